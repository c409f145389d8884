/*
 * Packs the arguments of one of three composable calls into an object that is later invoked with a
 * composer and an Integer. The first constructor fills the capture-screen fields and sets
 * caseIndex to -1. The other two fill the text-row fields, with caseIndex 0 for a Supplier value
 * and 1 for a String value, and set kind to -1. invoke first dispatches on caseIndex for the two
 * text rows and otherwise falls through to the capture screen, so the field group a constructor
 * does not fill stays null, false or zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements BinaryOperation {
    public final int kind;
    public final Function1 content;
    public final Callback2 locals;
    public final Function1 footer;
    public final String title;
    public final ThemeColors colors;
    public final ImageLimits shape;
    public final boolean enabled;
    // The text rows (caseIndex 0 and 1) keep these; the capture screen has caseIndex -1.
    public final int caseIndex;
    public final String text;
    public final Object value;
    public final Modifier modifier;
    public final boolean bool1;
    public final boolean bool2;
    public final boolean bool3;
    public final int changed;
    public final int changed1;

    public ComposableLambdaWrapper(Function1 content, Callback2 locals, Function1 footer, String title, ThemeColors colors, ImageLimits shape, boolean enabled, int flags, int kind) {
        this.kind = kind;

        this.content = content;
        this.locals = locals;
        this.footer = footer;
        this.title = title;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        // -1 makes invoke skip both text-row cases and reach the capture-screen switch on kind.
        this.caseIndex = -1;
        this.text = null;
        this.value = null;
        this.modifier = null;
        this.bool1 = false;
        this.bool2 = false;
        this.bool3 = false;
        this.changed = 0;
        this.changed1 = 0;
    }

    public ComposableLambdaWrapper(String text, Supplier value, Modifier modifier, boolean bool1, boolean bool2, boolean bool3, int changed, int changed1) {
        this(0, text, value, modifier, bool1, bool2, bool3, changed, changed1);
    }

    public ComposableLambdaWrapper(String text, Modifier modifier, String value, boolean bool1, boolean bool2, boolean bool3, int changed, int changed1) {
        this(1, text, value, modifier, bool1, bool2, bool3, changed, changed1);
    }

    /**
     * Shared by the two public text-row constructors, whose caseIndex tells invoke which display
     * function to call and whether value is cast to Supplier or String. kind is never read for
     * these objects, because both text-row cases return before the kind switch.
     */
    private ComposableLambdaWrapper(int caseIndex, String text, Object value, Modifier modifier, boolean bool1, boolean bool2, boolean bool3, int changed, int changed1) {
        this.kind = -1;
        this.content = null;
        this.locals = null;
        this.footer = null;
        this.title = null;
        this.colors = null;
        this.shape = null;
        this.enabled = false;
        this.caseIndex = caseIndex;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.bool1 = bool1;
        this.bool2 = bool2;
        this.bool3 = bool3;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.caseIndex) {
            case 0: {
                final Supplier value1 = (Supplier) value;
                // The stored changed flags get bit 1 set and go through BitOps.spreadBits, while
                // changed1 is passed on as stored.
                final int changed1 = BitOps.spreadBits(this.changed | 1);
                Format.display(text, value1, modifier, bool1, bool2, bool3, composer, changed1, this.changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                final String value0 = (String) value;
                final int changed1 = BitOps.spreadBits(this.changed | 1);
                StatusComposablesKt.display(text, modifier, value0, bool1, bool2, bool3, composer, changed1, this.changed1);
                return Unit.INSTANCE;
            }
            default:
                break;
        }

        // The capture screen's flags come from the constant 1 alone, not from the stored changed
        // fields.
        int changedFlags = BitOps.spreadBits(1);

        // Each branch of this switch makes the same call with the same arguments.
        switch (kind) {
            case 0:
                ReportCameraScreens.ReportCaptureScreen(this.content, this.locals, this.footer, this.title, this.colors, this.shape, this.enabled, composer, changedFlags);
                break;
            case 1:
                ReportCameraScreens.ReportCaptureScreen(this.content, this.locals, this.footer, this.title, this.colors, this.shape, this.enabled, composer, changedFlags);
                break;
            default:
                ReportCameraScreens.ReportCaptureScreen(this.content, this.locals, this.footer, this.title, this.colors, this.shape, this.enabled, composer, changedFlags);
        }

        return Unit.INSTANCE;
    }
}
