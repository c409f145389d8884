package unnamed;

public final class Placeholder extends ClassificationItem {
    public static final Placeholder EMPTY = new Placeholder(new Object());

    public Placeholder(Object obj) {
        super(obj);
    }
}
