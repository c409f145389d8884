/*
 * Builds three lookup tables in the static initializer, which switch statements index by position
 * to get a case number; slot i holds i + 1. Each table is sized by its enum's constant count, and
 * slots never written stay 0.
 */
package unnamed;

public abstract class EnumSwitchMaps5 {
	public static final int[] $SwitchMap$unnamed$FiveWayMode;

	public static final int[] $SwitchMap$unnamed$TwoWayMode;

	public static final int[] $SwitchMap$unnamed$ThreeWayMode;

	static {
		int[] fiveWay = new int[FiveWayMode.values().length];
		// Each store has its own try, so a NoSuchFieldError skips only that slot and the rest are
		// still filled.
		try {
			fiveWay[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			fiveWay[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			fiveWay[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			fiveWay[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			fiveWay[4] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$FiveWayMode = fiveWay;
		int[] twoWay = new int[TwoWayMode.values().length];
		try {
			twoWay[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			twoWay[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$TwoWayMode = twoWay;
		int[] threeWay = new int[ThreeWayMode.values().length];
		try {
			threeWay[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			threeWay[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			threeWay[2] = 3;
		} catch (NoSuchFieldError e) {}
		int[] threeWayKind = new int[ThreeWayKind.values().length];
		try {
			threeWayKind[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			threeWayKind[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			threeWayKind[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ThreeWayMode = threeWayKind;
	}
}
