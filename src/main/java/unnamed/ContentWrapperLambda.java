/*
 * Adapts stored HistoryCategory, VideoTextureController, enabled and flag values to the
 * two-argument by2 callback. n takes a Composer and a boxed Integer, forwards the stored values
 * with that composer to WelcomeFilmScreen.showEchoLabel, and returns Unit. Both switch branches
 * make the identical call, so caseIndex does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapperLambda implements by2 {
    public final HistoryCategory contentState;
    public final VideoTextureController contentBuilder;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;
    public final int caseIndex;

    public ContentWrapperLambda(HistoryCategory category, VideoTextureController builder,
                                boolean enabled, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contentState = category;
        this.contentBuilder = builder;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object n(Object input, Object flags) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) input;
                ((Integer) flags).intValue();
                HistoryCategory category = this.contentState;
                VideoTextureController builder = this.contentBuilder;
                boolean enabled = this.enabled;
                int spreadChanged = this.changedFlags;
                // OR-ing with 1 forces the lowest bit on and leaves the others alone: a stored 6
                // becomes 7, and 7 stays 7. vcc.m turns this into the flags word that
                // showEchoLabel receives, while extraFlags is forwarded unchanged.
                int composeFlags = spreadChanged | 1;
                int spreadFlags = vcc.m(composeFlags);
                WelcomeFilmScreen.showEchoLabel(category, builder, enabled, composer, spreadFlags,
                        this.extraFlags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) input;
                ((Integer) flags).intValue();
                HistoryCategory category = this.contentState;
                VideoTextureController builder = this.contentBuilder;
                boolean enabled = this.enabled;
                int spreadChanged = this.changedFlags;
                int composeFlags = spreadChanged | 1;
                int spreadFlags = vcc.m(composeFlags);
                WelcomeFilmScreen.showEchoLabel(category, builder, enabled, composer, spreadFlags,
                        this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
