package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class FeedSyncManager {
    public final StateHolder state;
    public FeedRepository repository;
    public final ArrayList items = new ArrayList();
    public boolean sorted;

    public FileWatcher watcher;
    public FeedUpdater updater;
    public FeedUpdater indexer;
    public FeedUpdater listener;

    public final AtomicLong generation;

    public static final Codec codec;

    static {
        Transform serializer = new Transform((byte) 29);
        Width schemaProvider = new Width((byte) 17);
        Codec c = new Codec(serializer, schemaProvider, (byte) 0);
        codec = c;
    }

    public Action pendingJob;

    public FeedSyncManager(long backgroundUid) {
        this.state = new StateHolder();
        // The generation counter starts from the given uid rather than from zero.
        this.generation = new AtomicLong(backgroundUid);
        this.scope$delegate = StateFactory.createState(StateHolders.empty);
    }

    public final StateCell scope$delegate;

    public boolean publishSnapshot(Snapshot current, long startOffset, long endOffset,
                                   Callback tracker, boolean force) {
        FeedRepository fileRef = this.repository;
        // With no repository attached there is nothing to capture, so the call reports success
        // without touching any transition state.
        if (fileRef == null) return true;
        FeedTransition lengthProvider = fileRef.transitions;
        // Both offsets are mapped through the same transitions against the same snapshot, and the
        // flag is set before the capture is started.
        long lo = lengthProvider.indexOf(current, startOffset);
        long hi = lengthProvider.indexOf(current, endOffset);
        lengthProvider.setFlag(force);
        return lengthProvider.startCaptureSnapshot(lo, hi, false, tracker);
    }

    public StateHolder getScope() {
        return (StateHolder)this.scope$delegate.getValue();
    }

    // Sorts the items once, on first request, using the given snapshot.
    public ArrayList sortedItems(Snapshot snapshot) {
        // Sorting happens at most once. Later calls return the list as is, even with another
        // snapshot, and items added afterwards stay unsorted until sorted is set back to false.
        if(!this.sorted) {
            SortKey comparator = new SortKey(snapshot, (byte)28);
            ArrayList items = this.items;
            Sorting.sort(items, new SortComparator(comparator, (byte)1));
            this.sorted = true;
            return items;
        }

        return this.items;
    }

    public void dispatchChange(Snapshot snapshot, long textLength, Callback callback, boolean notifyChange) {
        // With no watcher the change is dropped without notice.
        if(this.watcher != null) {
            this.watcher.dispatch(notifyChange, snapshot, new Offset(textLength), callback);
        }
    }

    public void cancelPending() {
        Action pendingJob = this.pendingJob;
        if(pendingJob != null) {
            pendingJob.cancel();
        }
    }
}
