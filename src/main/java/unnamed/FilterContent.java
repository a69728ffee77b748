/*
 * Builds the filter panel as one composable body. It opens a scrolling column and, inside it, a
 * padded header column with a title and subtitle. Then come chip rows for location and fields, a
 * show-only toggle row, and a bottom row with a reset button and an apply button. The panel state
 * shared by the chips, toggles and buttons lives in the fields MutableValue. The feeds are
 * filtered against it and the query, and the number that match labels the apply button and enables
 * it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FilterContent implements ComposeFunction3 {
    public final List filters;
    public final MutableValue fields;
    public final Map selections;
    public final List feeds;
    public final String query;
    public final Job2 dateRange;
    public final SortOrder sortOrder;
    public final Continuation3 onChange;

    /**
     * object2 is the composer and object3 the change bitmask; object is not read.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ComposeScope scope = (ComposeScope) object2;
        int $changed = (Integer) object3;
        // Skips work only when bit 0x10 is set and bit 0x01 is clear: 16 gives 16 and is skipped
        // unless the composer says otherwise, while 17 gives 17 and runs.
        boolean shouldRun = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer composer = (Composer) scope;
        // When the composer reports nothing to do, the else branch skips the whole group instead
        // of rebuilding it.
        if (composer.shouldExecute(force, shouldRun)) {
            ScrollPosition scroll = Modifiers.rememberScroll(composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier2 columnModifier = Modifiers.padding(Modifiers.verticalScroll(root, scroll), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            HorizontalAlign start = LayoutKeys.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColMeasurePolicy.rememberColumnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState locals = composer.currentLocalMap();
            Modifier2 columnMaterialized = RememberModifier.materialize(composer, columnModifier);
            // Each layout node follows the same order: start the node, create it when inserting or
            // reuse the existing one, then set measure policy, locals, key hash and modifier
            // before adding children.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are reused for the header and row nodes below, so all three nodes
            // receive their properties the same way.
            NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            ComposerUtils.set(composer, setLocals, locals);
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            ComposerUtils.set(composer, setKeyHash, keyHash);
            ComposerUtils.finishKeyHash(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            ComposerUtils.set(composer, setModifier, columnMaterialized);
            // The header column is indented 24 horizontally, while the chip and button rows below
            // use 16.
            Modifier2 headerModifier = Modifiers.paddingSymmetric(root, 24.0F, 0.0F, 2);
            ColumnMeasurePolicy headerPolicy = ColMeasurePolicy.rememberColumnMeasurePolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState headerLocals = composer.currentLocalMap();
            Modifier2 headerMaterialized = RememberModifier.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposerUtils.set(composer, setLocals, headerLocals);
            KeyHashes.update(headerKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(composer, setModifier, headerMaterialized);
            LocalKey themeKey = ThemeKey.LOCAL;
            // Title and subtitle both read typography from the theme local; the subtitle also
            // takes its colour from the theme's muted colour.
            Texts.text("Filters", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeKey)).typography.title, composer, 6, 0, 131070);
            TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
            Texts.text("Applies to the feed and to search", null, ((ThemeValues) composer.consume(themeKey)).colors.muted, null, 0L, 0L, null, 0L, 0, false, 0,
                    0, bodyStyle, composer, 6, 0, 131066);
            // Closes the header column, so the section titles that follow are children of the
            // outer column.
            composer.end(true);
            SectionHeader.title("Location", composer, 6);
            ControlStyle controlStyle = FilterControls.STYLE;
            MutableValue fieldsState = this.fields;
            // Location chips are built from filters and fieldsState, with 8 spacing between items
            // and between lines.
            FlowLayouts.flowRow(Modifiers.paddingSymmetric(root, 16.0F, 0.0F, 2), new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 3)), new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 3)),
                    null, 0, 0, Compose.composableLambda(1537368561, new ChipRowContent(filters, fieldsState, (byte) 8), composer), composer, 1573296, 56);
            SectionHeader.title("Fields \u00b7 pick any", composer, 6);
            // Field chips pair fieldsState with the selections map, so picks made here land in the
            // shared state.
            FlowLayouts.flowRow(Modifiers.paddingSymmetric(root, 16.0F, 0.0F, 2), new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 3)), new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 3)),
                    null, 0, 0, Compose.composableLambda(-2003854808, new ChipRowContent(fieldsState, selections, (byte) 9), composer), composer, 1573296, 56);
            SectionHeader.title("Show only", composer, 6);
            FilterControls.toggleRow(null, Compose.composableLambda(-1996421137, new ShowOnlyContent(fieldsState, (byte) 0), composer), composer, 48);
            // Leaves 24 of vertical space between the toggles and the button row.
            ComposerUtils.spacer(composer, SizeModifiers.height(root, 24.0F));
            Modifier2 rowModifier = Modifiers.paddingSymmetric(root, 16.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rememberRowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 3)), LayoutKeys.CENTER_VERTICAL, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposerState rowLocals = composer.currentLocalMap();
            Modifier2 rowMaterialized = RememberModifier.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUtils.set(composer, setLocals, rowLocals);
            KeyHashes.update(rowKeyHash, composer, setKeyHash, composer);
            ComposerUtils.set(composer, setModifier, rowMaterialized);
            // The reset action is created only on the first composition, when the slot still holds
            // the EMPTY sentinel, and reused after that.
            Object resetSlot = composer.rememberedValue();
            SlotMarker empty = SlotSentinels.EMPTY;
            if (resetSlot == empty) {
                resetSlot = new ResetAction(fieldsState, (byte) 7);
                composer.updateRememberedValue(resetSlot);
            }
            FilterControls.resetButton(54, composer, (ForegroundInfoProvider) resetSlot, Shapes.rounded(5.0F), false);
            FieldSet selection = (FieldSet) fieldsState.getValue();
            // Counts the feeds that pass the current selection and query; with 3 matches the label
            // reads "Show 3".
            int size = FeedFilters.apply(this.feeds, selection, query).size();
            String label = Strings.concat("Show ", size);
            Job2 dateRange = this.dateRange;
            // The three changed checks are ORed so that any one change to dateRange, sortOrder or
            // onChange is enough to rebuild the apply action.
            boolean rangeChanged = composer.changedInstance(dateRange);
            SortOrder sortOrder = this.sortOrder;
            boolean sortChanged = rangeChanged | composer.changed(sortOrder);
            Continuation3 onChange = this.onChange;
            boolean anyChanged = sortChanged | composer.changed(onChange);
            Object applySlot = composer.rememberedValue();
            // The action is also built when the slot is still EMPTY on the first composition.
            if (anyChanged || applySlot == empty) {
                applySlot = new ApplyAction(onChange, fieldsState, dateRange, sortOrder, (byte) 2);
                composer.updateRememberedValue(applySlot);
            }
            // The apply button is enabled only when at least one feed matches, so a count of 0
            // shows "Show 0" disabled.
            FilterControls.applyButton(0, composer, (ForegroundInfoProvider) applySlot, Shapes.rounded(9.0F), label, size > 0);
            // The first end closes the button row and the second closes the outer scrolling
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public FilterContent(List filters, MutableValue fields, Map selections, List feeds, String query, Job2 dateRange, SortOrder sortOrder, Continuation3 onChange) {
        this.filters = filters;
        this.fields = fields;
        this.selections = selections;
        this.feeds = feeds;
        this.query = query;
        this.dateRange = dateRange;
        this.sortOrder = sortOrder;
        this.onChange = onChange;
    }
}
