/*
 * Draws the empty state of the community feed: a full-width container with the titleColor
 * background, a rectangle shape and a test tag. Its content is composed by
 * CommunityFeedEmptyContent using the filter, listener and text. The restart group lets the body
 * be skipped when the inputs are unchanged, and it registers a callback that composes it again
 * with the same arguments.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class CommunityFeedEmptyState {
    public static final int $stable = 0;
    public static final long titleColor = ActionTextDefaults.primary;
    public static final long subtitleColor = ActionTextDefaults.onPrimary;
    public static final long iconColor = ActionTextDefaults.secondary;

    public static final void CommunityFeedEmpty(final FollowFilter followFilter, final Callback2 listener, Modifier modifier, String text, Composer composer, int i) {
        Modifier appliedModifier;
        followFilter.getClass();
        listener.getClass();
        composer.startRestartGroup(-133161259);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composer.changed(followFilter.ordinal()) ? 4 : 2) | i | (composer.changedInstance(listener) ? 32 : 16) | 384 | (composer.changed(text) ? 2048 : 1024);
        // A masked value of 1170 means the filter, listener and text all reported unchanged, with
        // the fixed 128 bit set. Only then can W let the body be skipped.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier companion = Modifier.Companion;
            Containers.container(TestTags.testTag(OnboardingUtils.background(SizeModifiers.fillMaxWidth(companion, 1.0f), titleColor, AppShapes.rectangle), "community_feed_empty"), null, ComposableLambdas.d(-870817857, new CommunityFeedEmptyContent(followFilter, listener, text), composer), composer, 3072, 6);
            appliedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // A null scope means no restart callback is needed for this group.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableBlock(followFilter, listener, appliedModifier, text, i, 2);
        }
    }
}
