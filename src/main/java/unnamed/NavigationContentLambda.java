/*
 * Composable content lambda that draws one navigation menu item chosen by id: 0 draws the HOME
 * item and any other id draws the PROFILE item. Callbacks wrapping the navigation function or the
 * profile content are remembered in the composer. They are rebuilt only when their source changed
 * or nothing is stored yet, so recompositions reuse the same objects.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationContentLambda implements BinaryOperation {
    public final lx2 profileContent;
    public final SuspendFunction1 onNavigate;
    public final int id;

    public NavigationContentLambda(SuspendFunction1 onNavigate, lx2 profileContent, int id) {
        this.id = id;
        this.onNavigate = onNavigate;
        this.profileContent = profileContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) changedFlags).intValue();
        Object emptyMarker = SharedCacheHolder.sharedCache;
        if (id == 0) {
            // The low bits of the changed flags decide whether this group must run; otherwise the
            // composer skips straight to the group end.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                boolean changed = composer.changed(this.onNavigate);
                Object rememberedValue = composer.rememberedValue();
                // The shared cache marker means no value was remembered yet, so the first
                // composition always creates the dispatcher.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new CallbackDispatcher2(5, this.onNavigate);
                    composer.updateRememberedValue(rememberedValue);
                }
                SuspendFunction1 homeAction = (SuspendFunction1) rememberedValue;
                boolean contentChanged = composer.changed(this.profileContent);
                Object rememberedContent = composer.rememberedValue();
                if (contentChanged || rememberedContent == emptyMarker) {
                    rememberedContent = new ActionDispatcher9(this.profileContent, 6);
                    composer.updateRememberedValue(rememberedContent);
                }
                ItemRegistry.drawMenuItem(Tab.HOME, homeAction, null, (SuspendFunction1) rememberedContent, false, composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean contentChanged = composer.changed(this.profileContent);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == emptyMarker) {
                rememberedContent = new ActionDispatcher9(this.profileContent, 17);
                composer.updateRememberedValue(rememberedContent);
            }
            SuspendFunction1 profileAction = (SuspendFunction1) rememberedContent;
            // Unlike the HOME branch, the profile item gets onNavigate directly, and only the
            // profile content is wrapped and remembered.
            ItemRegistry.drawMenuItem(Tab.PROFILE, this.onNavigate, null, profileAction, false, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
