/*
 * Makes snapshot states for composables. Every mutableStateOf alias ends in one
 * ParcelableMutableState with structural equality. Every rememberUpdatedState alias keeps one such
 * state per composer position and overwrites its value on each call.
 */
package unnamed;

/**
 * Creates the app's snapshot states: mutableStateOf (a ParcelableMutableState with structural
 * equality, under the several names the app calls it by) and rememberUpdatedState (a state
 * remembered at the composer's position and set to the newest value on every composition).
 */
public class StateFactory {
    /**
     * Package-private so that StateHolders, in this package, can extend it.
     */
    StateFactory() {
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        // Under structural equality, setting a value that equals the current one counts as no
        // change, so readers are not invalidated.
        return new ParcelableMutableState(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Each of these names returns a new state exactly as mutableStateOf does.
     */
    public static ParcelableMutableState b(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState create(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState newState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState of(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState mutableLiveValue(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState createAndInitialize(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState forKey(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        // The composer hands back SharedCacheHolder.sharedCache for a slot not yet filled. Only
        // then is the state made with the first value and stored, so later compositions reuse it.
        if (remembered == SharedCacheHolder.sharedCache) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        // A slot holding anything other than a ParcelableMutableState fails this cast.
        ParcelableMutableState state = (ParcelableMutableState) remembered;
        // Runs on every call. With value 3 and then 4, the state reads 4 after the second
        // composition, while passing an unchanged 4 is no write.
        state.setValue(value);
        return state;
    }

    public static ParcelableMutableState c(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static ParcelableMutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static ParcelableMutableState updatedState(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static ParcelableMutableState updatedStateOf(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }
}
