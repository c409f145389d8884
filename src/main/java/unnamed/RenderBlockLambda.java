/*
 * Captures the arguments for one composable call and replays them when invoked with a Composer.
 * Kinds 0 and 1 both call ReportListKt.LabListScreen, and any other kind calls
 * HeartRateTrends.render. The first constructor fixes kind to 2 and stores heart-rate arguments;
 * the second takes kind explicitly and stores report-list arguments. The generic fields hold
 * different types per kind and invoke casts them back, so a constructor and its kind must stay
 * paired.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.Locale;

public final class RenderBlockLambda implements BinaryOperation {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The only typed slot, passed unchanged as the third argument in every branch.
     */
    public final SuspendFunction1 third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    /**
     * Captured changed-bit words; invoke sets bit 0 of flagsA and spreads both with
     * BitOps.spreadBits on each call.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Fields are not filled in argument order: fourth receives the DateInputFormat, fifth the
     * Locale and eighth the ThemeColors; the default branch reads them back under the same
     * mapping.
     */
    public RenderBlockLambda(Modifier first, Long second, SuspendFunction1 third, HeartRateRepository sixth,
            ComposableLambda10 seventh, ComposableLambda10 tenth, LocalizedFormatter eleventh, DateInputFormat fourth,
            Locale fifth, ThemeColors eighth, ColorScheme2 ninth, int flagsA, int flagsB) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts the Object fields to the types its constructor stored; a kind that
        // does not match those types fails with ClassCastException.
        switch (kind) {
            case 0: {
                ReportListState state = (ReportListState) first;
                WatchPacket packet = (WatchPacket) second;
                ReportListData data = (ReportListData) fourth;
                Supplier fifthAction = (Supplier) fifth;
                SuspendFunction1 sixthAction = (SuspendFunction1) sixth;
                SuspendFunction1 seventhAction = (SuspendFunction1) seventh;
                Supplier eighthAction = (Supplier) eighth;
                Supplier ninthAction = (Supplier) ninth;
                SuspendFunction1 tenthAction = (SuspendFunction1) tenth;
                SuspendFunction1 eleventhAction = (SuspendFunction1) eleventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on flagsA before spreading, whatever its captured value.
                int changedA = BitOps.spreadBits(flagsA | 1);
                int changedB = BitOps.spreadBits(flagsB);
                ReportListKt.LabListScreen(state, packet, third, data, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction, composer, changedA, changedB);
                return Unit.INSTANCE;
            }
            // Same call as kind 0, so the two kinds produce identical output.
            case 1: {
                ReportListState state = (ReportListState) first;
                WatchPacket packet = (WatchPacket) second;
                ReportListData data = (ReportListData) fourth;
                Supplier fifthAction = (Supplier) fifth;
                SuspendFunction1 sixthAction = (SuspendFunction1) sixth;
                SuspendFunction1 seventhAction = (SuspendFunction1) seventh;
                Supplier eighthAction = (Supplier) eighth;
                Supplier ninthAction = (Supplier) ninth;
                SuspendFunction1 tenthAction = (SuspendFunction1) tenth;
                SuspendFunction1 eleventhAction = (SuspendFunction1) eleventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedA = BitOps.spreadBits(flagsA | 1);
                int changedB = BitOps.spreadBits(flagsB);
                ReportListKt.LabListScreen(state, packet, third, data, fifthAction, sixthAction, seventhAction, eighthAction, ninthAction, tenthAction, eleventhAction, composer, changedA, changedB);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, including the 2 set by the first constructor, renders
            // the heart-rate view.
            default: {
                Modifier modifier = (Modifier) first;
                Long selection = (Long) second;
                HeartRateRepository repository = (HeartRateRepository) sixth;
                ComposableLambda10 firstContent = (ComposableLambda10) seventh;
                ComposableLambda10 secondContent = (ComposableLambda10) tenth;
                LocalizedFormatter formatter = (LocalizedFormatter) eleventh;
                DateInputFormat inputFormat = (DateInputFormat) fourth;
                Locale locale = (Locale) fifth;
                ThemeColors colors = (ThemeColors) eighth;
                ColorScheme2 colorScheme = (ColorScheme2) ninth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedA = BitOps.spreadBits(flagsA | 1);
                int changedB = BitOps.spreadBits(flagsB);
                HeartRateTrends.render(modifier, selection, third, repository, firstContent, secondContent, formatter, inputFormat, locale, colors, colorScheme, composer, changedA, changedB);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind must be 0 or 1 to match these report-list arguments.
     */
    public RenderBlockLambda(ReportListState first, WatchPacket second, SuspendFunction1 third, ReportListData fourth,
            Supplier fifth, SuspendFunction1 sixth, SuspendFunction1 seventh, Supplier eighth, Supplier ninth,
            SuspendFunction1 tenth, SuspendFunction1 eleventh, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }
}
