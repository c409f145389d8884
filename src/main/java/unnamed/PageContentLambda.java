/*
 * Composable content callback with two variants chosen at construction, both reading one
 * WatchProductPresentation. Variant 0 lays out a centered box whose size comes from the incoming
 * constraint and 384, and draws the picker artwork only when one is set. The other variant emits
 * one detail row with the label 型号 and the model name. Both return Unit and call Composer.Z
 * instead when Composer.W returns false.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PageContentLambda implements cy2 {
    public final int variant;
    public final WatchProductPresentation presentation;

    public PageContentLambda(WatchProductPresentation presentation, int variant) {
        this.variant = variant;
        this.presentation = presentation;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        WatchProductPresentation watchProductPresentation = this.presentation;
        switch (variant) {
            case 0: {
                dd0 boxWithConstraintsScope = (dd0) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boxWithConstraintsScope.getClass();
                // When the two low bits for the scope parameter are unset, composer.g fills them
                // in: 4 if it returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.g(boxWithConstraintsScope) ? 4 : 2;
                }
                // The second argument is false exactly when changed & 19 equals 18: changed = 18
                // gives false, while changed = 20 gives 20 & 19 = 16, which is true.
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    float constraintSize = boxWithConstraintsScope.c();
                    // The box size is what ComposeNodeSetter.g returns for the constraint size and
                    // a fixed 384, taken back out of c62.
                    float boundedSize = ((c62) ComposeNodeSetter.g(new c62(constraintSize), new c62(384.0F))).a;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier sizeAutoOrBounded = AnimationSpecs2.p(emptyModifier, boundedSize);
                    MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    ComposeScopeState currentScope = composer.m();
                    Modifier modifier = ComposeRememberHelper.e(composer, sizeAutoOrBounded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.S);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, boxMeasurePolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, currentScope);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(currentCompositeKeyHash));
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, modifier);
                    Number pickerArtworkRes = watchProductPresentation.pickerArtworkRes;
                    // The two branches pass different numbers to f0. Only the non-null branch
                    // draws the drawable, scaled by pickerArtworkScale, and both then reach the
                    // same q(false) and q(true) calls.
                    if (pickerArtworkRes == null) {
                        composer.f0(-339223554);
                    } else {
                        composer.f0(-339223553);
                        SessionComposeUtils.showDrawableImage(pickerArtworkRes.intValue(), null, AnimationSpecs2.d(emptyModifier, watchProductPresentation.pickerArtworkScale), el1.b, composer, 3120, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                // This variant tests mask 17 against 16 rather than 19 against 18, and it does not
                // consult composer.g for the scope.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    DeviceDetailScreen.c("型号", watchProductPresentation.modelName, false, composer, 390, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
