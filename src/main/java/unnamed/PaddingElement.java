/*
 * Describes four side paddings as a modifier element. `a` creates a new `ig6` node carrying the
 * values, and `b` writes the same values into an existing node. `equals` and `hashCode` make two
 * elements with equal sides compare equal.
 */
package unnamed;

final class PaddingElement extends y16 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The non-short-circuit `&` tests all four sides. NaN passes, and any negative side, such
        // as a left of -1, triggers `ed4.a` with the message. The fields are already assigned
        // before the check runs.
        if (!((left >= 0.0f || Float.isNaN(left)) & (top >= 0.0f || Float.isNaN(top))
                & (right >= 0.0f || Float.isNaN(right)) & (bottom >= 0.0f || Float.isNaN(bottom)))) {
            ed4.a("Padding must be non-negative");
        }
    }

    @Override
    public final s16 a() {
        ig6 node = new ig6();
        node.o = this.left;
        node.p = this.top;
        node.q = this.right;
        node.r = this.bottom;
        // Both `a` and `b` always set `s` to true, which is why `hashCode` adds a constant
        // `Boolean.hashCode(true)`.
        node.s = true;
        return node;
    }

    @Override
    public final void b(s16 s) {
        ig6 node = (ig6) s;
        node.o = this.left;
        node.p = this.top;
        node.q = this.right;
        node.r = this.bottom;
        node.s = true;
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingElement paddingElement;
        if (obj instanceof PaddingElement) {
            paddingElement = (PaddingElement) obj;
        } else {
            paddingElement = null;
        }
        return paddingElement != null && c62.b(this.left, paddingElement.left) && c62.b(this.top, paddingElement.top) && c62.b(this.right, paddingElement.right) && c62.b(this.bottom, paddingElement.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the four sides left, top, right, bottom with multiplier 31, then adds the constant
        // flag's hash.
        return Boolean.hashCode(true) + p39.d(this.bottom, p39.d(this.right, p39.d(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
