/*
 * Describes one stream surface by format type, size tier and stream use case, and derives an
 * integer format code from the format. formatToBytes maps each format type to its code, and
 * codeToFormat is its inverse, built once at class load.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceConfig {
    public final SurfaceFormatType format;
    public final SurfaceSizeTier size;
    public final StreamUsage useCase;
    public final int formatCode;
    public static final SurfaceSizeTier[] supportedSizes = {SurfaceSizeTier.S720P_16_9, SurfaceSizeTier.S1080P_4_3, SurfaceSizeTier.S1080P_16_9, SurfaceSizeTier.S1440P_16_9, SurfaceSizeTier.UHD, SurfaceSizeTier.X_VGA};
    public static final Map formatToBytes = MapLookup.mapOf(new Pair2[]{new Pair2(SurfaceFormatType.YUV, 35), new Pair2(SurfaceFormatType.JPEG, 256), new Pair2(SurfaceFormatType.JPEG_R, 4101), new Pair2(SurfaceFormatType.RAW, 32), new Pair2(SurfaceFormatType.PRIV, 34)});
    public static final LinkedHashMap codeToFormat;
    public static final StreamUsage defaultUseCase = StreamUsage.DEFAULT;

    static {
        Map map = formatToBytes;
        Iterable listIterable = (Iterable) map.entrySet();
        int iCalculateCapacity = ReportComposables2.calculateCapacity(ListUtils.sizeHint(listIterable));
        if (iCalculateCapacity < 16) {
            iCalculateCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCalculateCapacity);
        Iterator it = listIterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The five codes are distinct, so the inverse loses no entry.
            linkedHashMap.put(Integer.valueOf(((Number) entry.getValue()).intValue()), entry.getKey());
        }
        codeToFormat = linkedHashMap;
    }

    public SurfaceConfig(SurfaceFormatType format, SurfaceSizeTier size, StreamUsage useCase) {
        // Size and use case are null-checked by getClass. Format is not, but hashCode later calls
        // its hashCode.
        size.getClass();
        useCase.getClass();
        this.format = format;
        this.size = size;
        this.useCase = useCase;
        Integer code = (Integer) formatToBytes.get(format);
        // A format missing from formatToBytes gets code 0.
        this.formatCode = code != null ? code.intValue() : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig surfaceConfig = (SurfaceConfig) obj;
        // formatCode is left out because it follows from format.
        return this.format == surfaceConfig.format && this.size == surfaceConfig.size && this.useCase == surfaceConfig.useCase;
    }

    public final int hashCode() {
        return this.useCase.hashCode() + ((this.size.hashCode() + (this.format.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SurfaceConfig(configType=" + this.format + ", configSize=" + this.size + ", streamUseCase=" + this.useCase + ")";
    }
}
