/*
 * Holds a list of selectables and the collaborators around a feed: a repository, file watcher,
 * updaters and a pending action, plus an id counter and a subselections state cell.
 * publishSnapshot maps two offsets to indices through the repository's transitions and starts a
 * capture. sort orders the selectables once. dispatchChange forwards to the watcher, and
 * cancelPending cancels the pending job. The collaborators are public mutable fields, and the
 * three methods that use them do nothing, or return true, while they are null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class SelectionRegistrarImpl {
    public final StateHolder state;
    public FeedRepository repository;
    public final ArrayList selectables = new ArrayList();
    public boolean sorted;

    public FileWatcher watcher;
    public FeedUpdater updater;
    public FeedUpdater indexer;
    public FeedUpdater listener;

    public final AtomicLong incrementId;

    public static final Codec Saver;

    static {
        Transform serializer = new Transform((byte) 29);
        Width schemaProvider = new Width((byte) 17);
        Saver = new Codec(serializer, schemaProvider, (byte) 0);
    }

    public Action pendingJob;

    public SelectionRegistrarImpl(long initialIncrementId) {
        this.state = new StateHolder();
        // The incrementId counter starts from initialIncrementId rather than from zero.
        this.incrementId = new AtomicLong(initialIncrementId);
        // Subselections start out holding StateHolders.empty.
        this.subselections$delegate = StateFactory.createState(StateHolders.empty);
    }

    public final StateCell subselections$delegate;

    public boolean publishSnapshot(Snapshot current, long startOffset, long endOffset,
                                   Callback tracker, boolean force) {
        FeedRepository fileRef = this.repository;
        // With no repository nothing is captured, and the call reports true.
        if (fileRef == null) return true;
        FeedTransition lengthProvider = fileRef.transitions;
        // Both offsets are mapped through the same transitions object for the same snapshot before
        // the capture starts.
        long lo = lengthProvider.indexOf(current, startOffset);
        long hi = lengthProvider.indexOf(current, endOffset);
        // The force flag is stored on the transitions before the capture starts.
        lengthProvider.setFlag(force);
        return lengthProvider.startCaptureSnapshot(lo, hi, false, tracker);
    }

    public StateHolder getSubselections() {
        // Reads the cell's current value on each call rather than caching it.
        return (StateHolder)this.subselections$delegate.getValue();
    }

    // Sorts the selectables once, on first request, using the given snapshot.
    public ArrayList sort(Snapshot snapshot) {
        // Sorting happens at most once. Later calls return the list as is, even with another
        // snapshot, and selectables added afterwards stay unsorted until sorted is set back to false.
        if(!this.sorted) {
            SortKey comparator = new SortKey(snapshot, (byte)28);
            ArrayList selectables = this.selectables;
            Sorting.sort(selectables, new SortComparator(comparator, (byte)1));
            this.sorted = true;
            return selectables;
        }

        return this.selectables;
    }

    public void dispatchChange(Snapshot snapshot, long textLength, Callback callback, boolean notifyChange) {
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
