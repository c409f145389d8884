package unnamed;

/** StateFactory under the shrinker's name: b is mutableStateOf, c rememberUpdatedState. */
public final class hhc extends StateFactory {
    private hhc() {
    }
}
