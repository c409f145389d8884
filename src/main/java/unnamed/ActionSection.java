/*
 * Renders one of two community-composer sections through the cy2 method d, chosen by the
 * constructor used. The constructor taking the actions first sets mode 1. Mode 1 draws a "公开行动"
 * (public action) button and, when the state allows it, a "商品" (products) button. The constructor
 * taking the state first sets mode 0, which draws one row per topic in the state's topic list.
 * Both modes read the same three fields and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class ActionSection implements cy2 {
    /**
     * Selects the branch of d: 0 gives the topic rows, and any other value (only 1 is ever set)
     * gives the dialog buttons.
     */
    public final int switching_field;
    public final CommunityComposerActions titleStyle;
    public final boolean activeGoal;
    public final CommunityComposerState library;

    /**
     * Differs from the mode 0 constructor only in parameter order, so swapping the actions and
     * state arguments picks the other section.
     */
    public ActionSection(CommunityComposerActions communityComposerActions, boolean z, CommunityComposerState communityComposerState) {
        this.switching_field = 1;
        this.titleStyle = communityComposerActions;
        this.activeGoal = z;
        this.library = communityComposerState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        int i3 = this.switching_field;
        CommunityComposerActions communityComposerActions = this.titleStyle;
        CommunityComposerState communityComposerState = this.library;
        switch (i3) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When W returns false, Z is called and nothing is drawn. For example, obj3 = 16
                // gives W(0, false), while 17 gives W(1, true).
                if (!composer.W(intValue & 1, (intValue & 17) != 16)) {
                    composer.Z();
                    return unit;
                }
                Iterator it = ((List) communityComposerState.windAtKilometer).iterator();
                while (it.hasNext()) {
                    CommunityTopic communityTopic = (CommunityTopic) it.next();
                    String str = communityTopic.getTitle();
                    // A topic is passed as selected when the state's appState collection contains
                    // it.
                    boolean contains = communityComposerState.appState.contains(communityTopic);
                    boolean z = this.activeGoal;
                    boolean changed = composer.h(z) | composer.g(communityComposerActions) | composer.i(communityTopic);
                    Object rememberedValue = composer.T();
                    // A new TaskRunnable is built and handed to o0 only when h, g or i reports a
                    // change in activeGoal, the actions or this topic, or when T yields the
                    // SharedCacheHolder.sharedCache marker; otherwise the object from T is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TaskRunnable(z, communityComposerActions, communityTopic, 0);
                        composer.o0(rememberedValue);
                    }
                    ButtonComponents.showLoadingRow(str, contains, (lx2) rememberedValue, DefaultTimeouts.timeoutInterceptor, null, false, 1, false, composer, 3072, 432);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (!composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Z();
                    return unit;
                }
                boolean changed2 = composer2.g(communityComposerActions);
                Object rememberedValue2 = composer2.T();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionCallback(communityComposerActions, 0);
                    composer2.o0(rememberedValue2);
                }
                lx2 supplier = (lx2) rememberedValue2;
                boolean z2 = this.activeGoal;
                CommunityComposablesKt.DialogButton(6, 4, supplier, composer2, null, "公开行动", z2);
                // The products button appears only when health is false and productsAllowed is
                // true; any other combination leaves just the first button. Each branch passes its
                // own constant to f0, and both reach the shared q(false) below.
                if (communityComposerState.health || !communityComposerState.productsAllowed) {
                    composer2.f0(-444076362);
                } else {
                    composer2.f0(-14049785);
                    boolean changed3 = composer2.g(communityComposerActions);
                    Object rememberedValue3 = composer2.T();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionCallback(communityComposerActions, 1);
                        composer2.o0(rememberedValue3);
                    }
                    CommunityComposablesKt.DialogButton(6, 4, (lx2) rememberedValue3, composer2, null, "商品", z2);
                }
                composer2.q(false);
                return unit;
            }
        }
    }

    public ActionSection(CommunityComposerState communityComposerState, boolean z, CommunityComposerActions communityComposerActions) {
        this.switching_field = 0;
        this.library = communityComposerState;
        this.activeGoal = z;
        this.titleStyle = communityComposerActions;
    }
}
