/*
 * Packages every argument of one PipelineRenderer.render call so that Compose can run that call
 * again when its scope is invalidated. The constructor copies each argument into a final field.
 * invoke later takes the Composer as its first argument and ignores the second. It forwards the
 * fields to render in the order they were captured, together with freshly derived change flags. No
 * field changes after construction, so every restart replays the values of the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda: renders the pipeline again with the captured arguments.
public final class AnalysisPipelineStep implements Function2 {
    /**
     * UI state handed unchanged to render as its first argument on every restart.
     */
    public final WatchDataUiState state;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 firstValueHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Only firstPairHandler and secondPairHandler take two values; every other handler takes one
     * value and every action takes none.
     */
    public final Function2 firstPairHandler;
    public final Function1 secondValueHandler;
    public final Function1 thirdValueHandler;
    public final Function1 fourthValueHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 fifthValueHandler;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function1 sixthValueHandler;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function1 seventhValueHandler;
    public final Function1 eighthValueHandler;
    public final Function1 ninthValueHandler;
    public final Function1 tenthValueHandler;
    public final Function1 eleventhValueHandler;
    public final Function1 twelfthValueHandler;
    public final Function1 thirteenthValueHandler;
    public final Function0 tenthAction;
    public final Function1 fourteenthValueHandler;
    public final Function1 fifteenthValueHandler;
    public final Function1 sixteenthValueHandler;
    public final Function0 eleventhAction;
    public final Function1 seventeenthValueHandler;
    public final Function1 eighteenthValueHandler;
    public final Function0 twelfthAction;
    public final Function1 nineteenthValueHandler;
    public final Function1 twentiethValueHandler;
    public final Function2 secondPairHandler;
    public final Function0 thirteenthAction;
    public final Function1 twentyFirstValueHandler;
    public final Function1 twentySecondValueHandler;
    public final Function1 twentyThirdValueHandler;
    public final Function0 fourteenthAction;
    public final Function0 fifteenthAction;
    /**
     * Passed to render just before the Composer, after all callbacks.
     */
    public final LayoutSpec layoutSpec;
    /**
     * Change mask from the original call site; invoke never passes it raw, but always through
     * updateChangedFlags after setting bit 0.
     */
    public final int changed;

    /**
     * The parameter order here, the field order and the argument order in invoke must all match
     * render's signature. Swapping two callbacks of the same type would still compile but would
     * wire a UI event to the wrong handler.
     */
    public AnalysisPipelineStep(WatchDataUiState state, boolean firstFlag, boolean secondFlag, Function1 firstValueHandler,
            Function0 firstAction, Function0 secondAction, Function2 firstPairHandler, Function1 secondValueHandler,
            Function1 thirdValueHandler, Function1 fourthValueHandler, Function0 thirdAction, Function0 fourthAction,
            Function1 fifthValueHandler, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function1 sixthValueHandler, Function0 eighthAction, Function0 ninthAction, Function1 seventhValueHandler,
            Function1 eighthValueHandler, Function1 ninthValueHandler, Function1 tenthValueHandler,
            Function1 eleventhValueHandler, Function1 twelfthValueHandler, Function1 thirteenthValueHandler,
            Function0 tenthAction, Function1 fourteenthValueHandler, Function1 fifteenthValueHandler,
            Function1 sixteenthValueHandler, Function0 eleventhAction, Function1 seventeenthValueHandler,
            Function1 eighteenthValueHandler, Function0 twelfthAction, Function1 nineteenthValueHandler,
            Function1 twentiethValueHandler, Function2 secondPairHandler, Function0 thirteenthAction,
            Function1 twentyFirstValueHandler, Function1 twentySecondValueHandler, Function1 twentyThirdValueHandler,
            Function0 fourteenthAction, Function0 fifteenthAction, LayoutSpec layoutSpec, int changed) {
        this.state = state;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstValueHandler = firstValueHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstPairHandler = firstPairHandler;
        this.secondValueHandler = secondValueHandler;
        this.thirdValueHandler = thirdValueHandler;
        this.fourthValueHandler = fourthValueHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthValueHandler = fifthValueHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.sixthValueHandler = sixthValueHandler;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.seventhValueHandler = seventhValueHandler;
        this.eighthValueHandler = eighthValueHandler;
        this.ninthValueHandler = ninthValueHandler;
        this.tenthValueHandler = tenthValueHandler;
        this.eleventhValueHandler = eleventhValueHandler;
        this.twelfthValueHandler = twelfthValueHandler;
        this.thirteenthValueHandler = thirteenthValueHandler;
        this.tenthAction = tenthAction;
        this.fourteenthValueHandler = fourteenthValueHandler;
        this.fifteenthValueHandler = fifteenthValueHandler;
        this.sixteenthValueHandler = sixteenthValueHandler;
        this.eleventhAction = eleventhAction;
        this.seventeenthValueHandler = seventeenthValueHandler;
        this.eighteenthValueHandler = eighteenthValueHandler;
        this.twelfthAction = twelfthAction;
        this.nineteenthValueHandler = nineteenthValueHandler;
        this.twentiethValueHandler = twentiethValueHandler;
        this.secondPairHandler = secondPairHandler;
        this.thirteenthAction = thirteenthAction;
        this.twentyFirstValueHandler = twentyFirstValueHandler;
        this.twentySecondValueHandler = twentySecondValueHandler;
        this.twentyThirdValueHandler = twentyThirdValueHandler;
        this.fourteenthAction = fourteenthAction;
        this.fifteenthAction = fifteenthAction;
        this.layoutSpec = layoutSpec;
        this.changed = changed;
    }

    /**
     * Called by the Compose runtime with the Composer as p1; p2 is not read.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Bit 0 of a Compose changed mask forces the restarted call to recompose instead of
        // skipping. For example, changed 0b100 becomes 0b101 before updateChangedFlags normalizes
        // it for the restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PipelineRenderer.render(state, firstFlag, secondFlag, firstValueHandler, firstAction, secondAction,
                firstPairHandler, secondValueHandler, thirdValueHandler, fourthValueHandler, thirdAction, fourthAction,
                fifthValueHandler, fifthAction, sixthAction, seventhAction, sixthValueHandler, eighthAction,
                ninthAction, seventhValueHandler, eighthValueHandler, ninthValueHandler, tenthValueHandler,
                eleventhValueHandler, twelfthValueHandler, thirteenthValueHandler, tenthAction,
                fourteenthValueHandler, fifteenthValueHandler, sixteenthValueHandler, eleventhAction,
                seventeenthValueHandler, eighteenthValueHandler, twelfthAction, nineteenthValueHandler,
                twentiethValueHandler, secondPairHandler, thirteenthAction, twentyFirstValueHandler,
                twentySecondValueHandler, twentyThirdValueHandler, fourteenthAction, fifteenthAction, layoutSpec,
                $composer, flags);
        // Function2 must return an object, so the Kotlin Unit singleton is returned as the empty
        // result.
        return Unit.INSTANCE;
    }
}
