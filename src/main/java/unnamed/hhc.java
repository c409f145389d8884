package unnamed;

/** StateFactory under the shrinker's name: b is mutableStateOf, c rememberUpdatedState. */
public final class hhc extends StateFactory {
    private hhc() {
    }

    public static ParcelableMutableState c(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }
}
