/*
 * Function object that calls one of five composables again with arguments captured at
 * construction, chosen by kind: an icon toggle row, a titled detail card, a media caption row, a
 * sleep-record detail, or a watch-settings result state. Four object slots and two flags are
 * stored untyped and cast back per kind, so each construction must put values of the types that
 * kind's branch expects into the right slots. On each invoke the composer is the first argument,
 * the second is only touched as an Integer, and the changed flags are ORed with 1 and spread by
 * BitOps.spreadBits.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ForwardingComposable implements BinaryOperation {
    /**
     * Kinds 0 to 3 pick a named branch; every other value renders the watch-settings result state.
     */
    public final int kind;
    public final Object first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Fits the branches whose second, third and fourth slots are cast to Supplier, kind 3 and the
     * default; here the flags follow first directly.
     */
    public ForwardingComposable(Object first, boolean firstFlag, boolean secondFlag, Supplier second, Supplier third, Supplier fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Slot roles differ per kind: here third is an IconType and fourth a
                // SuspendFunction1.
                String str = (String) this.first;
                String str2 = (String) this.second;
                IconType iconType = (IconType) this.third;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = BitOps.spreadBits(this.changed | 1);
                ConsentScreensKt.IconToggleRow(str, str2, this.firstFlag, this.secondFlag, iconType, suspendFunction1, composer, spreadBits);
                return unit;
            case 1:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                Supplier supplier = (Supplier) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits2 = BitOps.spreadBits(this.changed | 1);
                DetailScreens.DetailTitledCard(str3, str4, this.firstFlag, this.secondFlag, supplier, modifier2, composer2, spreadBits2);
                return unit;
            case 2:
                String str5 = (String) this.first;
                String str6 = (String) this.second;
                // Kind 2 reads a third string and passes it after the two flags in the call.
                String str7 = (String) this.third;
                Supplier supplier2 = (Supplier) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits3 = BitOps.spreadBits(this.changed | 1);
                MediaPickerUiKt.ShowCaptionRow(str5, str6, this.firstFlag, this.secondFlag, str7, supplier2, composer3, spreadBits3);
                return unit;
            case 3:
                WatchArchiveDetailState watchArchiveDetailState = (WatchArchiveDetailState) this.first;
                Supplier supplier3 = (Supplier) this.second;
                Supplier supplier4 = (Supplier) this.third;
                Supplier supplier5 = (Supplier) this.fourth;
                // Kind 3 and the default call intValue instead of getClass on the Integer; either
                // way a null or non-Integer second argument throws before rendering.
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits4 = BitOps.spreadBits(this.changed | 1);
                SleepRecordScreens.renderRecordDetail(watchArchiveDetailState, this.firstFlag, this.secondFlag, supplier3, supplier4, supplier5, composer4, spreadBits4);
                return unit;
            default:
                ColorScheme colorScheme = (ColorScheme) this.first;
                Supplier supplier6 = (Supplier) this.second;
                Supplier supplier7 = (Supplier) this.third;
                Supplier supplier8 = (Supplier) this.fourth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int spreadBits5 = BitOps.spreadBits(this.changed | 1);
                WatchSettingsUi.renderResultState(colorScheme, this.firstFlag, this.secondFlag, supplier6, supplier7, supplier8, composer5, spreadBits5);
                return unit;
        }
    }

    /**
     * Fits kinds 0 to 2, where first and second are strings; the flags come after both strings
     * here, unlike in the other constructor.
     */
    public ForwardingComposable(String first, String second, boolean firstFlag, boolean secondFlag, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }
}
