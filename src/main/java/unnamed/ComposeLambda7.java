/*
 * Packs up to two captured objects, an int and a case number into one by2 callback whose n method,
 * given a composer, calls the composable chosen by caseIndex and returns Unit. The five
 * constructors differ only in argument order and in which ints they drop. The first constructor
 * fixes caseIndex at 29 so that n reaches the default branch, while the others take it from the
 * caller. Most branches cast first and second to the types their target expects and pass
 * vcc.m(flags | 1) as the last argument, so a mismatch between caseIndex and the stored objects
 * fails with ClassCastException when n runs.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.ZoneId;
import java.util.ArrayList;

public final class ComposeLambda7 implements by2 {
    /**
     * Picks the branch of n. Values 0 to 28 select named cases, and any other value falls to the
     * default branch, which expects a String and an ArrayList.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * Most branches OR this with 1 and pass it through vcc.m; some branches pass it raw as a
     * separate argument instead.
     */
    public final int flags;

    /**
     * The int named ignored is discarded. For example, new ComposeLambda7(5, 0, "t", list) later
     * runs EntriesContent("t", list, 5, ...).
     */
    public ComposeLambda7(int flags, int ignored, String title, ArrayList items) {
        caseIndex = 29;
        this.first = title;
        this.second = items;
        this.flags = flags;
    }

    /**
     * The fourth int is discarded; caseIndex, flags and the two objects are kept.
     */
    public ComposeLambda7(aq4 provider, int flags, Object second, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = provider;
        this.flags = flags;
        this.second = second;
    }

    public ComposeLambda7(Object first, int flags, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    public ComposeLambda7(Object first, Object second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The third int is dropped, and only the fourth becomes flags.
     */
    public ComposeLambda7(Object first, Object second, int ignored, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The second parameter is read only in cases 10 and 18, where it is unboxed as an Integer of
     * changed bits; every other branch ignores it. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object n(Object composer, Object ignoredUnit) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object unitBlock = this.second;
        Object other = this.first;
        switch (caseIndex) {
            case 0:
                ListRow.renderDeps((HealthTabUiState) other, (StoreDeps) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 1:
                ListRow.renderList((HealthTabUiState) other, (TaskOwner) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 2:
                HealthComparisonKt.PhaseReview((HealthTabUiState) other, (PhaseDetails) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 3:
                HealthComparisonKt.BeforeAfterComparison((HealthTabUiState) other, (Request) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 4:
                HealthLayoutKt.showStore((HealthTabUiState) other, (CalendarHistoryStore2) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 5:
                HealthLayoutKt.showSnapshot((HealthTabUiState) other, (HealthSnapshot) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            // Unlike most branches, this one passes vcc.m(1) and then flags as a separate trailing
            // argument; case 22 does the same.
            case 6:
                Modifier3Content.render((Modifier3) other, (Modifier) unitBlock, (Composer) composer, vcc.m(1), flags);
                return unit;
            case 7:
                ScanColor.drawImage((byte[]) other, (Modifier) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 8:
                ScanColor.showProfile((UiState4) other, (ShareViewModel) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            // Cases 9, 11, 12 and 15 call d on the stored receiver with flags first, the second
            // object next and vcc.m(1) last, so flags is not merged into the final argument.
            case 9:
                ((to4) other).d(flags, unitBlock, (Composer) composer, vcc.m(1));
                return unit;
            case 10: {
                aq4 provider = (aq4) other;
                Composer others = (Composer) composer;
                int changed = (Integer) ignoredUnit;
                // W gets bit 0 of changed and whether the low two bits differ from 2; for changed
                // = 2 the second argument is false. When W returns false, only Z is called and
                // provider.d is skipped.
                if (others.W(1 & changed, (changed & 3) != 2)) {
                    // The provider receives a literal 0 as its last argument rather than a vcc.m
                    // value.
                    provider.d(flags, unitBlock, others, 0);
                } else {
                    others.Z();
                }
                return unit;
            }
            case 11:
                ((ar4) other).d(flags, unitBlock, (Composer) composer, vcc.m(1));
                return unit;
            case 12:
                ((tr4) other).d(flags, unitBlock, (Composer) composer, vcc.m(1));
                return unit;
            case 13:
                DraftFormUi.OptionalChoiceHint((ProfileUiState) other, (ProfileViewModel) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 14:
                MembershipComposables.Entry((String) other, (StateHolder5) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 15:
                ((ah6) other).d(flags, unitBlock, (Composer) composer, vcc.m(1));
                return unit;
            case 16:
                PhotoAnalysisScreensKt.CaptureKindContent((CaptureKind) other, (Long) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 17:
                PhotoAtlasComposeKt.SourceNoteContent((SourceNote) other, (nx2) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 18: {
                Box box = (Box) other;
                MutableIntState stateBundle = (MutableIntState) unitBlock;
                Composer others = (Composer) composer;
                int changed = (Integer) ignoredUnit;
                if (others.W(changed & 1, (changed & 3) != 2)) {
                    // Builds the label from flags + 1, so a stored flags of 0 yields a label built
                    // from 1.
                    String link = Strings.concatIntStrings(flags + 1, "", "");
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, 48.0F);
                    // The lambda is rebuilt when e reports that flags changed or when the slot
                    // read by T still holds the SharedCacheHolder.sharedCache sentinel, and o0
                    // stores the new lambda. Otherwise the lambda from the previous pass is
                    // reused, which keeps the callback handed to ShowThumbnail the same object.
                    boolean invalid = others.e(flags);
                    Object memoizedLambda = others.T();
                    if (invalid || memoizedLambda == SharedCacheHolder.sharedCache) {
                        memoizedLambda = new MutableIntLambda(flags, stateBundle, 2);
                        others.o0(memoizedLambda);
                    }
                    // 384 and 0 are fixed trailing ints, not values derived from changed.
                    MediaPickerUiKt.ShowThumbnail(box, link, modifier, (lx2) memoizedLambda, others, 384, 0);
                } else {
                    others.Z();
                }
                return unit;
            }
            case 19:
                PhotoReportUi.photoPreview((Box) other, (Modifier) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 20:
                ConsentSection.showConsent((LegalPage) other, (lx2) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 21:
                HealthRecordUiKt.LegalPageContent((LegalPage) other, (Modifier) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 22:
                DiaryComposablesKt.LabelContent((CallbackRunner3) other, (String) unitBlock, (Composer) composer, vcc.m(1), flags);
                return unit;
            case 23:
                PrivacyCenterKt.SettingsSectionContent((SettingsSection2) other, (LegalDocuments) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 24:
                SleepRecordUi.CloudHistoryContent((CloudHistoryState) other, (nx2) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 25:
                SleepSoundUi.SleepSoundContent((SleepSound) other, (Modifier) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 26:
                xd9.a((TextStyle) other, (by2) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 27:
                ((AnimatedValueState) other).setValue(unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            case 28:
                HealthRecordScreens.HeartRateSeriesContent((HeartRateSeries) other, (ZoneId) unitBlock, (Composer) composer, vcc.m(flags | 1));
                return unit;
            // Reached for caseIndex 29 from the first constructor and for any other unmatched
            // value. Here flags is an ordinary argument, and the last argument is the constant
            // vcc.m(391).
            default:
                HealthRecordScreens.EntriesContent((String) other, (ArrayList) unitBlock, flags, (Composer) composer, vcc.m(391));
                return unit;
        }
    }
}
