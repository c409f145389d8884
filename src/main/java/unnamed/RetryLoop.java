/*
 * Acts as a two-argument function that renders photo atlas content through
 * PhotoAtlasComposeKt.showPhotoAtlasContent, using the config, text, reference, callback and
 * content captured at construction. The first argument is cast to Composer; the second must be an
 * Integer, but its value is not used. Changed flags come from BitOps.spreadBits(1), and every mode
 * branch makes the same call and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RetryLoop implements Function2 {
    public final int mode;
    public final AtlasConfig config;
    public final String text;
    public final AtlasReference reference;
    public final Function1 callback;
    public final Function2 content;

    public RetryLoop(AtlasConfig config, String text, AtlasReference reference, Function1 callback, Function2 content, int flags, int mode) {
        this.mode = mode;
        this.config = config;
        this.text = text;
        this.reference = reference;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch is the same, so any mode value, including values above 1, produces the same
        // rendering call.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = BitOps.spreadBits(1);
                PhotoAtlasComposeKt.showPhotoAtlasContent(this.config, this.text, this.reference, this.callback, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = BitOps.spreadBits(1);
                PhotoAtlasComposeKt.showPhotoAtlasContent(this.config, this.text, this.reference, this.callback, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = BitOps.spreadBits(1);
                PhotoAtlasComposeKt.showPhotoAtlasContent(this.config, this.text, this.reference, this.callback, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
