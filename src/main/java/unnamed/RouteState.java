/*
 * Immutable route state: a RouteKind, a long epoch, an optional message, a busy flag and the
 * welcomeFilm flag, compared by value. New states are built through the mask-driven constructor or
 * copy rather than modified.
 */
package unnamed;

public final class RouteState {
    public final RouteKind route;
    public final long epoch;
    public final String message;
    public final boolean busy;
    /**
     * 标识用户是否已看过"第一影像"（欢迎动画）。
     * 默认 false。
     */
    public final boolean welcomeFilm;

    /**
     * Bits of i choose defaults: 1 gives RESTORING, 2 gives epoch 0, 4 gives a null message
     * (otherwise a fixed message), 8 gives busy false (otherwise true), and 16 gives welcomeFilm
     * false. For example, i = 31 yields RESTORING, 0, null, false, false.
     */
    public RouteState(RouteKind route, long epoch, boolean welcomeFilm, int i) {
        this((i & 1) != 0 ? RouteKind.RESTORING : route, (i & 2) != 0 ? 0L : epoch,
                (i & 4) != 0 ? null
                : "\u6682\u65f6\u65e0\u6cd5\u6062\u590d\u672c\u673a\u72b6\u6001\uff0c\u8bf7\u91cd\u8bd5", (i & 8) == 0,
                (i & 16) != 0 ? false : welcomeFilm);
    }

    public RouteState(
        RouteKind route,
        long epoch,
        String message,
        boolean busy,
        boolean welcomeFilm
    ) {
        // route must not be null; message may be.
        route.getClass();
        this.route = route;
        this.epoch = epoch;
        this.message = message;
        this.busy = busy;
        this.welcomeFilm = welcomeFilm;
    }

    /**
     * route and epoch are always carried over. Bit 4 keeps the old message, bit 8 keeps the old
     * busy flag, and bit 16 keeps the old welcomeFilm.
     */
    public static RouteState copy(RouteState entryState, String message, boolean busy, int i) {
        RouteKind route = entryState.route;
        long epoch = entryState.epoch;
        String message2 = (i & 4) != 0 ? entryState.message : message;
        boolean busy2 = (i & 8) != 0 ? entryState.busy : busy;
        final boolean welcomeFilm = (i & 16) != 0 ? entryState.welcomeFilm : false;
        entryState.getClass();
        route.getClass();
        return new RouteState(route, epoch, message2, busy2, welcomeFilm);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteState)) {
            return false;
        }
        RouteState entryState = (RouteState) obj;
        if (this.route != entryState.route) {
            return false;
        }
        return this.epoch == entryState.epoch && Objects2.nullSafeEquals(this.message, entryState.message) && this.busy == entryState.busy && this.welcomeFilm == entryState.welcomeFilm;
    }

    @Override
    public final int hashCode() {
        // Folds in the same five fields that equals compares, treating a null message as 0.
        int iMix = JsonBuilder.mix(this.route.hashCode() * 31, 31, this.epoch);
        String str = this.message;
        return Boolean.hashCode(this.welcomeFilm) + HashCombiner.mix((iMix + (str == null ? 0 : str.hashCode())) * 31, 31, this.busy);
    }

    @Override
    public final String toString() {
        RouteKind route = this.route;
        long l = this.epoch;
        String str = this.message;
        boolean z = this.busy;
        boolean z2 = this.welcomeFilm;
        StringBuilder sb = new StringBuilder();
        sb.append("EntryState(route=");
        sb.append(route);
        sb.append(", epoch=");
        sb.append(l);
        sb.append(", message=");
        sb.append(str);
        sb.append(", busy=");
        sb.append(z);
        sb.append(", welcomeFilm=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
