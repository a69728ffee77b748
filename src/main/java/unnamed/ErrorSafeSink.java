/*
 * A forwarding sink that turns an IOException from write, close or flush into a call on the
 * failure handler instead of a thrown exception. After a failure, later writes discard their
 * bytes, so callers can keep writing without seeing errors.
 */
package unnamed;

import java.io.IOException;

public final class ErrorSafeSink extends ForwardingSink {
   public boolean failed;
   public final FailureHandler errorHandler;

   public ErrorSafeSink(DataSink sink, FailureHandler errorHandler) {
      super(sink);
      this.errorHandler = errorHandler;
   }

   @Override
   public final void write(long byteCount, DataBuffer buffer) {
      if(this.failed) {
         // Skipping still consumes byteCount bytes from the buffer, just as a successful write
         // would.
         buffer.skip(byteCount);
         return;
      }

      try {
         // Lets IOException be caught from calls that don't declare it.
         if(false) {
            throw (IOException)null;
         }

         this.delegate.write(byteCount, buffer);
      } catch (IOException e) {
         this.failed = true;
         this.errorHandler.apply(e);
      }
   }

   @Override
   public final void close() {
      try {
         if(false) {
            throw (IOException)null;
         }

         super.close();
      } catch (IOException e) {
         // close and flush still reach the underlying sink after a failure; only write checks the
         // failed flag.
         this.failed = true;
         this.errorHandler.apply(e);
      }
   }

   @Override
   public final void flush() {
      try {
         if(false) {
            throw (IOException)null;
         }

         super.flush();
      } catch (IOException e) {
         this.failed = true;
         this.errorHandler.apply(e);
      }
   }
}
