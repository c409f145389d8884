package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Function1 content;
    public final Callback2 locals;
    public final Function1 footer;
    public final String title;
    public final ThemeColors colors;
    public final ImageLimits shape;
    public final boolean enabled;

    public ComposableLambdaWrapper(Function1 content, Callback2 locals, Function1 footer, String title, ThemeColors colors, ImageLimits shape, boolean enabled, int flags, int kind) {
        this.kind = kind;

        this.content = content;
        this.locals = locals;
        this.footer = footer;
        this.title = title;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Changed flags are always derived from 1, whatever the caller passed.
        int changedFlags = BitOps.spreadBits(1);

        // Every kind renders ReportCaptureScreen with the same arguments.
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
