/*
 * Two metadata keys created once at class load, each built from a class token and a string name.
 */
package unnamed;

import java.util.HashMap;

public abstract class CameraTagKeys {
    public static final MetadataKey CAMERA_STATE_TAG_KEY;
    public static final MetadataKey TAG_BUNDLE_KEY;

    static {
        // Reading the static registry field forces MetadataKey's class initialization before
        // either key is created.
        HashMap hashMap = MetadataKey.registry;
        TAG_BUNDLE_KEY = CommunityPublishScreens.keyOf(gp7.a(CaptureRequestTagMap.class), "camerax.tag_bundle");
        CAMERA_STATE_TAG_KEY = CommunityPublishScreens.keyOf(gp7.a(Integer.class), "use_case_camera_state.tag");
    }
}
