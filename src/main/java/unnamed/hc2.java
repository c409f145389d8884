package unnamed;

/**
 * kotlin's empty list (EmptyList) under its short name.
 */
public final class hc2 {
    public static final EmptyList a = EmptyList.INSTANCE;
}
