/*
 * Stateless handler that provides several small callbacks: a flow-sharing command, a byte-array
 * pass-through, resource-id lookups, a conversion from ScaleParcel to ScaledTextRegion, a
 * component factory, and list encoding and decoding for ChannelEntry. fromList and toList must
 * agree on one eight-slot layout. In that layout each 64-bit range is split into two int slots,
 * high half first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

// Handler shared by several interfaces; `kind` only affects toString.
public final class DataCodec implements SharingStrategy, Holder2, ResultMapper, IdentifierSource, Mapper, Transportable {
    public final int kind;

    public DataCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public CommandFlow command(CountFlow source) {
        // Wraps source in a SuspendTaskLambda2 and hands it to LambdaFlow.
        SuspendTaskLambda2 task = new SuspendTaskLambda2(source, null, 23);
        return new LambdaFlow(2, task);
    }

    @Override
    public final Object apply(Object obj) {
        // This is only a cast: a non-byte-array throws ClassCastException, and null passes through
        // as null.
        return (byte[]) obj;
    }

    @Override
    public final int getIdentifier(Context context, String type, boolean forceUse) {
        return ResourceIds.getIdentifier(context, type, forceUse);
    }

    @Override
    public final int getResourceId(Context context, String type) {
        return ResourceIds.getResourceId(context, type);
    }

    @Override
    public final Object map(Object obj) {
        ScaleParcel scaleParcel = (ScaleParcel) obj;
        RegionShape firstItem = scaleParcel.first;
        String pathStr = scaleParcel.tag;
        // The points come from the first shape, and the rect is the bounding box of those same
        // points.
        List pathData = GeometryUtils.toPoints(firstItem);
        String titleStr = scaleParcel.title;
        // When LocalDevice.onDestroy returns true for the title or the tag, that value is replaced
        // with an empty string before it is used.
        if (LocalDevice.onDestroy(titleStr)) titleStr = "";
        Rect rect = GeometryUtils.boundingBox(pathData);
        if (LocalDevice.onDestroy(pathStr)) pathStr = "";
        // Arrays.asList is a view over scaleParcel.items, so an in-place sort here reorders that
        // array. The items are not passed into the result.
        ListSorting.sort(Arrays.asList(scaleParcel.items), new ItemComparator());
        float scale = scaleParcel.first.scale;
        return new ScaledTextRegion(titleStr, rect, pathData, pathStr, scale);
    }

    @Override
    public final Object create(ComponentLookup component) {
        Object instance = ReportParser.logSink;
        KitContext kitContext = (KitContext) component.get(KitContext.class);
        return new ReportParser();
    }

    @Override
    public final Object fromList(Object obj) {
        // obj and each of the eight elements are checked with getClass(), so a null list or a null
        // slot throws NullPointerException before any cast.
        obj.getClass();
        List values = (List) obj;
        Object channelId = values.get(0);
        channelId.getClass();
        Integer channelIdInt = (Integer) channelId;
        Object channelName = values.get(1);
        channelName.getClass();
        String channelNameStr = (String) channelName;
        Object channelDescription = values.get(2);
        channelDescription.getClass();
        String channelDescriptionStr = (String) channelDescription;
        Object timeRef2 = values.get(3);
        timeRef2.getClass();
        Integer timeRef2Int = (Integer) timeRef2;
        Object timeRef1 = values.get(4);
        timeRef1.getClass();
        // packRange receives the high half from slot 3 and the low half from slot 4, the order
        // toList writes them; slots 5 and 6 form the second range the same way.
        long timeRef1Long = ChannelScreensKt.packRange(timeRef2Int.intValue(), ((Integer) timeRef1).intValue());
        Object timeRef4 = values.get(5);
        timeRef4.getClass();
        Integer timeRef4Int = (Integer) timeRef4;
        Object timeRef3 = values.get(6);
        timeRef3.getClass();
        long timeRef3Long = ChannelScreensKt.packRange(timeRef4Int.intValue(), ((Integer) timeRef3).intValue());
        Object participantId = values.get(7);
        participantId.getClass();
        // Slot 7 must be a Long, not an Integer. The constructor arguments false and 64 are never
        // stored in the list.
        return new ChannelEntry(channelIdInt.intValue(), channelNameStr, channelDescriptionStr, timeRef1Long, timeRef3Long, ((Long) participantId).longValue(), false, 64);
    }

    @Override
    public final Object toList(Computation computation, Object obj) {
        ChannelEntry model = (ChannelEntry) obj;
        Object[] items = new Object[8];
        items[0] = Integer.valueOf(model.channelId);
        items[1] = model.channelName;
        items[2] = model.channelDescription;
        long first = model.firstRange;
        int defaultIndex = RangeDefaults.defaultIndex;
        // Example: a firstRange of 0x0000000500000003 gives slot 3 = 5 and slot 4 = 3. A low half
        // of 0xFFFFFFFF becomes -1 as an int.
        items[3] = Integer.valueOf((int) (first >> 32));
        items[4] = Integer.valueOf((int) (first & 4294967295L));
        long second = model.secondRange;
        items[5] = Integer.valueOf((int) (second >> 32));
        items[6] = Integer.valueOf((int) (second & 4294967295L));
        items[7] = Long.valueOf(model.participantId);
        // Returns the eight slots in the order fromList reads them.
        return Acts.listOf(items);
    }

    @Override
    public final String toString() {
        // No class is extended, so super.toString() is Object's identity string, used for every
        // kind other than 1 and 5.
        switch (this.kind) {
            case 1:
                return "SharingStarted.Lazily";
            case 5:
                return "WechatPayConfiguration[redacted]";
            default:
                return super.toString();
        }
    }
}
