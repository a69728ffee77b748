/*
 * Exposes an offset read from a state function and bases equality on that function. Two carriers
 * are equal when their delegates are equal under Icons.areEqual, and the hash is the function's
 * hash.
 */
package unnamed;

public final class StateIdentity implements OffsetSource, DelegateCarrier {
   public final ForegroundInfoProvider state;

   public StateIdentity(ForegroundInfoProvider state) {
      this.state = state;
   }

   @Override
   public final long packedOffset() {
      // The function is invoked on every call, so the offset reflects its current value.
      return ((Offset)this.state.invoke()).packed;
   }

   @Override
   public final FunctionRef delegate() {
      return this.state;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that implements both interfaces can compare equal, not only instances of this
      // class.
      if(other instanceof OffsetSource && other instanceof DelegateCarrier) {
         return Icons.areEqual(this.state, ((DelegateCarrier)other).delegate());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }
}
