package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit's instance under another of the app's names.
 */
public final class Unit2 {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
