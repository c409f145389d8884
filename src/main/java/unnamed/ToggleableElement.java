/*
 * Modifier element for a toggleable node. create builds a ToggleNode from the stored values and
 * sets its checked state. update pushes new values into an existing node and invalidates semantics
 * only when the checked state changes. equals and hashCode cover the same seven fields.
 */
package unnamed;

final class ToggleableElement extends ModifierNodeElement3 {
  public final boolean checked;
  public final SharedEventFlow interactionSource;
  public final LayoutFactory colors;
  public final boolean enabled;
  public final boolean focusable;
  public final SemanticRole role;
  public final Supplier onClick;

  public ToggleableElement(boolean checked,
      SharedEventFlow interactionSource,
      LayoutFactory colors, boolean enabled, boolean focusable,
      SemanticRole role, Supplier onClick) {
    this.checked = checked;
    this.interactionSource = interactionSource;
    this.colors = colors;
    this.enabled = enabled;
    this.focusable = focusable;
    this.role = role;
    this.onClick = onClick;
  }

  @Override
  public ModifierNode create() {
    Supplier onClickValue = onClick;
    SharedEventFlow sharedEventFlow = interactionSource;
    LayoutFactory valueSelector = colors;
    boolean maxLines = enabled;
    boolean maxHeight = focusable;
    SemanticRole modifierNodeFactory = role;
    // The fifth constructor argument is null here, matching the null that update passes to
    // updateNode.
    ToggleNode node = new ToggleNode(sharedEventFlow, valueSelector, maxLines, maxHeight, null, modifierNodeFactory, onClickValue);
    node.checkedState = checked;
    return node;
  }

  @Override
  public void update(ModifierNode node) {
    ToggleNode toggleableNode = (ToggleNode) node;
    boolean previousChecked = toggleableNode.checkedState;
    boolean currentChecked = checked;
    // Semantics are invalidated only on a real change, so an unchanged checked value causes no
    // semantics update.
    if (previousChecked != currentChecked) {
      toggleableNode.checkedState = currentChecked;
      NodeInvalidation.invalidateSemantics(toggleableNode);
    }
    toggleableNode.updateNode(
        interactionSource,
        colors,
        enabled,
        focusable,
        null,
        role,
        onClick);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    ToggleableElement that = (ToggleableElement) other;
    // onClick is compared by reference while the other objects use nullSafeEquals, so a new
    // onClick instance makes two elements unequal even if it behaves the same.
    return checked == that.checked &&
        Objects2.nullSafeEquals(interactionSource, that.interactionSource) &&
        Objects2.nullSafeEquals(colors, that.colors) &&
        enabled == that.enabled &&
        focusable == that.focusable &&
        Objects2.nullSafeEquals(role, that.role) &&
        onClick == that.onClick;
  }

  public int hashCode() {
    int result = Boolean.hashCode(checked) * 31;
    result = (result + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
    // Fields are folded in with the multiplier 31 in the same order that equals compares them;
    // role contributes its a value, and a null object counts as 0.
    result = HashUtils.mixBoolean(
        HashUtils.mixBoolean((result + (colors != null ? colors.hashCode() : 0)) * 31, 31, enabled),
        31, focusable);
    result = (result + (role != null ? Integer.hashCode(role.a) : 0)) * 31;
    return onClick.hashCode() + result;
  }
}
