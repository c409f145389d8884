/*
 * Enumerates the health plan artwork kinds; each one is tied to a single drawable resource id,
 * which callers read through iconRes.
 */
package unnamed;

import com.obvato.timelandapp.R;

public enum HealthPlanArt {
    PLAN(R.drawable.health_plan_art_plan),
    TASK(R.drawable.health_plan_art_task),
    QUESTIONNAIRE(R.drawable.health_plan_art_questionnaire),
    SAFETY(R.drawable.health_plan_art_safety),
    CALENDAR(R.drawable.health_plan_art_calendar),
    ARCHIVE(R.drawable.health_plan_art_archive),
    WATCH(R.drawable.health_plan_art_watch);

    public final int iconRes;

    HealthPlanArt(int iconRes) {
        this.iconRes = iconRes;
    }
}
