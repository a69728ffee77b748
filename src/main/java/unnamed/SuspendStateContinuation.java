/*
 * Holds the resumption state for FlowOwner.collect. Each resume stores the result, sets the sign
 * bit of labelBits, and calls collect again with a null collector.
 */
package unnamed;

public final class SuspendStateContinuation extends c40 {
   public final FlowOwner this$0;
   public FlowOwner owner;
   public e92 collector;
   public Object result;
   public int labelBits;

   public SuspendStateContinuation(FlowOwner outer, c40 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE turns on only the top bit and leaves the lower bits unchanged.
      this.labelBits |= Integer.MIN_VALUE;
      return this.this$0.collect((e92)null, this);
   }
}
