/*
 * Health categories, each bound at construction to one drawable resource id that it exposes as
 * iconRes; each of the twelve constants points at its own health_icon drawable.
 */
package unnamed;

import com.obvato.timelandapp.R;

public enum HealthCategory {
    SLEEP(R.drawable.health_icon_sleep),
    ENERGY(R.drawable.health_icon_energy),
    NUTRITION(R.drawable.health_icon_nutrition),
    ACTIVITY(R.drawable.health_icon_activity),
    STEPS(R.drawable.health_icon_steps),
    HEART(R.drawable.health_icon_heart),
    FEELING(R.drawable.health_icon_feeling),
    RECORDS(R.drawable.health_icon_records),
    CUSTOM(R.drawable.health_icon_custom),
    OTHER(R.drawable.health_icon_other),
    STEWARD(R.drawable.health_icon_steward),
    COMPASS(R.drawable.health_icon_compass);

    /**
     * Holds an Android resource id, not a drawable, so it must be resolved through Resources
     * before drawing.
     */
    public final int iconRes;

    HealthCategory(int iconRes) {
        this.iconRes = iconRes;
    }
}
