package unnamed;

/** Drawing that fills the shape (the Compose UI's Fill). */
public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
