/*
 * Modifier element that builds an OrientedScrollNode from a source flow and a flag. Both
 * createNode and updateNode copy the same two fields, so an updated node matches a freshly created
 * one. The enabled flag lands in the node's vertical field. Equality and hashing both use these
 * two fields, so equal elements always have equal hashes.
 */
package unnamed;

public final class SettingsNodeElement extends ModifierNodeElement3 {
    public final ThrottledFlow source;
    public final boolean enabled;

    public SettingsNodeElement(ThrottledFlow throttledFlow, boolean enabled) {
        this.source = throttledFlow;
        this.enabled = enabled;
    }

    @Override
    public final ModifierNode createNode() {
        OrientedScrollNode node = new OrientedScrollNode();
        node.state = this.source;
        node.vertical = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        OrientedScrollNode orientedScrollNode = (OrientedScrollNode) modifierNode;
        orientedScrollNode.state = this.source;
        orientedScrollNode.vertical = this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SettingsNodeElement) {
            SettingsNodeElement settingsNodeElement = (SettingsNodeElement) obj;
            if (Objects2.areEqual(this.source, settingsNodeElement.source) && this.enabled == settingsNodeElement.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the source hash and the flag. A null source throws here, although equals
        // tolerates null.
        return Boolean.hashCode(this.enabled) + HashUtils.hashWithBoolean(this.source.hashCode() * 31, 31, false);
    }
}
