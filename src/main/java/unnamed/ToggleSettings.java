package unnamed;

/**
 * A post's interaction and protection settings (the composer's "互动与保护" row, the user's
 * default protection): comments allowed, interaction from non-mutual followers allowed, reposts
 * inside the platform allowed, the members PostComposer reads. No file gives their JSON keys and
 * none carries a key annotation, so Gson reads them under these names. The Kotlin defaults that
 * the int constructor stood for are lost; it gives the JVM's (all off).
 */
public final class ToggleSettings {
    private final boolean allowComments;
    private final boolean allowNonMutualInteraction;
    private final boolean allowRepost;

    public ToggleSettings(int unused) {
        this(false, false, false);
    }

    public ToggleSettings(boolean allowComments, boolean allowNonMutualInteraction, boolean allowRepost) {
        this.allowComments = allowComments;
        this.allowNonMutualInteraction = allowNonMutualInteraction;
        this.allowRepost = allowRepost;
    }

    /** The data class's copy: a set bit of mask (1, 2, 4 for the three settings) keeps the old value. */
    public static ToggleSettings copy(ToggleSettings settings, boolean allowComments, boolean allowNonMutualInteraction, boolean allowRepost, int mask) {
        return new ToggleSettings((mask & 1) != 0 ? settings.allowComments : allowComments,
                (mask & 2) != 0 ? settings.allowNonMutualInteraction : allowNonMutualInteraction,
                (mask & 4) != 0 ? settings.allowRepost : allowRepost);
    }

    public final boolean allowComments() {
        return this.allowComments;
    }

    public final boolean allowNonMutualInteraction() {
        return this.allowNonMutualInteraction;
    }

    public final boolean allowRepost() {
        return this.allowRepost;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleSettings)) {
            return false;
        }
        ToggleSettings settings = (ToggleSettings) other;
        return this.allowComments == settings.allowComments && this.allowNonMutualInteraction == settings.allowNonMutualInteraction
                && this.allowRepost == settings.allowRepost;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.allowComments) * 31 + Boolean.hashCode(this.allowNonMutualInteraction)) * 31 + Boolean.hashCode(this.allowRepost);
    }
}
