package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit's instance under another of the app's names.
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
}
