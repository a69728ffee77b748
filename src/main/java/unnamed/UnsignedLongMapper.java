/*
 * A one-argument function that maps the low 32 bits of a packed IntPair through another function
 * and rebuilds the pair.
 */
package unnamed;

public final class UnsignedLongMapper extends ArityLambda implements Continuation3 {
   public final byte kind;
   public final Continuation3 mapper;

   public UnsignedLongMapper(Continuation3 mapper, byte kind) {
      this.kind = kind;
      this.mapper = mapper;
      super(1);
   }

   // Maps the low 32 bits through the mapper and keeps the high 32 bits.
   @Override
   public final Object apply(Object value) {
      long packed = ((IntPair) value).packed;
      long high = packed >> 32;
      long low = packed & 4294967295L;
      // The result is masked to 32 bits so that a negative int cannot spill sign bits into the
      // high half. For example, 0x0000000500000003 with a mapper that adds 1 becomes
      // 0x0000000500000004.
      return new IntPair((long)((Number)this.mapper.apply((int)low)).intValue() & 4294967295L | (long)((int)high) << 32);
   }
}
