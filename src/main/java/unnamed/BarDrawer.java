/*
 * Draws three bottom-aligned rounded bars of rising height, like a level meter. The first `level`
 * bars use the full colour and the rest are dimmed. The layout is computed from the packed size
 * `drawScope.h()`: its high 32 bits give the horizontal extent and its low 32 bits the vertical
 * extent, both as float bits.
 */
package unnamed;

import kotlin.Unit;

public final class BarDrawer implements nx2 {
    /**
     * Number of bars, counted from the left, drawn at full colour: 0 dims all three and 3 or more
     * dims none.
     */
    public final int level;
    public final long color;

    public BarDrawer(int i, long j) {
        this.level = i;
        this.color = j;
    }

    @Override // unnamed.nx2
    public final Object g(Object obj) {
        e82 drawScope = (e82) obj;
        drawScope.getClass();
        // The gap between bars is 14% of the width, and the three bars share what is left. For a
        // width of 100, the gap is 14 and each bar is (100 − 28) / 3 = 24 wide.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * 0.14f;
        float intBitsToFloat2 = (Float.intBitsToFloat((int) (drawScope.h() >> 32)) - (2.0f * intBitsToFloat)) / 3.0f;
        for (int i = 0; i < 3; i++) {
            float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
            float f = i;
            // Bar heights are 0.45, 0.725 and 1.0 of the full height for i = 0, 1, 2.
            float f2 = 0.45f + (0.275f * f);
            float f3 = intBitsToFloat3 * f2;
            int i2 = this.level;
            long j = this.color;
            // Bars at or above the level are drawn dimmed.
            if (i >= i2) {
                j = t31.b(0.22f, j);
            }
            // The left edge steps by bar width plus gap, so x = 0, 38 and 76 in the width-100
            // example.
            float f5 = f * (intBitsToFloat2 + intBitsToFloat);
            // The top is the full height minus the bar height, which keeps every bar resting on
            // the bottom edge.
            float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) - f3;
            long j3 = (((long) Float.floatToRawIntBits(f5)) << 32) | (Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L);
            long j4 = (((long) Float.floatToRawIntBits(intBitsToFloat2)) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
            float f6 = intBitsToFloat2 / 2.0f;
            // The corner radius is half the bar width on both axes (12 in the example), so the top
            // corners are fully rounded.
            long j5 = (((long) Float.floatToRawIntBits(f6)) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L);
            e82.I0(drawScope, j, j3, j4, j5, null, 240);
        }
        return Unit.INSTANCE;
    }
}
