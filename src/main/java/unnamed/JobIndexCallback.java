/*
 * Looks up the item at the given numeric index; kind 3 casts it to Job and returns "job", and
 * every other kind returns null.
 */
package unnamed;

import com.renrelio.app.data.models.Job;

import java.util.List;

public final class JobIndexCallback implements Continuation3 {
    public final byte kind;
    public final List items;

    public JobIndexCallback(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        switch (this.kind) {
            case 0:
                // Every kind indexes the list, so an out-of-range index throws and a non-Number
                // argument fails the cast, even when the item is discarded.
                list.get(((Number) obj).intValue());
                return null;
            case 1:
                list.get(((Number) obj).intValue());
                break;
            case 2:
                list.get(((Number) obj).intValue());
                break;
            case 3:
                Job job = (Job) list.get(((Number) obj).intValue());
                return "job";
            default:
                list.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
