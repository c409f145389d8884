/*
 * Immutable snapshot of one pointer event: id, uptime, screen and local positions, press state,
 * pressure, pointer type, hover flag, historical samples, scroll delta, scale factor, pan offset
 * and original position. Several long fields are compared and printed through FloatPair rather
 * than as plain numbers, and id goes through PointerIdUtil. equals, hashCode and toString all
 * visit the fields in declaration order, so adding a field means updating all three in the same
 * position.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * equals calls historical.equals directly, so this list must be non-null when two events are
     * compared. It is kept by reference as passed in.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(
            long id,
            long uptime,
            long positionOnScreen,
            long position,
            boolean down,
            float pressure,
            int type,
            boolean activeHover,
            ArrayList historical,
            long scrollDelta,
            float scaleGestureFactor,
            long panGestureOffset,
            long originalEventPosition
    ) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointerInputEventData)) return false;
        PointerInputEventData o = (PointerInputEventData) obj;
        // id equality is delegated to PointerIdUtil rather than compared with ==.
        if (!PointerIdUtil.isSamePointerId(this.id, o.id)) return false;
        // uptime is compared as a plain long, with no FloatPair handling.
        if (this.uptime != o.uptime) return false;
        if (!FloatPair.isEqual(this.positionOnScreen, o.positionOnScreen)) return false;
        if (!FloatPair.isEqual(this.position, o.position)) return false;
        if (this.down != o.down) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==. This keeps
        // equals consistent with the float hashing below.
        if (Float.compare(this.pressure, o.pressure) != 0) return false;
        if (this.type != o.type) return false;
        if (this.activeHover != o.activeHover) return false;
        // ArrayList.equals compares the elements pairwise in order, so the same samples in a
        // different order are not equal.
        if (!this.historical.equals(o.historical)) return false;
        if (!FloatPair.isEqual(this.scrollDelta, o.scrollDelta)) return false;
        if (Float.compare(this.scaleGestureFactor, o.scaleGestureFactor) != 0) return false;
        if (!FloatPair.isEqual(this.panGestureOffset, o.panGestureOffset)) return false;
        return FloatPair.isEqual(this.originalEventPosition, o.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is folded in with multiplier 31, in the same order as
        // equals.
        int h = Long.hashCode(this.id) * 31;
        h = HashUtil.mixLong(h, 31, this.uptime);
        h = HashUtil.mixLong(h, 31, this.positionOnScreen);
        h = HashUtil.mixLong(h, 31, this.position);
        h = HashUtils.mixBoolean(h, 31, this.down);
        h = HashUtils.mixFloat(this.pressure, h, 31);
        h = TextUtils4.hashCombine(this.type, h, 31);
        h = HashUtils.mixBoolean(h, 31, this.activeHover);
        h = TextUtils4.hashCombineList(this.historical, h, 31);
        h = HashUtil.mixLong(h, 31, this.scrollDelta);
        h = HashUtils.mixFloat(this.scaleGestureFactor, h, 31);
        h = HashUtil.mixLong(h, 31, this.panGestureOffset);
        // The last field is added without a trailing multiply.
        return Long.hashCode(this.originalEventPosition) + h;
    }

    @Override
    public final String toString() {
        // The id, the FloatPair fields and the type are converted to readable strings first and
        // then appended in field order.
        String idStr = PointerIdUtil.pointerIdToString(this.id);
        String screenStr = FloatPair.format(this.positionOnScreen);
        String posStr = FloatPair.format(this.position);
        String typeStr = PointerTypes.describe(this.type);
        String scrollStr = FloatPair.format(this.scrollDelta);
        String panStr = FloatPair.format(this.panGestureOffset);
        String origStr = FloatPair.format(this.originalEventPosition);
        StringBuilder sb = Strings.newBuilderWithFields("PointerInputEventData(id=", this.uptime, idStr, ", uptime=");
        TextUtils4.appendAll(sb, ", positionOnScreen=", screenStr, ", position=", posStr);
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        sb.append(typeStr);
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append(scrollStr);
        sb.append(", scaleGestureFactor=");
        sb.append(this.scaleGestureFactor);
        sb.append(", panGestureOffset=");
        sb.append(panStr);
        // Adds the final label, the original-position text and the closing parenthesis, and
        // returns the finished string.
        return Strings.appendThree(sb, ", originalEventPosition=", origStr, ")");
    }
}
