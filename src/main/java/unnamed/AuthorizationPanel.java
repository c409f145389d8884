/*
 * Supplies three small composable bodies tied to one CommunityHealthViewModel, picked by the kind
 * value given at construction. Kind 0 draws an action button bound to loadAuthorization. Kind 1
 * draws a text line and an icon button bound to facts. Every other kind draws an action button
 * bound to refreshResult. In each branch the bound-method dispatcher is kept in a composer slot.
 * It is rebuilt only when composer.i reports the view model as changed or the slot still holds
 * SharedCacheHolder.sharedCache, so the button reuses one callback object across passes.
 */
package unnamed;

import kotlin.Unit;

public final class AuthorizationPanel implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * default refreshResult case.
     */
    public final int kind;
    public final CommunityHealthViewModel authorization;

    public AuthorizationPanel(CommunityHealthViewModel authorization, int kind) {
        this.kind = kind;
        this.authorization = authorization;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i2 = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Object obj3 = SharedCacheHolder.sharedCache;
        boolean z2 = false;
        switch (i2) {
            case 0: {
                RequestFactory provideTextStyle = (RequestFactory) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                provideTextStyle.getClass();
                // The second argument to W is false only when p2 & 17 equals 16, that is bit 4 set
                // and bit 0 clear. For p2 = 16 it is false; for p2 = 17 or 0 it is true. When W
                // returns false the branch calls Z instead of drawing.
                if (composer.W(intValue & 1, (intValue & 17) != 16 ? true : z2)) {
                    CommunityHealthViewModel from = this.authorization;
                    boolean changed = composer.i(from);
                    Object loadAction = composer.T();
                    // The sentinel comparison covers a slot that does not yet hold a dispatcher.
                    // The change check covers a different view model instance, so the stored
                    // callback is not left bound to a stale one.
                    if (changed || loadAction == obj3) {
                        // The last constructor argument differs per branch (24 here, 25 for facts,
                        // 17 for refreshResult). The name and signature strings name the bound
                        // no-argument method.
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(0, from, CommunityHealthViewModel.class, "loadAuthorization", "loadAuthorization()V", 0, 24);
                        composer.o0(dispatcher);
                        loadAction = dispatcher;
                    }
                    ProductReviewSections.actionButton(6, 4, (NoArgCallback) (BoundMethodRef) loadAction, composer, "重新查看资料选择", false);
                } else {
                    composer.Z();
                }
                return unit2;
            }
            case 1: {
                RequestFactory provideTextStyle2 = (RequestFactory) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                provideTextStyle2.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16 ? true : z2)) {
                    // The long argument list passes null or zero for every style parameter left
                    // unset; 390 and 262138 are the flag words this text call takes.
                    ComposeStyles.text("还没有可选择的本人资料。你可以先了解商品，不必为了购物填写健康信息。",
                            null, ProductReviewSections.primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0,
                            262138);
                    CommunityHealthViewModel from2 = this.authorization;
                    boolean changed = composer.i(from2);
                    Object factDispatcher = composer.T();
                    if (changed || factDispatcher == obj3) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(0, from2, CommunityHealthViewModel.class, "facts", "facts()V", 0, 25);
                        composer.o0(dispatcher);
                        factDispatcher = dispatcher;
                    }
                    IconButtonLayout.button((NoArgCallback) (BoundMethodRef) factDispatcher, AnimationSpecs2.padding(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), false, null, null, null, null, AuthorizationSingletons.factsButtonContent, composer,
                            805306416, 508);
                } else {
                    composer.Z();
                }
                return unit2;
            }
            default: {
                RequestFactory provideTextStyle6 = (RequestFactory) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                provideTextStyle6.getClass();
                if (composer.W(intValue & 1, (intValue & 17) != 16 ? true : z2)) {
                    CommunityHealthViewModel authorization7 = this.authorization;
                    boolean changed = composer.i(authorization7);
                    Object refreshAction = composer.T();
                    if (changed || refreshAction == obj3) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(0, authorization7, CommunityHealthViewModel.class, "refreshResult", "refreshResult()V", 0, 17);
                        composer.o0(dispatcher);
                        refreshAction = dispatcher;
                    }
                    ProductReviewSections.actionButton(6, 4, (NoArgCallback) (BoundMethodRef) refreshAction, composer, "查看本次状态", false);
                } else {
                    composer.Z();
                }
                return unit2;
            }
        }
    }
}
