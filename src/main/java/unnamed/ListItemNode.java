/*
 * A list member that records its index and the list it belongs to, plus start and end values and
 * anchors that start as null. Membership is checked by searching that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemNode implements ListMember {
    public final int index;
    public final List items;
    public Float startValue;
    public Float endValue;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;

    @Override
    public final boolean isInList() {
        // contains relies on equals, which this class does not override, so the check is by
        // identity and takes time linear in the list size.
        return this.items.contains(this);
    }

    public ListItemNode(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }
}
