package unnamed;

/**
 * Definition of a color space, identified by a name, an id and a
 * color model.
 */
@SuppressWarnings("NullableProblems")
public abstract class ColorSpace {
    public final String name;
    public final long modelId;
    public final int id;

    /**
     * Fields are assigned before validation. A null name fails on length() with
     * NullPointerException, not through require.
     */
    public ColorSpace(int id, String name, long colorModelId) {
        this.name = name;
        this.modelId = colorModelId;
        this.id = id;

        if (name.length() == 0) {
            Preconditions2.require("The name of a color space cannot be null and must contain at least 1 character");
            // If require returns, throw null raises NullPointerException, so construction still
            // fails.
            throw null;
        }
        // Accepted ids run from -1 to 63 inclusive. For example, 63 passes and 64 is rejected.
        if (id < -1 || id > 63) {
            Preconditions2.require("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Returns whether this color space describes wide gamut colors.
     *
     * @return True if this color space describes wide gamut colors, false otherwise
     */
    public boolean isWideGamut() {
        // Defaults to false; a subclass must override it to report wide gamut.
        return false;
    }

    /**
     * Returns the smallest value (inclusive) for the specified color
     * component.
     *
     * @param component 0, 1, or 2, for the first, second or third color
     *                  component respectively
     *
     * @return the smallest value of the component
     */
    public abstract float getMinValue(int component);

    /**
     * Returns the largest value (inclusive) for the specified color
     * component.
     *
     * @param component 0, 1, or 2, for the first, second or third color
     *                  component respectively
     *
     * @return the largest value of the component
     */
    public abstract float getMaxValue(int component);

    public abstract long toLongRgb(float red, float green, float blue);

    public abstract float getLuminance(float red, float green, float blue);

    public abstract long convertTo(float r, float g, float b, float a, ColorSpace outputColorSpace);

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so different subclasses are never equal, even with the same
        // id, name and model.
        if (o == null || getClass() != o.getClass()) return false;

        ColorSpace that = (ColorSpace) o;

        return id == that.id && name.equals(that.name) && OffsetUtil.equalLongs(modelId, that.modelId);
    }

    @Override
    public int hashCode() {
        // Mixes name and modelId, then adds id. These are the same three fields equals compares.
        return LongHash.mix(name.hashCode() * 31, 31, modelId) + id;
    }

    @Override
    public final String toString() {
        // Final, so every subclass prints as "name (id=N, model=...)".
        return new StringBuilder(name)
                .append(" (id=").append(id)
                .append(", model=").append(OffsetUtil.modelName(modelId))
                .append(")").toString();
    }
}
