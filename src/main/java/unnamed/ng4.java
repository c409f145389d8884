/*
 * Holds a fixed width, height, map and nx2, and returns them through the vn5 getters: h gives the
 * height and j the width. a() does nothing.
 */
package unnamed;

import java.util.Map;

public final class ng4 implements vn5 {
    public final int width;
    public final int height;
    public final Map children;
    public final nx2 placementHook;

    public ng4(int width, int height, Map children, nx2 placementHook) {
        this.width = width;
        this.height = height;
        this.children = children;
        this.placementHook = placementHook;
    }

    @Override
    public final int h() {
        return this.height;
    }

    @Override
    public final int j() {
        return this.width;
    }

    @Override
    public final Map b() {
        return this.children;
    }

    /**
     * The body is empty, so calling a() has no effect on this object.
     */
    @Override
    public final void a() {
    }

    @Override
    public final nx2 e() {
        return this.placementHook;
    }
}
