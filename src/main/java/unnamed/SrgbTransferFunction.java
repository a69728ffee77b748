/*
 * Converts between linear and encoded values with a piecewise curve. Below 0.018 it is a linear
 * segment with slope 4.5; above it is a power segment with exponent 0.45, scale 1.099 and offset
 * 0.099. decode inverts encode by applying exponent 1/0.45 above the encoded threshold.
 */
package unnamed;

public final class SrgbTransferFunction implements TransferFunction {
   public static final SrgbTransferFunction INSTANCE = new SrgbTransferFunction();
   /**
    * Encoding 0.018 gives about 0.081 from both segments (0.018 × 4.5 = 0.081), so the pieces meet
    * there and decode switches at that value.
    */
   public static final double SRGB_THRESHOLD = MathUtils.pow(0.018D, 0.45D) * 1.099D - 0.099D;

   @Override
   public final float decode(float value) {
      Number result;
      if((double)value < SRGB_THRESHOLD) {
         result = value / 4.5F;
      } else {
         result = MathUtils.pow(((double)value + 0.099D) / 1.099D, 2.2222222222222223D);
      }

      return result.floatValue();
   }

   @Override
   public final float encode(float value) {
      double encoded;
      if((double)value < 0.018D) {
         encoded = (double)value * 4.5D;
      } else {
         encoded = MathUtils.pow((double)value, 0.45D) * 1.099D - 0.099D;
      }

      return (float)encoded;
   }
}
