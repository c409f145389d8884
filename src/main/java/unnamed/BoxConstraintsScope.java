/*
 * Exposes a constraints value packed into a long, together with a density, so layout content can
 * read its maximum width and height in dp and build alignment modifiers. The width and height
 * getters unpack the long through UnitConverter and turn pixels into dp through the density.
 * equals, hashCode and toString all work from these same two fields, so two scopes are equal
 * exactly when both density and constraints match.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class BoxConstraintsScope implements ConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxConstraintsScope(DensityImpl density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier align(Modifier modifier2, EasingType alignment) {
        return modifier2.then(new OffsetModifierElement(alignment, false));
    }

    /**
     * An unbounded maximum width gives positive infinity instead of a dp value, so callers must
     * handle infinity before doing arithmetic with the result; getMaxHeight works the same way.
     */
    public final float getMaxWidth() {
        long constraints = this.constraints;
        if (UnitConverter.hasBoundedWidth(constraints)) {
            return this.density.toDp(UnitConverter.maxWidth(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float getMaxHeight() {
        long constraints = this.constraints;
        if (UnitConverter.hasBoundedHeight(constraints)) {
            return this.density.toDp(UnitConverter.maxHeight(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final Modifier centerModifier() {
        return new OffsetModifierElement(AlignmentCompanion.CENTER, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxConstraintsScope) {
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
                if (Objects2.nullSafeEquals(this.density, boxConstraintsScope.density) && UnitConverter.areEqual(this.constraints, boxConstraintsScope.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the density hash by 31 and adds the constraints hash. density must be
        // non-null here, although equals accepts null through nullSafeEquals.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String described = UnitConverter.describe(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + described + ")";
    }
}
