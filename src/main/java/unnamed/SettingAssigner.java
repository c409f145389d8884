/*
 * Maps a fixed integer kind to one constant argument and passes it to target.invoke. Each call to
 * invoke makes exactly one target call and returns the shared Unit instance. The constructor fixes
 * the kind, so one SettingAssigner always sends the same value. Kinds 0–8 send TabRoute values, 9
 * sends VISIT_NOTE, 13–16 send report key strings, 20–27 send DetailType values and 28 sends
 * RESUME.
 */
package unnamed;

import kotlin.Unit;

public final class SettingAssigner implements Callback2 {
    /**
     * Chooses the branch in invoke; only 0 through 28 have their own case.
     */
    public final int kind;
    public final nx2 target;

    public SettingAssigner(int kind, nx2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selectedKind = this.kind;
        // LATEST is read once because two kinds, 21 and 26, both send it.
        DetailType latest = DetailType.LATEST;
        // Every branch returns this same Unit instance; the result carries no data.
        Unit result = VoidResult.INSTANCE;
        nx2 target = this.target;
        switch (selectedKind) {
            case 0:
                target.invoke(TabRoute.ABOUT);
                return result;
            case 1:
                target.invoke(TabRoute.DEACTIVATION);
                return result;
            case 2:
                target.invoke(TabRoute.PRIVACY);
                return result;
            case 3:
                target.invoke(TabRoute.INFORMATION);
                return result;
            case 4:
                target.invoke(TabRoute.SHARING);
                return result;
            case 5:
                target.invoke(TabRoute.PERMISSIONS);
                return result;
            case 6:
                target.invoke(TabRoute.WATCH);
                return result;
            case 7:
                target.invoke(TabRoute.ARCHIVE);
                return result;
            case 8:
                target.invoke(TabRoute.MEMBERSHIP);
                return result;
            case 9:
                target.invoke(VisitNoteScope.VISIT_NOTE);
                return result;
            // Kinds 10 and 19 both send null, 11 and 18 both send TRUE, and 12 and 17 both send
            // FALSE, so several kinds produce the same call.
            case 10:
                target.invoke(null);
                return result;
            case 11:
                target.invoke(Boolean.TRUE);
                return result;
            case 12:
                target.invoke(Boolean.FALSE);
                return result;
            case 13:
                target.invoke("REPORT_ASK");
                return result;
            case 14:
                target.invoke("REPORT_SHARE");
                return result;
            case 15:
                target.invoke("DAILY_REPORT");
                return result;
            case 16:
                target.invoke("PHOTO_REPORT");
                return result;
            case 17:
                target.invoke(Boolean.FALSE);
                return result;
            case 18:
                target.invoke(Boolean.TRUE);
                return result;
            case 19:
                target.invoke(null);
                return result;
            case 20:
                target.invoke(DetailType.CLOCK_RECORDS);
                return result;
            case 21:
                target.invoke(latest);
                return result;
            case 22:
                target.invoke(DetailType.WEAR_REPORT);
                return result;
            case 23:
                target.invoke(DetailType.EVENTS);
                return result;
            case 24:
                target.invoke(DetailType.USAGE_REPORT);
                return result;
            case 25:
                target.invoke(DetailType.STOPPED_RECORDS);
                return result;
            case 26:
                target.invoke(latest);
                return result;
            case 27:
                target.invoke(DetailType.ARCHIVE_REVIEW);
                return result;
            case 28:
                target.invoke(ActionOptions.RESUME);
                return result;
            // Catches every kind not listed above, for example 29 or -1, and sends STOP_USE.
            default:
                target.invoke(ActionOptions.STOP_USE);
                return result;
        }
    }
}
