/*
 * Wraps a three-argument content function in a two-argument composable lambda whose kind decides
 * the layout. Kinds 0 and 1 run identical steps: they build a row with centered arrangement and
 * vertically centered children, then render the content inside it with row scope and flag 6. Any
 * other kind renders the content directly with flag 0 and creates no row node. Every kind skips
 * its group when the incoming flags allow it.
 */
package unnamed;

public final class TopBarContent implements ComposeLambda {
    public final byte kind;
    public final ComposeFunction3 content;

    public TopBarContent(ComposeFunction3 composeFunction3, byte b) {
        this.kind = b;
        this.content = composeFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constructor takes any byte, so values such as 2 or -1 both reach the default branch.
        int selectedIndex = this.kind;
        ShapeSet shapeSet = ThemeDefaults.nodeFactory;
        EmptyModifier modifier = EmptyModifier.instance;
        IconLibrary theme = AssetHolder.center;
        UnitResult unit = UnitResult.instance;
        RowContentScope rowScope = RowContentScope.instance;
        ComposeFunction3 composeFunction3 = this.content;
        switch (selectedIndex) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                // changedFlag is false only when the low two bits are exactly 2, as with 6; bit 0
                // goes to shouldRun as force.
                boolean changedFlag = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposeContext composer = (ComposeContext) scope;
                if (composer.shouldRun(force, changedFlag)) {
                    PainterState painterState = IconFactory.rowPolicy(theme, LayoutKeys.verticalCenter, composer, 54);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState locals = composer.currentLocals();
                    Modifier2 sm = RememberModifier.materialize(composer, modifier);
                    ComposerDefaults.current.getClass();
                    composer.startReusableNode();
                    // The row node is created only while inserting and reused otherwise; its
                    // policy, locals, hash and modifier are then set in that order.
                    if (composer.inserting) {
                        composer.createNode(shapeSet);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, LayoutKeys.policyKey, painterState);
                    ComposerUtils.set(composer, LayoutKeys.localsKey, locals);
                    // Here the hash is boxed and set directly, and applyCompositeHash is called
                    // right after it, before the modifier is set.
                    Integer hashValue = hash;
                    ComposerUtils.set(composer, LayoutKeys.hashKey, hashValue);
                    ComposerUtils.applyCompositeHash(composer);
                    ComposerUtils.set(composer, LayoutKeys.modifierKey, sm);
                    // Content is rendered after the row's properties are set and before end(true)
                    // closes the row node, so it is emitted inside that node.
                    composeFunction3.render(rowScope, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScope scope2 = (ComposeScope) obj;
                int intValue2 = (Integer) obj2;
                boolean changedFlag2 = (intValue2 & 3) != 2;
                int force2 = intValue2 & 1;
                ComposeContext composer2 = (ComposeContext) scope2;
                if (composer2.shouldRun(force2, changedFlag2)) {
                    PainterState painterState2 = IconFactory.rowPolicy(theme, LayoutKeys.verticalCenter, composer2, 54);
                    int hash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComposerState locals2 = composer2.currentLocals();
                    Modifier2 sm2 = RememberModifier.materialize(composer2, modifier);
                    ComposerDefaults.current.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(shapeSet);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(composer2, LayoutKeys.policyKey, painterState2);
                    ComposerUtils.set(composer2, LayoutKeys.localsKey, locals2);
                    Integer hashValue2 = hash2;
                    ComposerUtils.set(composer2, LayoutKeys.hashKey, hashValue2);
                    ComposerUtils.applyCompositeHash(composer2);
                    ComposerUtils.set(composer2, LayoutKeys.modifierKey, sm2);
                    composeFunction3.render(rowScope, composer2, 6);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope scope3 = (ComposeScope) obj;
                int intValue3 = (Integer) obj2;
                boolean changedFlag3 = (intValue3 & 3) != 2;
                int force3 = intValue3 & 1;
                ComposeContext composer3 = (ComposeContext) scope3;
                if (composer3.shouldRun(force3, changedFlag3)) {
                    // With no row node, flag 0 is passed instead of 6 and no end call is needed.
                    composeFunction3.render(rowScope, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
