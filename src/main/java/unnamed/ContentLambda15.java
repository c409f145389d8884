/*
 * A two-argument composable callback whose kind, fixed by the constructor used, picks one of two
 * targets. Kind 0 holds a SuspendFunction1 and re-invokes SelectableOption. Kind 1 holds a
 * subtitle string and re-invokes TitleSubtitleText. The shared content field carries whichever of
 * the two the constructor received.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda15 implements BinaryOperation {
    public final int kind;
    public final String text;
    /**
     * Typed as Object because it holds a SuspendFunction1 for kind 0 and a String for kind 1; each
     * branch casts it back.
     */
    public final Object content;
    public final boolean selected;
    public final boolean enabled;
    public final int changed;
    public final int defaultBits;

    public ContentLambda15(String text, String content, boolean selected, boolean enabled, int changed, int defaultBits) {
        // The String-content constructor always yields kind 1, so invoke casts content to String.
        kind = 1;
        this.text = text;
        this.content = content;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                SuspendFunction1 slot = (SuspendFunction1) this.content;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Bit 0 is set on the captured changed value before spreading, e.g. 4 becomes 5,
                // and defaultBits is passed through unchanged.
                int spread = BitOps.spreadBits(changed | 1);
                CommunityPublishScreens.SelectableOption(text, selected, enabled, slot, composer, spread, defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                String subtitle = (String) this.content;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spread = BitOps.spreadBits(changed | 1);
                ReportUiKt.TitleSubtitleText(text, subtitle, selected, enabled, composer, spread, defaultBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the other constructor, this one takes the flags before content. It always yields kind
     * 0, so invoke casts content to SuspendFunction1.
     */
    public ContentLambda15(String text, boolean selected, boolean enabled, SuspendFunction1 content, int changed, int defaultBits) {
        kind = 0;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }
}
