/*
 * Semaphore tuning values read through DurationModifiers.readIntProperty under
 * kotlinx.coroutines.semaphore property names, plus four separate SemaphoreState markers: PERMIT,
 * TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = DurationModifiers.readIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", (byte) 1);
    public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", (byte) 1);
    public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", (byte) 1);
    public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", (byte) 1);
    public static final int segmentSize = DurationModifiers.readIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
