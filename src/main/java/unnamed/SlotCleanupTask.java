/*
 * Removes its own entry from a SlotBuffer: under the buffer's lock it clears the slot only if the
 * index is not below head and still holds this task, then compacts the buffer.
 */
package unnamed;

public final class SlotCleanupTask implements CleanupHandle {
    public final SlotBuffer buffer;
    public final long index;
    public final Object value;
    public final Waiter waiter;

    public SlotCleanupTask(SlotBuffer buffer, long index, Object value, Waiter waiter) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.waiter = waiter;
    }

    @Override
    public final void removeFromBuffer() {
        synchronized (this.buffer) {
            if (this.index >= this.buffer.head()) {
                Object[] slots = this.buffer.slots;
                // The slot index wraps around the power-of-two sized array.
                if (slots[(int) this.index & slots.length - 1] == this) {
                    CodeIconCache.storeAt(slots, this.index, CodeIconCache.EMPTY);
                    this.buffer.compact();
                }
            }
        }
    }
}
