package unnamed;

/**
 * The semantics role of a clickable element (the Compose UI's Role boxed): 0 button, 1 checkbox,
 * 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list.
 */
public class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    public static SemanticRole of(int value) {
        return new SemanticRole(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        switch (this.value) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
