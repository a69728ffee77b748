/*
 * Adapts a seekable stream to MediaDataSource. It tracks the stream position itself, so sequential
 * reads avoid a seek. The size is reported as -1, meaning unknown.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
   public long position;
   public final SeekableStream source;

   @Override
   public final void close() {
   }

   public StreamMediaDataSource(SeekableStream source) {
      this.source = source;
   }

   @Override
   public final long getSize() {
      return -1L;
   }

   @Override
   public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
      SeekableStream source = this.source;
      InputStream stream = source.stream;
      if(size == 0) {
         return 0;
      }

      try {
         if(offset < 0L) {
            return -1;
         }

         // A position of -1 is left by an earlier failed read, so the next read seeks instead of
         // relying on it.
         long current = this.position;
         if(current != offset) {
            // An offset at or beyond the current position plus the stream's available count is
            // treated as end of data. For example, position 100 with 50 available rejects offset
            // 150.
            if(current >= 0L && offset >= current + stream.available()) {
               return -1;
            }

            source.seek(offset);
            this.position = offset;
         }

         // Reads are capped at the number of bytes the stream reports as available.
         if(size > stream.available()) {
            size = stream.available();
         }

         int read = source.read(buffer, bufferOffset, size);
         if(read >= 0) {
            this.position += (long)read;
            return read;
         }
      } catch (IOException e) {
      }

      // An IOException or a negative read count both reset the position to -1 and report -1.
      this.position = -1L;
      return -1;
   }
}
