package unnamed;

public interface NestedScrollConsumer {

    /**
     * Implementers that don't override this return 0.
     */
    default float getAlpha() {
        return 0.0f;
    }

    void placeChildren(Density2 density2, int i, int[] iArr, Continuation4 continuation4, int[] iArr2);
}
