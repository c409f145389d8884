/*
 * Modifier element carrying a float weight and a tag. createState makes a SizedLayoutModifier
 * holding both, and applyState copies them onto an existing modifier instead of creating a new
 * one.
 */
package unnamed;

final class ValueStateBinding extends ModifierNodeElement3 {
    public final float value;
    public final Object tag;

    public ValueStateBinding(float value, Object tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public final ModifierNode createState() {
        SizedLayoutModifier modifier = new SizedLayoutModifier();
        modifier.weight = this.value;
        modifier.layoutBlock = this.tag;
        return modifier;
    }

    @Override
    public final void applyState(ModifierNode modifierNode) {
        SizedLayoutModifier element = (SizedLayoutModifier) modifierNode;
        element.weight = this.value;
        element.layoutBlock = this.tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ValueStateBinding binding) {
            // The float is compared with == and the tag with a null-tolerant equals.
            return binding.value == this.value && Objects2.nullSafeEquals(binding.tag, this.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The float hash times 31, plus the tag hash or 0 for a null tag.
        int result = Float.hashCode(this.value) * 31;
        return result + (this.tag != null ? this.tag.hashCode() : 0);
    }
}
