/*
 * Three-argument composable lambda that draws community comments. Kind 0 treats its first argument
 * as a CommunityDetailState and calls renderCommentSection, and any other kind treats it as a
 * CommunityDirectoryState and calls renderCommentPanel. Both pass along the captured view model,
 * header supplier and two callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentLambda2 implements Function3 {
    public final int kind;
    public final Supplier header;
    public final SuspendFunction1 onEnd;
    public final SuspendFunction1 onStart;
    public final CommunityViewModel modifier;

    public ContentLambda2(CommunityViewModel viewModel, Supplier header, SuspendFunction1 onStart, SuspendFunction1 onEnd, int kind) {
        this.kind = kind;
        this.modifier = viewModel;
        this.header = header;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                CommunityDirectoryState communityDirectoryState = (CommunityDirectoryState) scope;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                // getClass makes a null state throw here, before anything is drawn.
                communityDirectoryState.getClass();
                // Only bits 1 to 3 of the incoming flags are kept; for example, 0x17 masked with
                // 0xE gives 0x6.
                CommunityScreens.renderCommentPanel(communityDirectoryState, this.modifier, this.header, this.onStart, this.onEnd, composer, flags & 0xE);
                return unit;
            }
            case 0: {
                CommunityDetailState communityDetailState = (CommunityDetailState) scope;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                communityDetailState.getClass();
                CommunityScreens.renderCommentSection(communityDetailState, this.modifier, this.header, this.onStart, this.onEnd, composer, flags & 0xE);
                return unit;
            }
        }
    }
}
