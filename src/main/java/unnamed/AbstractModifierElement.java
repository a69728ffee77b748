/*
 * Default element behaviour: createNode builds an enabled ScaleNode at scale 1.0, and updateNode
 * casts the node to ScaleModifierNode and changes nothing.
 */
package unnamed;

public abstract class AbstractModifierElement implements ModifierElementFactory {
    public ModifierNode createNode() {
        ScaleNode scaleNode = new ScaleNode();
        scaleNode.scale = 1.0f;
        scaleNode.enabled = true;
        return scaleNode;
    }

    public void updateNode(ModifierNode modifierNode) {
        ScaleModifierNode scaleModifierNode = (ScaleModifierNode) modifierNode;
    }
}
