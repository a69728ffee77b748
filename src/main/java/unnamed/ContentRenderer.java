/*
 * Holds a variant byte, an enabled flag and six untyped slots, and on each render casts the slots
 * to the types its variant needs. Variant 0 adds dismiss, expand or collapse actions for a sheet
 * to a Builder2. Any other variant fills a ContentScope with keyed list items in a fixed order.
 * Both branches return lb3.a.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ContentRenderer implements Continuation3 {
    /**
     * Selects the branch in render: 0 takes the sheet-actions path, and every other value takes
     * the list path.
     */
    public final byte variant;
    public final boolean enabled;
    /**
     * The six slots hold different types per variant and render casts each one, so a slot of the
     * wrong type throws ClassCastException when that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ContentRenderer(boolean enabled, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object render(Object obj) {
        lb3 unit = lb3.a;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        boolean enabled = this.enabled;
        switch (this.variant) {
            case 0:
                fp2 sheetState = (fp2) obj7;
                String dismissLabel = (String) obj6;
                String expandLabel = (String) obj5;
                String collapseLabel = (String) obj4;
                ForegroundInfoProvider onDismiss = (ForegroundInfoProvider) obj3;
                Job2 job2 = (Job2) obj2;
                Builder2 builder2 = (Builder2) obj;
                // With enabled false no action is added; when true, dismiss is always added and at
                // most one of expand or collapse follows.
                if (enabled) {
                    Loader loader = new Loader(onDismiss, (byte) 3);
                    PropertyRef[] properties = SemanticsDelegates.properties;
                    builder2.add(Semantic.dismiss, new Effect(dismissLabel, loader));
                    // Expand is offered only while the sheet reports PartiallyExpanded; otherwise
                    // collapse is offered only if d.e().c(PartiallyExpanded) is true, so a sheet
                    // matching neither test gets dismiss alone.
                    if (sheetState.c() == gp2.PartiallyExpanded) {
                        builder2.add(Semantic.expand, new Effect(expandLabel, new ExpandAction(sheetState, job2, sheetState, (byte) 3)));
                    } else if (sheetState.d.e().c(gp2.PartiallyExpanded)) {
                        builder2.add(Semantic.collapse, new Effect(collapseLabel, new CollapseAction(sheetState, job2, (byte) 12)));
                    }
                }
                return unit;
            default:
                yp1 state = (yp1) obj7;
                Route route = (Route) obj6;
                FieldsState fieldsState = (FieldsState) obj5;
                yp1 state2 = (yp1) obj4;
                JobsTheme jobsTheme = (JobsTheme) obj3;
                Paging paging = (Paging) obj2;
                ContentScope contentScope = (ContentScope) obj;
                // Throws NullPointerException on a null scope before any item is added.
                contentScope.getClass();
                ContentScope.addItem(contentScope, "hero", new uz(-75198441, true, new HeroContent(enabled, state, (byte) 3)), 2);
                // The failed item needs a non-empty failed collection and refreshing false, so it
                // stays hidden while refreshing is true.
                if (!((Collection) ((ListState) state.getValue()).status.getFailed()).isEmpty() && !((ListState) state.getValue()).status.getRefreshing()) {
                    ContentScope.addItem(contentScope, "failed", new uz(466471218, true, new Section(route, state, (byte) 2)), 2);
                }
                if (!((ListState) state.getValue()).items.isEmpty()) {
                    // The fields header and list are added as a pair and, like the filters row
                    // below, only when items is non-empty.
                    ContentScope.addItem(contentScope, "fields-h", new uz(613873769, true, new Header(fieldsState, (byte) 0)), 2);
                    ContentScope.addItem(contentScope, "fields", new uz(569362400, true, new Items(fieldsState, state, (byte) 0)), 2);
                }
                if (!((ListState) state.getValue()).closing.isEmpty()) {
                    ContentScope.addItem(contentScope, "closing-h", RememberModifier.closingHeader, 2);
                    ContentScope.addItem(contentScope, "closing", new uz(-134500575, true, new Items(fieldsState, state, (byte) 1)), 2);
                }
                // The latest header is added on every render, after the optional sections above
                // and before the body below.
                ContentScope.addItem(contentScope, "latest-h", new uz(-239625714, true, new Section(state, route)), 2);
                if (!((ListState) state.getValue()).items.isEmpty()) {
                    ContentScope.addItem(contentScope, "filters", new uz(-793852181, true, new JobScreenLambda(route, state, state2, (byte) 6)), 2);
                }
                // Exactly one body follows: five placeholders when enabled, else the empty item
                // when items is empty, else no-match when filtered is empty, else the filtered
                // rows.
                if (enabled) {
                    contentScope.addItems(5, new Placeholder((byte) 15), ItemDefaults.contentType, RememberModifier.loadingItem);
                } else if (((ListState) state.getValue()).items.isEmpty()) {
                    ContentScope.addItem(contentScope, "empty", new uz(89620152, true, new EmptyState(route, (byte) 6)), 2);
                } else if (((ListState) state.getValue()).filtered.isEmpty()) {
                    ContentScope.addItem(contentScope, "no-match", new uz(-594610153, true, new JobsScreenLambda(jobsTheme, route, (byte) 3)), 2);
                } else {
                    List list = ((ListState) state.getValue()).filtered;
                    // Adds one row per filtered entry, with keys from JobIndexCallback; with three
                    // filtered entries this adds three rows and then the footer, which only this
                    // branch adds.
                    contentScope.addItems(list.size(), new Slot(new FooterAction((byte) 5), list, (byte) 10), new JobIndexCallback(list, (byte) 3), new uz(2039820996, true, new Rows(list, paging, fieldsState, route)));
                    ContentScope.addItem(contentScope, "footer", new uz(-896423336, true, new Section(route, state, (byte) 1)), 2);
                }
                return unit;
        }
    }
}
