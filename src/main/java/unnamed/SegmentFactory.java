/*
 * Function reference that creates a SemaphoreSegment from an id and the previous segment.
 */
package unnamed;

public final class SegmentFactory extends FunctionReference implements ComposeLambda {
    /**
     * Singleton of arity 2, bound to createSegment on SemaphoreConstants.
     */
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        long id = ((Number) p0).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p1;
        int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
        // Every new segment starts with 0 as its last constructor argument.
        return new SemaphoreSegment(id, prev, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
