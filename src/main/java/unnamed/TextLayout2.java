package unnamed;

/**
 * A text alignment (the Compose UI's TextAlign boxed): 1 left, 2 right, 3 centre, 4 justify, 5 start,
 * 6 end; the text composables put {@link #value} into the text style.
 */
public class TextLayout2 {
    public final int value;

    public TextLayout2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLayout2 && ((TextLayout2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
