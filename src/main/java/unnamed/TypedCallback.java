/*
 * Callback that turns a selected body site, hand side or axis side into a photo-answer update.
 * kind picks the case, and the result is passed to ReportViewModel.updatePhotoAnswer under key,
 * wrapped in ActionHandler8. invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TypedCallback implements SuspendFunction1 {
    public final int kind;
    public final ReportViewModel channel;
    public final String key;

    public TypedCallback(ReportViewModel report, String str, int i) {
        kind = i;
        channel = report;
        key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        String str = key;
        ReportViewModel report = channel;
        // Kinds 0 and 3 expect a BodySite (ActionHandler8 case 11), kinds 1 and 4 a HandSide (case
        // 12), and kind 2 or any other value an AxisSide (case 10). A wrong type throws
        // ClassCastException, and a null argument throws NullPointerException through getClass.
        switch (i) {
            case 0:
                BodySite bodySite = (BodySite) obj;
                bodySite.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(11 , bodySite));
                return unit;
            case 1:
                HandSide handSide = (HandSide) obj;
                handSide.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(12 , handSide));
                return unit;
            case 2:
                AxisSide axisSide = (AxisSide) obj;
                axisSide.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(10, axisSide));
                return unit;
            case 3:
                BodySite bodySite2 = (BodySite) obj;
                bodySite2.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(11 , bodySite2));
                return unit;
            case 4:
                HandSide handSide2 = (HandSide) obj;
                handSide2.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(12, handSide2));
                return unit;
            default:
                AxisSide axisSide2 = (AxisSide) obj;
                axisSide2.getClass();
                report.getClass();
                report.updatePhotoAnswer(str, new ActionHandler8(10, axisSide2));
                return unit;
                
        }
    }
}
