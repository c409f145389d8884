package unnamed;

/**
 * kotlin's empty list under the shrinker's name: {@code hc2.a} is {@link EmptyList#INSTANCE}.
 */
public final class hc2 {
    public static final EmptyList a = EmptyList.INSTANCE;

    private hc2() {
    }
}
