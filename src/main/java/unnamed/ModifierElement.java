/*
 * Modifier element whose nodes are LayoutModifierImpl instances carrying the block. create builds
 * one with the block, and update swaps the block into an existing node, which must be a
 * LayoutModifierImpl.
 */
package unnamed;

final class ModifierElement extends ModifierNodeElement3 {
  public final ThreeArgFunction block;

  public ModifierElement(final ThreeArgFunction block) {
    this.block = block;
  }

  @Override
  public final ModifierNodeBase create() {
    final LayoutModifierImpl layoutModifierImpl = new LayoutModifierImpl();
    layoutModifierImpl.measureBlock = this.block;
    return layoutModifierImpl;
  }

  /**
   * Equality compares the block by reference, while hashCode uses the block's own hashCode.
   */
  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ModifierElement)) {
      return false;
    }
    return this.block == ((ModifierElement) o).block;
  }

  @Override
  public final int hashCode() {
    return this.block.hashCode();
  }

  @Override
  public final void update(final ModifierNodeBase modifierNodeBase) {
    ((LayoutModifierImpl) modifierNodeBase).measureBlock = this.block;
  }
}
