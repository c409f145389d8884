package unnamed;

/**
 * The watch settings the app reads and writes, in a fixed order (the codecs and the validator
 * switch on the ordinal), each with the key of the watch command that sets it.
 */
public enum Key2 {
    SEDENTARY(5),
    WEAR_HAND(6),
    VIBRATION(8),
    RAISE_TO_WAKE(9),
    SLEEP_MONITOR(15),
    DO_NOT_DISTURB(20),
    AUTO_HEART(22),
    AUTO_TEMPERATURE(24);

    public final int key;

    Key2(int key) {
        this.key = key;
    }
}
