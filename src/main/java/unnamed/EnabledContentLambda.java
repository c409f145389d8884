/*
 * Adapts eight different composable calls to one two-argument callback, chosen by switchId. Each
 * case casts content to the type its target expects, unboxes and ignores the incoming Integer, and
 * forwards isEnabled together with changedFlags after setting its low bit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class EnabledContentLambda implements by2 {
    public final int switchId;
    public final Object content;
    public final int changedFlags;
    public final boolean isEnabled;

    /**
     * The two constructors differ only in parameter order and store the same four fields; switchId
     * decides which cast n applies to content.
     */
    public EnabledContentLambda(boolean isEnabled, Object content, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.isEnabled = isEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public EnabledContentLambda(Object content, boolean isEnabled, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.content = content;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Passing a content whose type does not match the case picked by switchId throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object content = this.content;
        boolean booleanValue = this.isEnabled;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every case passes vcc.m(changedFlags | 1), which forces bit 0 on; for example,
                // changedFlags 6 becomes 7 and changedFlags 7 stays 7.
                OnboardingKt.OnboardingItemView((OnboardingItem) content, booleanValue, composer, vcc.m(i2 | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, fbc.a takes the flags first and isEnabled last, with
                // content cast to by2.
                fbc.a(vcc.m(i2 | 1), (by2) content, composer2, booleanValue);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                StepComponents.StepToggle(booleanValue, (nx2) content, composer3, vcc.m(i2 | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                StyledSectionHelper.SectionList((List) content, booleanValue, composer4, vcc.m(i2 | 1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavTabsContentHelper.WatchDataContent((WatchDataUiState) content, booleanValue, composer5, vcc.m(i2 | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthRecordContent.ReadStatusContent((ReadStatusHolder) content, booleanValue, composer6, vcc.m(i2 | 1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReportScreens.FeatureModeContent((WatchFeatureMode) content, booleanValue, composer7, vcc.m(i2 | 1));
                return unit;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any switchId not in 0 to 6, including negative values, ends up here and treats
                // content as a Modifier.
                WatchUiKt.EnabledContent(booleanValue, (Modifier) content, composer8, vcc.m(i2 | 1));
                return unit;
        }
    }
}
