/*
 * Composable body with two layouts chosen by variant: variant 0 draws a feedback-type chooser, and
 * any other value draws a contact-information field. Both read from the shared LoginUiState. Both
 * send user input to the FeedbackViewModel through callbacks that are remembered in the composer
 * and rebuilt only when the handler or the key changes. When the composer declines to run the
 * body, control falls through to skipCurrentGroup at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeedbackSection implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the category chooser, anything else for the contact
     * field.
     */
    public final int variant;
    public final LoginUiState state;
    public final FeedbackViewModel feedbackHandler;
    /**
     * Passed to every input control, so false disables both the field and the switches.
     */
    public final boolean enabled;

    public FeedbackSection(final LoginUiState state, final FeedbackViewModel feedbackHandler, final boolean enabled, final int variant) {
        this.variant = variant;
        this.state = state;
        this.feedbackHandler = feedbackHandler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flags) {
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        final EmptyModifier instance2 = EmptyModifier.INSTANCE;
        final Object sharedCache = SharedCacheHolder.sharedCache;
        switch (variant) {
            default: {
                final Object composeModifier = scope;
                final Composer composer = (Composer)composerObject;
                final int intValue = (Integer)flags;
                composeModifier.getClass();
                // The body runs only if shouldExecute allows it; with flags 16, (16 & 0x11) is 16,
                // so the second argument is false, and a skipped body ends at skipCurrentGroup.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    FeedbackComposables.FeedbackHint("联系方式 \u00b7 选填", composer, 6);
                    final String contactInfo = this.state.contactInfo;
                    final FeedbackViewModel feedbackHandler = this.feedbackHandler;
                    final boolean changed = composer.changedInstance((Object)feedbackHandler);
                    Object rememberedValue = composer.rememberedValue();
                    // The feedbackContact reference is rebuilt when the handler instance changes
                    // or nothing has been remembered yet, which shows as the shared cache value;
                    // otherwise the stored reference is reused across recompositions.
                    if (changed || rememberedValue == sharedCache) {
                        final ViewModelFunctionRef viewModelFunctionRef = new ViewModelFunctionRef(1, feedbackHandler, FeedbackViewModel.class, "feedbackContact", "feedbackContact(Ljava/lang/String;)V", 0, 29);
                        composer.updateRememberedValue((Object)viewModelFunctionRef);
                        rememberedValue = viewModelFunctionRef;
                    }
                    // The contact field fills the full width, uses 12-unit rounded corners, and is
                    // bound to the current contactInfo and the enabled flag.
                    HealthRecordScreensKt.ContactField(contactInfo, (SuspendFunction1)(FunctionRef)rememberedValue, AnimationSpecs2.fillMaxWidth(instance2, 1.0f), this.enabled, null, null, CertPinUtil.stateKeyA, null, null, null, null, false, null, null, null, true, 0, 0, CornerShapes.cornerRadius(12.0f), null, composer, 12583296, 12582912, 0, 6160240);
                    return instance;
                }
                break;
            }
            case 0: {
                final Object composeModifier2 = scope;
                final Composer composer2 = (Composer)composerObject;
                final int intValue = (Integer)flags;
                composeModifier2.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    FeedbackComposables.FeedbackHint("反馈类型", composer2, 6);
                    // Every category except the AI_CONTENT key is kept, in the map's iteration
                    // order.
                    final Set entries = FeedbackCategories.categories.entrySet();
                    entries.getClass();
                    final Iterable iterable = (Iterable<Object>)entries;
                    final ArrayList list = new ArrayList();
                    for (final Object next : iterable) {
                        if (!Objects2.nullSafeEquals(((Map.Entry)next).getKey(), "AI_CONTENT")) {
                            list.add(next);
                        }
                    }
                    // Rows hold one option when the density scale exceeds 1.3 and two otherwise;
                    // for example, five categories at scale 1.0 give rows of 2, 2 and 1.
                    final ArrayList chunked = CollectionUtils.chunked(list, (((Density2)composer2.consume(LocalKeys.DENSITY)).getScale() > 1.3f) ? 1 : 2);
                    for (int size = chunked.size(), i = 0; i < size; ++i) {
                        final List list2 = (List)chunked.get(i);
                        final MeasurePolicy layoutState = BoxLayout2.createLayoutState(new uy(8.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer2, 6);
                        final int compositeKey = Long.hashCode(composer2.compoundKeyHash);
                        final CompositionContext compositionContext = composer2.compositionContext();
                        final Modifier resolveModifier = ComposeRememberHelper.resolveModifier(composer2, instance2);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Each row opens a group and creates its layout node only while inserting;
                        // the node then gets the row measure policy, the composition context and
                        // the compound-key hash before its children are emitted.
                        composer2.startGroup();
                        if (composer2.inserting) {
                            composer2.createNode(ComposeCompositionKey.NODE_FACTORY);
                        }
                        else {
                            composer2.skipToGroupEnd();
                        }
                        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer2, (Object)layoutState);
                        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer2, (Object)compositionContext);
                        ComposeNodeSetter.set(NodeSetters.zeroCounter, composer2, (Object)compositeKey);
                        ComposeNodeSetter.finishNode(composer2);
                        final Iterator iterator = StringUtil.entriesOf(composer2, resolveModifier, NodeSetters.scoreFactory27, 875148886, (Object)list2);
                        while (iterator.hasNext()) {
                            final Map.Entry entry = (Map.Entry)iterator.next();
                            // The getClass calls make a null entry, key or value fail with
                            // NullPointerException before the casts.
                            entry.getClass();
                            final Object key = entry.getKey();
                            key.getClass();
                            final String s = (String)key;
                            final Object value = entry.getValue();
                            value.getClass();
                            final String s2 = (String)value;
                            // An option is on when its key equals state.selectedKey.
                            final boolean nullSafeEquals = Objects2.nullSafeEquals(this.state.selectedKey, s);
                            // Each option takes an equal weighted share of the row and is at least
                            // 48 units tall.
                            final Modifier minHeight = AnimationSpecs2.minHeight(new LayoutWeightElement(1.0f, true), 48.0f, 0.0f, 2);
                            final FeedbackViewModel feedbackHandler2 = this.feedbackHandler;
                            // The select action is cached per handler and key, so each option
                            // keeps its own SwitchAction until either one changes.
                            final boolean changed = composer2.changedInstance((Object)feedbackHandler2) | composer2.changed((Object)s);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed || rememberedValue2 == sharedCache) {
                                final SwitchAction switchAction = new SwitchAction(0, feedbackHandler2, s);
                                composer2.updateRememberedValue((Object)switchAction);
                                rememberedValue2 = switchAction;
                            }
                            SwitchControls.Switch(nullSafeEquals, (Supplier)rememberedValue2, ComposeSupport2.rememberLambda(944130107, new TextContentLambda(s2, 10), composer2), minHeight, this.enabled, null, null, null, null, null, null, null, composer2, 384, 16352);
                        }
                        // The two endGroup calls close what the row opened, so each pass through
                        // the loop leaves the composer at the same depth.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                    return instance;
                }
                break;
            }
        }
        ((Composer)composerObject).skipCurrentGroup();
        return instance;
    }
}
