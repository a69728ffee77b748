/*
 * Wraps an AnchoredPositioner and memoizes its most recent call. position compares the two packed
 * positions, the bounds and the direction with the stored inputs and returns the stored packed
 * result when all of them match. Otherwise it calls the delegate and overwrites all five cached
 * fields.
 */
package unnamed;

public final class CachingMeasurer implements Positioner {
   public IntPair cachedFirst;
   public Direction cachedDirection;
   public IntPair cachedSecond;
   public IntBounds cachedBounds;
   public Size cachedResult;
   public final AnchoredPositioner delegate;

   // Reuses the last result while the inputs stay the same.
   @Override
   public final long position(long first, long second, IntBounds bounds, Direction direction) {
      Size cached = this.cachedResult;
      if(cached != null) {
         IntPair lastFirst = this.cachedFirst;
         // Bounds are compared with equals, while the direction is compared by identity. On the
         // first call cachedResult is null, so the delegate is always used.
         if(lastFirst != null && IntPair.equal(lastFirst.packed, first) && this.cachedDirection == direction && bounds.equals(this.cachedBounds)) {
            IntPair lastSecond = this.cachedSecond;
            if(lastSecond != null && IntPair.equal(lastSecond.packed, second)) {
               return cached.packed;
            }
         }
      }

      long result = this.delegate.position(first, second, bounds, direction);
      // The stored inputs are replaced only after the delegate returns, so an exception from it
      // leaves the previous cache intact.
      this.cachedFirst = new IntPair(first);
      this.cachedDirection = direction;
      this.cachedSecond = new IntPair(second);
      this.cachedBounds = bounds;
      this.cachedResult = new Size(result);
      return result;
   }

   public CachingMeasurer(AnchoredPositioner delegate) {
      this.delegate = delegate;
   }
}
