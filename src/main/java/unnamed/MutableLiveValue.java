package unnamed;

/** A mutable snapshot state (MutableState) under one of the app's names. */
public interface MutableLiveValue extends MutableState {
}
