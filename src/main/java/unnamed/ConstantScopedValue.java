/*
 * Wraps one fixed ScopedState; isEnabled always returns false, and getState returns the state
 * given at construction.
 */
package unnamed;

public final class ConstantScopedValue implements ScopedValue {
   public final ScopedState state;

   public ConstantScopedValue(ScopedState state) {
      this.state = state;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final ScopedState getState() {
      return this.state;
   }
}
