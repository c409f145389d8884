package unnamed;

/** MutableIntState under the shrinker's name: h reads the int, i writes it. */
public class ui6 extends MutableIntState {
    public ui6(int value) {
        super(value);
    }

    public final int h() {
        return getIntValue();
    }

    public final void i(int value) {
        setIntValue(value);
    }
}
