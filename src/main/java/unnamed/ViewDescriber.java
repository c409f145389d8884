/*
 * Function that picks one of three lookups by lastEntryOffset, all against the same map. Offsets 0
 * and 1 map a SourceKey to its FlowSource and return either its scope or the list currently held
 * in its flow, or null when the key is absent. Any other offset looks up a PhotoCaptureInfo by a
 * box key. It turns the normalized fields into one dash-led text line covering capture mode, hand
 * side, filter use, capture source, lens facing and capture time.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDescriber implements Function1 {
    public final int lastEntryOffset;
    public final LinkedHashMap totalInclusiveCount;

    public ViewDescriber(LinkedHashMap totalInclusiveCount, int lastEntryOffset) {
        this.lastEntryOffset = lastEntryOffset;
        this.totalInclusiveCount = totalInclusiveCount;
    }

    @Override
    public final Object invoke(Object box) {
        PhotoCaptureInfo capture;
        switch (this.lastEntryOffset) {
            case 0:
                FlowSource source = (FlowSource) this.totalInclusiveCount.get((SourceKey) box);
                if (source != null) {
                    return source.scope;
                }
                return null;
            case 1:
                FlowSource source2 = (FlowSource) this.totalInclusiveCount.get((SourceKey) box);
                if (source2 != null) {
                    return (List) source2.flow.getValue();
                }
                return null;
            default:
                Box keyedBox = (Box) box;
                final String key = keyedBox.key;
                capture = (PhotoCaptureInfo) MapLookup.lookup(key, this.totalInclusiveCount);
                final PhotoCaptureInfo info = capture.normalized();
                BodySite region2 = info.captureMode;
                final RegionRecord ex = PackageRegistry.findRecord(region2);
                // Without a registered record, the region falls back to a fixed note; otherwise
                // the region's enum name and the record's label are joined.
                String source3 = ex == null ? "未声明（由你判断，有效视图取detectedView）" : region2.name() + "" + ex.label + "，用户确认）";
                int handSideIndex = info.handSide.ordinal();
                final String wrist;
                switch (handSideIndex) {
                    case 0:
                        wrist = "LEFT 左手（用户确认），手部观察laterality=LEFT";
                        break;
                    case 1:
                        wrist = "RIGHT 右手（用户确认），手部观察laterality=RIGHT";
                        break;
                    case 2:
                        // The unconfirmed hand-side text depends on whether the capture region
                        // itself is BodySite.UNKNOWN.
                        wrist = region2 == BodySite.UNKNOWN ? "未确认；若识别为手部则laterality=UNKNOWN，否则NOT_APPLICABLE" : "未确认（不要从图像或镜像推断），laterality=UNKNOWN";
                        break;
                    case 3:
                        wrist = "不适用，laterality=NOT_APPLICABLE";
                        break;
                    default:
                        // Ordinals outside the four handled cases end in Unreachable.fail, so a
                        // new hand-side constant needs its own case here. The filter and lens
                        // switches below follow the same rule.
                        Unreachable.fail();
                        return null;
                }
                final int nail = info.filter.ordinal();
                final String filterUsed;
                switch (nail) {
                    case 0:
                        filterUsed = "";
                        break;
                    case 1:
                        filterUsed = "USED 用户确认开过美颜或滤镜（EVALUATED必须有FILTER_CONFIRMED，禁止颜色敏感特征）";
                        break;
                    case 2:
                        filterUsed = "UNKNOWN 用户未说明，既不是确认使用也不是确认未使用";
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                boolean value = Intrinsics.areEqual(info.captureSource, "PHOTO_PICKER");
                // Only captures whose source is exactly PHOTO_PICKER omit the in-app camera note.
                String index1 = !value ? "应用内相机（本应用只做缩放与编码，系统相机处理未知）" : "";
                final int unit2 = info.lensFacing.ordinal();
                final String lensFacing;
                // Only lens ordinal 0 adds text; ordinals 1 and 2 add none.
                switch (unit2) {
                    case 0:
                        lensFacing = "前置（可能镜像）";
                        break;
                    case 1:
                    case 2:
                        lensFacing = "";
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
                final String captureTime;
                // Capture time is noted only when a timestamp exists and its origin is
                // DEVICE_RECORDED.
                if (info.capturedAt != null) {
                    captureTime = info.calendarAt == TimestampOrigin.DEVICE_RECORDED ? "已知（设备记录）" : "";
                } else {
                    captureTime = "";
                }
                // Segments are appended in a fixed order with no separators, so any spacing must
                // come from the segment texts themselves.
                return "- " + key + "" + source3 + "" + wrist + "" + filterUsed + "" + index1 + "" + lensFacing + "" + captureTime;
        }
    }
}
