package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit's instance under its short name.
 */
public final class no9 {
    public static final Unit a = Unit.INSTANCE;
}
