package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Maps dynamic range modes to Android-specific dynamic
 * range profile ids.
 */
public abstract class DynamicRangeMapping {

    /**
     * Maps a profile id back to its mode. Several ids can map to the same mode.
     */
    public static final LinkedHashMap modeByProfileId = new LinkedHashMap<>();

    /**
     * Maps each mode to its ids in preference order. LinkedHashMap keeps insertion order.
     */
    public static final LinkedHashMap profileIdsByMode = new LinkedHashMap<>();

    static {
        modeByProfileId.put(1L, DynamicRangeMode.STANDARD);
        profileIdsByMode.put(DynamicRangeMode.STANDARD, ListUtils.singletonListOf(1L));

        modeByProfileId.put(2L, DynamicRangeMode.HLG_10_BIT);
        // The key is the value just stored for 2L, which is HLG_10_BIT.
        profileIdsByMode.put(
                modeByProfileId.get(2L),
                ListUtils.singletonListOf(2L)
        );

        modeByProfileId.put(4L, DynamicRangeMode.HDR10_10_BIT);
        profileIdsByMode.put(DynamicRangeMode.HDR10_10_BIT, ListUtils.singletonListOf(4L));

        modeByProfileId.put(8L, DynamicRangeMode.HDR10_PLUS_10_BIT);
        profileIdsByMode.put(DynamicRangeMode.HDR10_PLUS_10_BIT, ListUtils.singletonListOf(8L));

        // Profile ids in order of preference.
        List dolbyVision10BitProfileIds = ListUtils.listOf(new Long[]{
                64L,
                128L,
                16L,
                32L
        });

        // All four ids point back to the same mode.
        for (Object id : dolbyVision10BitProfileIds) {
            modeByProfileId.put((long) id, DynamicRangeMode.DOLBY_VISION_10_BIT);
        }

        profileIdsByMode.put(DynamicRangeMode.DOLBY_VISION_10_BIT, dolbyVision10BitProfileIds);

        List dolbyVision8BitProfileIds = ListUtils.listOf(new Long[]{
                1024L,
                2048L,
                256L,
                512L
        });

        for (Object id : dolbyVision8BitProfileIds) {
            modeByProfileId.put((long) id, DynamicRangeMode.DOLBY_VISION_8_BIT);
        }

        profileIdsByMode.put(DynamicRangeMode.DOLBY_VISION_8_BIT, dolbyVision8BitProfileIds);
    }

    /**
     * Find the best supported dynamic range profile id
     *
     * @param mode              The desired dynamic range mode
     * @param dynamicRangeSpecs The camera's dynamic range profiles; the ids from {@link
     *                          DynamicRangeProfiles#getSupportedProfiles()} are checked.
     * @return The supported dynamic range profile by priority or `null` if none of the supported
     * profiles match
     */
    public static Long findSupportedProfile(
            DynamicRangeMode mode,
            DynamicRangeProfiles dynamicRangeSpecs
    ) {
        // Returns the first listed id that the camera supports. Returns null if the mode has no
        // entry or none of its ids are supported. Example: if the camera supports {16, 128},
        // DOLBY_VISION_10_BIT yields 128, because 128 comes before 16 in the list.
        List profileIds = (List) profileIdsByMode.get(mode);
        if (profileIds != null) {
            // dynamicRangeSpecs is read only when the mode has an entry.
            Set supportedProfileIds = dynamicRangeSpecs.getSupportedProfiles();

            for (Object id : profileIds) {
                if (supportedProfileIds.contains((long) id)) {
                    return (long) id;
                }
            }
        }

        return null;
    }
}
