/*
 * Five sleep sounds, each with a Chinese display title, a raw audio resource and a drawable icon.
 * The resources of each constant share the same sleep_sound_ name.
 */
package unnamed;

import com.obvato.timelandapp.R;

public enum SleepSound {
    STARRY("星空白噪", R.raw.sleep_sound_starry, R.drawable.sleep_sound_starry),
    CREEK("溪边白噪", R.raw.sleep_sound_creek, R.drawable.sleep_sound_creek),
    FOREST("林间白噪", R.raw.sleep_sound_forest, R.drawable.sleep_sound_forest),
    CAMPFIRE("柴火轻响", R.raw.sleep_sound_campfire, R.drawable.sleep_sound_campfire),
    TIDE("枕边小潮声", R.raw.sleep_sound_tide, R.drawable.sleep_sound_tide);

    public final String title;
    public final int soundResId;
    /**
     * Kept as a boxed Integer, although every constant supplies a value.
     */
    public final Integer iconResId;

    SleepSound(String title, int soundResId, Integer iconResId) {
        this.title = title;
        this.soundResId = soundResId;
        this.iconResId = iconResId;
    }
}
