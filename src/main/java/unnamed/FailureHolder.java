/*
 * Wraps one non-null Throwable, and the constructor throws NullPointerException on null.
 * Initialising the class builds one instance holding a FailureException.
 */
package unnamed;

import java.util.Objects;

public final class FailureHolder {
   public final Throwable throwable;

   static {
      new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", (byte) 0));
   }

   public FailureHolder(Throwable throwable) {
      boolean debug = Config.DEBUG;
      Objects.requireNonNull(throwable);
      this.throwable = throwable;
   }
}
