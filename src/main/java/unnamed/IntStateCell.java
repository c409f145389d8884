package unnamed;

/** A mutable int snapshot state under one of the app's names (its int read and written as intValue); MutableIntState is one. */
public interface IntStateCell extends Counter2 {
    void setIntValue(int value);
}
