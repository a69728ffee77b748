/*
 * Wraps one Failure value in a WrapperBase subtype.
 */
package unnamed;

public final class WrappedFailure extends WrapperBase {
   public final Failure failure;

   public WrappedFailure(Failure failure) {
      this.failure = failure;
   }
}
