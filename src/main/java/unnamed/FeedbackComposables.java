/*
 * Draws the feedback feature as Compose UI functions written directly against the Composer. There
 * is a main screen whose content switches on the current FeedbackTab, a detail screen keyed by a
 * feedback id, and smaller shared pieces: section cards, full-width text buttons, a title hint, a
 * reply list and an image attachment. Screen data comes from LoginUiState or from the view model's
 * detail state, and user actions become remembered callbacks into FeedbackViewModel, most of them
 * enabled only while canInteract is true. Each composable packs per-parameter change bits into an
 * int, skips its body when nothing changed, and registers a restart callback so it can be
 * recomposed on its own. Two plain helpers turn a status code into a label and a timestamp into
 * relative text.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class FeedbackComposables {

    /**
     * Packed Compose color values copied from ActionTextDefaults when the class initializes.
     * titleColor styles FeedbackHint, bodyColor styles the body texts, and dividerColor colors
     * FeedbackScreen's loading bar.
     */
    public static final long titleColor = ActionTextDefaults.titleColor;
    public static final long bodyColor = ActionTextDefaults.bodyColor;
    public static final long dividerColor = ActionTextDefaults.dividerColor;

    /**
     * Wraps FeedbackImageContent, built from the same four arguments, in a FeedbackContainer card.
     * The int i carries the caller's change bits, three per parameter starting at bit 1. Within a
     * slot, 4 means changed, 2 means unchanged, 6 means static, and 0 means unknown, in which case
     * the composer is asked.
     */
    public static final void FeedbackActionRow(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, boolean z, Supplier supplier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1780047844);
        // When (i & 6) is 0 the caller gave no verdict for loginUiState, so changedInstance
        // decides. Otherwise the caller's bits are kept as they are and the composer is not
        // consulted.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(loginUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(supplier) ? 2048 : 1024;
        }
        // 1170 is the "unchanged" code for all four slots (2 + 16 + 128 + 1024), and bit 0 in the
        // 1171 mask is the force flag. For example, a changed boolean puts 256 instead of 128 in
        // its slot, so i2 & 1171 becomes 1042 and the card is composed again.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // Flags 6 mark the lambda as static for FeedbackContainer. The fixed key -422095562
            // identifies this lambda's group, so the same lambda instance is reused across
            // recompositions and its captured arguments are refreshed.
            FeedbackContainer(ComposeSupport2.composableLambda(-422095562, new FeedbackImageContent(loginUiState, feedbackViewModel, supplier, z), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be invalidated later. Its callback re-invokes
        // FeedbackActionRow with the same arguments and flags, so only this function recomposes.
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new FeedbackActionRowRestart(loginUiState, feedbackViewModel, z, supplier, i, 0);
        }
    }

    /**
     * Draws a full-width primary button labeled str that runs supplier and is enabled by z. Here
     * the flags come first in the argument list. Slot 1 is str (bits 6), slot 2 is z (bits 48) and
     * slot 3 is supplier (bits 384), regardless of the Java argument order.
     */
    public static final void FeedbackTextButton(int i, lx2 supplier, Composer composer, String str, boolean z) {
        int i2;
        composer.startRestartGroup(-348203580);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(supplier) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128 is the all-unchanged code for three slots. Any changed slot, or bit
        // 0, makes the comparison true and the button is emitted again.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // These flags map this function's slots onto primaryActionButton's. (i2 & 14) keeps
            // str in slot 1. (i2 >> 3) & 112 moves supplier down to slot 2, e.g. 256 >> 3 = 32.
            // (i2 << 9) & 57344 moves z up to slot 5, e.g. 32 << 9 = 16384. 3456 = 3072 + 384
            // marks slots 3 and 4, the constant style and modifier, as static.
            ButtonComponents.primaryActionButton(str, supplier, PaddingsDefaults.timeoutInterceptor, AnimationSpecs2.fillMaxWidth(PredicateRegistry.INSTANCE, 1.0f), z, false, null, null, false, null, null, composer,
                    (i2 & 14) | 3456 | ((i2 >> 3) & 112) | ((i2 << 9) & 57344), 0, 2016);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // Restarts this button alone with the same label, enabled flag, action and flags.
            requestHandle.callback = new VariantInvoker(str, z, supplier, i, 1);
        }
    }

    /**
     * Wraps the content lambda in Format.sectionCard. Its only slot is never compared through the
     * composer, so its change state comes from the caller's bits alone. Every caller in this class
     * passes 6, marking the lambda static.
     */
    public static final void FeedbackContainer(ComposableLambda10 composableLambdaImpl, Composer composer, int i) {
        composer.startRestartGroup(-734501681);
        // With flags 6, (i & 3) is 2 and the comparison is false. Whether the card is redrawn then
        // depends on the composer's own skipping state and bit 0.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Format.sectionCard(0.0f, 3072, 7, composableLambdaImpl, composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // Restart callback capturing the same lambda and flags, so the card can recompose by
            // itself.
            requestHandle.callback = new ComposableLambda3(composableLambdaImpl, i, 5);
        }
    }

    /**
     * Same shape as FeedbackActionRow but with two booleans. z2 is passed to
     * FeedbackSectionContent ahead of the other arguments. FeedbackScreen passes false on the form
     * tab and true on the detail tab.
     */
    public static final void FeedbackSection(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, boolean z, boolean z2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(2022755584);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(loginUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        // 1170 again means all four slots are unchanged. Any new state, view model or boolean
        // re-emits the card.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            FeedbackContainer(ComposeSupport2.composableLambda(-124784942, new FeedbackSectionContent(z2, loginUiState, feedbackViewModel, z, 0), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new ContentLambda7(loginUiState, feedbackViewModel, z, z2, i, 1);
        }
    }

    /**
     * Loads one image through quadFunction for three ids, decodes the returned bytes into a bitmap
     * and shows it. While no image is available, it shows an icon button instead. All four change
     * bits are ORed in without first checking whether the caller already supplied a verdict.
     */
    public static final void FeedbackImageAttachment(String str, String str2, String str3, QuadFunction quadFunction, Composer composer, int i) {
        composer.startRestartGroup(-1309968383);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128) | (composer.changedInstance(quadFunction) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            int i3 = i2 & 14;
            int i4 = i2 & 112;
            int i5 = i2 & 896;
            // i6 is 1 when any of the three ids is reported changed. For example, a changed str
            // makes i2 & 14 equal 4.
            int i6 = (i3 == 4 ? 1 : 0) | (i4 == 32 ? 1 : 0) | (i5 == 256 ? 1 : 0);
            Object T = composer.rememberedValue();
            Object obj = SharedCacheHolder.sharedCache;
            // The retry counter starts at 0. It comes from rememberMutableInt when an id changed
            // or nothing is remembered yet (the sharedCache sentinel); otherwise the remembered
            // holder is reused.
            Object retryCounter = i6 != 0 || T == obj ? TextUtils3.rememberMutableInt(0, composer) : T;
            // Keys that restart loading: the three ids and the retry counter
            Object[] objArr = new Object[4];
            objArr[0] = str;
            objArr[1] = str2;
            objArr[2] = str3;
            UiStateHolder uiStateHolder = (UiStateHolder) retryCounter;
            // Boxing the counter's current int into the keys means any change of its value
            // restarts produceState with the same ids.
            objArr[3] = uiStateHolder.intValue();
            // The loader is rebuilt when any id or quadFunction changes. quadFunction is compared
            // with changedInstance directly, not through its flag slot.
            boolean z = i5 == 256 | (composer.changedInstance(quadFunction) | i3 == 4 | i4 == 32);
            Object T2 = composer.rememberedValue();
            if (z || T2 == obj) {
                // FeedbackImageLoader captures the function and the three ids. Rebuilding it
                // alongside the keys keeps the producer consistent with the ids it is keyed on.
                FeedbackImageLoader feedbackImageLoader = new FeedbackImageLoader(quadFunction, str, str2, str3, null, 3);
                composer.updateRememberedValue(feedbackImageLoader);
                T2 = feedbackImageLoader;
            }
            SuspendProducer producer = (SuspendProducer) T2;
            Object image = null;
            // Starts as null. Until the producer publishes bytes, the branch below shows the icon
            // button.
            MutableState g = StateProducers.produceState(null, objArr, producer, composer);
            // Decoding reruns only when the produced array differs from the last one seen.
            // Otherwise the remembered ContentProvider, or null, is reused without calling
            // BitmapDecoder again.
            boolean g2 = composer.changed((byte[]) g.getValue());
            Object T3 = composer.rememberedValue();
            if (g2 || T3 == obj) {
                byte[] bytes = (byte[]) g.getValue();
                if (bytes != null) {
                    // An empty array counts as no data: nothing is decoded and the image stays
                    // null.
                    if (bytes.length == 0) {
                        bytes = null;
                    }
                    if (bytes != null) {
                        Object decoded;
                        // Any Throwable from decoding becomes a FailureResult, which leaves image
                        // null. A payload that cannot be decoded therefore shows the icon button
                        // instead of breaking composition.
                        try {
                            Bitmap bitmap = BitmapDecoder.decode(bytes);
                            decoded = new ContentProvider(bitmap);
                        } catch (Throwable e) {
                            decoded = new FailureResult(e);
                        }
                        if (!(decoded instanceof FailureResult)) {
                            image = decoded;
                        }
                        image = (ContentProvider) image;
                    }
                }
                // The result, including null, is remembered, so recompositions with the same bytes
                // skip decoding.
                composer.updateRememberedValue(image);
                T3 = image;
            }
            ContentProvider contentProvider = (ContentProvider) T3;
            // Two replace groups with different keys keep the image and the button from sharing
            // slot state when the attachment switches between them.
            if (contentProvider != null) {
                composer.startReplaceGroup(-454175962);
                // The image fills the width and its height is capped at 320 dp. The string
                // argument is its content description.
                ImageBox.image(contentProvider, "反馈附件", AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(PredicateRegistry.INSTANCE, 1.0f), 0.0f, 320.0f, 1), null, composer, 432, 248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-454173403);
                // The button action is remembered per retry holder. StepAction receives that
                // holder, and the holder's value is one of the produceState keys.
                boolean g3 = composer.changed(uiStateHolder);
                Object T4 = composer.rememberedValue();
                if (g3 || T4 == obj) {
                    T4 = new StepAction(uiStateHolder, 6);
                    composer.updateRememberedValue(T4);
                }
                // The button's content lambda receives the produced state g along with the
                // constant 6.
                IconButtonLayout.iconButton((Supplier) T4, null, false, null, null, null, null, ComposeSupport2.composableLambda(-1576477760, new ScreenContentLambda10(6, g), composer), composer, 805306368, 510);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // Restart callback with the three ids, the loader function and the original flags.
            requestHandle.callback = new ComposableBlock(str, str2, str3, quadFunction, i);
        }
    }

    /**
     * Main feedback screen. z picks a login prompt (false) or tabbed content (true). supplier goes
     * into the back action, and supplier2 runs from the login button. The layout is a full-screen
     * column holding the top bar, an optional progress bar, a weighted scroll column chosen by tab
     * ordinal, an optional submit bar, and a dialog when a leave action is pending.
     */
    public static final void FeedbackScreen(LoginUiState loginUiState, FeedbackViewModel feedbackViewModel, boolean z, Supplier supplier, Supplier supplier2, Composer composer, int i) {
        int i2;
        // These node setters are reused for every layout node emitted below. Each node applies
        // measure policy, locals, key hash and modifier in that order.
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        HashSetter setCompositeKeyHash = NodeSetters.zeroCounter;
        NodeSetter setLocals = NodeSetters.scoreFactory28;
        NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
        CrossAxisBias start = Alignments.start;
        // Fields of loginUiState are copied into locals once; the rest of the function reads these
        // locals.
        List list = loginUiState.attachments;
        boolean z2 = loginUiState.historyLoaded;
        FeedbackMessagesPage feedbackMessagesPage = loginUiState.detail;
        String str = loginUiState.submittedFeedbackId;
        List list2 = loginUiState.feedbacks;
        boolean z3 = loginUiState.loading;
        FeedbackTab feedbackTab = loginUiState.tab;
        composer.startRestartGroup(2083493257);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(loginUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        // Slot 4 (bits 3072) is the back supplier, and slot 5 (bits 24576) below is the login
        // supplier.
        int i3 = (i & 3072) == 0 ? i2 | (composer.changedInstance(supplier) ? 2048 : 1024) : i2;
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(supplier2) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged code for five slots.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Object T = composer.rememberedValue();
            Object obj = SharedCacheHolder.sharedCache;
            // The coroutine scope is created only when nothing is remembered yet. It is never
            // rebuilt on later recompositions.
            if (T == obj) {
                T = ComposeStateHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(T);
            }
            CoroutineScope routeHolder = (CoroutineScope) T;
            Object T2 = composer.rememberedValue();
            ComposableLambda10 composableLambdaImpl = null;
            // mutableState is shared by the image-picked handler and the pick task. mutableState2
            // holds a pending leave action and drives the confirm dialog at the end.
            if (T2 == obj) {
                T2 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(T2);
            }
            MutableState mutableState = (MutableState) T2;
            Object T3 = composer.rememberedValue();
            if (T3 == obj) {
                T3 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(T3);
            }
            MutableState mutableState2 = (MutableState) T3;
            // j gates most of the buttons below. A change in its value also rebuilds the back
            // action.
            boolean j = feedbackViewModel.canInteract();
            ArrayHolder arrayHolder = new ArrayHolder(2);
            boolean i4 = composer.changedInstance(routeHolder) | composer.changedInstance(context) | composer.changedInstance(feedbackViewModel);
            Object T4 = composer.rememberedValue();
            if (i4 || T4 == obj) {
                // The handler is rebuilt when the scope, context or view model instance changes,
                // so the launcher's callback always holds the current ones.
                ImagePickedHandler imagePickedHandler = new ImagePickedHandler(routeHolder, mutableState, feedbackViewModel, context, 7);
                composer.updateRememberedValue(imagePickedHandler);
                T4 = imagePickedHandler;
            }
            LauncherBridge launcherBridge = PayloadHeaderParser.rememberLauncher(arrayHolder, (Function1) T4, composer);
            boolean i5 = composer.changedInstance(feedbackViewModel) | composer.changedInstance(launcherBridge);
            Object T5 = composer.rememberedValue();
            if (i5 || T5 == obj) {
                // supplier3 goes through launcherBridge and is handed to FeedbackActionRow on both
                // the form and detail tabs.
                T5 = new TaskRunner3(feedbackViewModel, launcherBridge, mutableState, 7);
                composer.updateRememberedValue(T5);
            }
            Supplier supplier3 = (Supplier) T5;
            // (i3 & 7168) == 2048 tests slot 4 for "changed", meaning a new back supplier arrived.
            boolean z4 = composer.changedInstance(loginUiState) | composer.changedBoolean(j) | composer.changedInstance(feedbackViewModel) | (i3 & 7168) == 2048;
            Object T6 = composer.rememberedValue();
            if (z4 || T6 == obj) {
                // FeedbackBackAction captures the state, the interact flag, the view model, the
                // caller's supplier and the pending-leave state. The same instance serves both the
                // system back handler and the top bar's back button.
                FeedbackBackAction feedbackBackAction = new FeedbackBackAction(loginUiState, j, feedbackViewModel, supplier, mutableState2);
                composer.updateRememberedValue(feedbackBackAction);
                T6 = feedbackBackAction;
            }
            Supplier onBack = (Supplier) T6;
            BackHandlers.backHandler(0, 1, onBack, composer, false);
            PredicateRegistry modifier = PredicateRegistry.INSTANCE;
            // Fills the screen, then pads for the system bars and the on-screen keyboard, so the
            // bottom submit bar stays above the keyboard.
            Modifier t = WindowInsetsModifiers.imePadding(WindowInsetsModifiers.systemBarsPadding(Format.screenBackground(AnimationSpecs2.fillMaxSize(modifier, 1.0f))));
            CrossAxisBias centerHorizontally = Alignments.centerHorizontally;
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m = composer.currentCompositionLocalMap();
            Modifier e = ComposeRememberHelper.materializeModifier(composer, t);
            // Emit sequence used for every layout node here: reuse the node on recomposition,
            // create it on first insertion, then apply the setters.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeApplier nodeApplier = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, m);
            StringUtil.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, e);
            FeedbackTab feedbackTab2 = FeedbackTab.FORM;
            // Only the logged-in form tab gets the top bar's extra content. In every other case
            // composableLambdaImpl stays null.
            if (z && feedbackTab == feedbackTab2) {
                composer.startReplaceGroup(874818460);
                composableLambdaImpl = ComposeSupport2.composableLambda(1787547856, new HealthReportContent(loginUiState, j, feedbackViewModel, mutableState2, 2), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(875046526);
                composer.end(false);
            }
            int ordinal = feedbackTab.ordinal();
            // Ordinals 1 and 2 get their own titles. Any other ordinal, 0 or 3, uses the default
            // title.
            String str3 = ordinal != 1 ? ordinal != 2 ? "意见反馈" : "反馈详情" : "我的反馈";
            PageTopBar.topBar(str3, onBack, AnimationSpecs2.widthIn(modifier, 0.0f, 680.0f, 1), null, composableLambdaImpl, composer, 384, 40);
            if (z3) {
                composer.startReplaceGroup(-248858619);
                // The progress bar is shown only while loading. The two branches use different
                // group keys so Compose keeps their slots apart.
                ProgressIndicators.linearProgress(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), dividerColor, 0L, 0, 0.0f, composer, 54, 28);
            } else {
                composer.startReplaceGroup(869589411);
            }
            composer.end(false);
            // The content column is at most 680 dp wide and otherwise fills the available width.
            Modifier f = AnimationSpecs2.fillMaxWidth(AnimationSpecs2.widthIn(modifier, 0.0f, 680.0f, 1), 1.0f);
            // Weight validation; a weight of 1.0 always passes
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the scrolling column take the height left between the top bar and the
            // bottom bar. Inside the scroll area, 16 dp of padding is applied.
            Modifier scrollModifier = Paddings.padding(Scrolling.verticalScroll(f.then(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)), Scrolling.rememberScrollState(composer),
                    true, true), 16.0F);
            // Children of the scroll column are spaced 14 dp apart and aligned to the start.
            MeasurePolicy scrollPolicy = Layout2.columnMeasurePolicy(new uy(14.0F, true, new cu(2)), start, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m1 = composer.currentCompositionLocalMap();
            Modifier e1 = ComposeRememberHelper.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, scrollPolicy);
            Updaters.set(setLocals, composer, m1);
            StringUtil.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, e1);
            // Logged out: only a prompt, an explanatory line and a login button show, and no tab
            // content is composed.
            if (!z) {
                composer.startReplaceGroup(1786676863);
                SpacerComponents.spacer(1, 6, composer, AnimationSpecs2.height(new StringUtil2(centerHorizontally), 180.0F));
                FeedbackHint("登录后，把你的建议告诉我", composer, 6);
                TextComponents.text("也可以在这里查看处理进度与回复。", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                // supplier2's bits sit in slot 5 (57344); shifting right by 6 lands them in
                // FeedbackTextButton's slot 3 (896), e.g. 16384 >> 6 = 256. 54 = 6 + 48 marks the
                // label and the literal true as static.
                FeedbackTextButton(((i3 >> 6) & 896) | 54, supplier2, composer, "前往登录", true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1787098773);
                // A status message, when present, is shown above the tab content in 15 sp text
                // with a 23 sp line height.
                String str2 = loginUiState.message;
                if (str2 == null) {
                    composer.startReplaceGroup(1786977407);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1786977408);
                    long d = TextUnits.sp(15);
                    long d1 = TextUnits.sp(23);
                    TextComponents.text(str2, null, bodyColor, d, null, null, 0L, null, d1, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                    composer.end(false);
                }
                // While a submitted id is set, a button reloads that submission. It is disabled
                // during loading rather than by canInteract.
                if (str != null) {
                    composer.startReplaceGroup(1720216603);
                    boolean z5 = !z3;
                    boolean i6 = composer.changedInstance(feedbackViewModel);
                    Object T7 = composer.rememberedValue();
                    if (i6 || T7 == obj) {
                        // ActionTask wraps a reference to reloadSubmittedFeedback on the view
                        // model. It is rebuilt only when the view model instance changes.
                        T7 = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "reloadSubmittedFeedback", "reloadSubmittedFeedback()V", 0, 25);
                        composer.updateRememberedValue(T7);
                    }
                    FeedbackTextButton(6, (Supplier) T7, composer, "查看已提交反馈", z5);
                } else {
                    composer.startReplaceGroup(1780655981);
                }
                composer.end(false);
                // Tab content is chosen by ordinal 0 to 3. Any other value throws through
                // unexpectedBranch.
                int i9 = feedbackTab.ordinal();
                if (i9 == 0) {
                    // Ordinal 0: a row with a weighted text column and a 100 dp spacer, followed
                    // by four cards in a fixed order.
                    composer.startReplaceGroup(1787319028);
                    VerticalAlignment centerVertically = RecordHelper.centerVertically;
                    MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext m2 = composer.currentCompositionLocalMap();
                    Modifier e2 = ComposeRememberHelper.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, m2);
                    StringUtil.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
                    WeightModifier weightModifier = StringUtil.weightAfterModifier(composer, e2, setModifier, 1.0F, true);
                    MeasurePolicy textPolicy = Layout2.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext m3 = composer.currentCompositionLocalMap();
                    Modifier e3 = ComposeRememberHelper.materializeModifier(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, textPolicy);
                    Updaters.set(setLocals, composer, m3);
                    StringUtil.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
                    Updaters.set(setModifier, composer, e3);
                    FeedbackHint("你的建议，我认真听", composer, 6);
                    long d = TextUnits.sp(15);
                    long d1 = TextUnits.sp(23);
                    TextComponents.text("遇到的问题、想到的改进，都可以告诉我。", null, bodyColor, d, null, null, 0L, null, d1, 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                    // end(true) closes the text column node; the next end(true) closes the row
                    // node.
                    composer.end(true);
                    SpacerComponents.spacer(1, 54, composer, AnimationSpecs2.height(modifier, 100.0F));
                    composer.end(true);
                    FeedbackContainer(ComposeSupport2.composableLambda(-1227782054, new FeedbackFormSection(loginUiState, feedbackViewModel, j, 0), composer), composer, 6);
                    // Slots 1 and 2 are passed through. 3072 marks the literal false as static,
                    // while j's slot is left at 0 so FeedbackSection checks it itself.
                    FeedbackSection(loginUiState, feedbackViewModel, j, false, composer, (i3 & 14) | 3072 | (i3 & 112));
                    // i3 & 126 forwards the first two slots only; j and supplier3 are compared
                    // inside FeedbackActionRow.
                    FeedbackActionRow(loginUiState, feedbackViewModel, j, supplier3, composer, i3 & 126);
                    FeedbackContainer(ComposeSupport2.composableLambda(1387735953, new FeedbackFormSection(loginUiState, feedbackViewModel, j, 1), composer), composer, 6);
                    composer.end(false);
                } else if (i9 == 1) {
                    composer.startReplaceGroup(1789247941);
                    // Ordinal 1 (history): the empty message appears only after history has
                    // loaded, the list is empty and nothing is loading, so it does not show during
                    // the first load.
                    if (z2 && list2.isEmpty() && !z3) {
                        composer.startReplaceGroup(1789304268);
                        SpacerComponents.spacer(1, 6, composer, AnimationSpecs2.height(new StringUtil2(centerHorizontally), 180.0F));
                        FeedbackHint("还没有反馈记录", composer, 6);
                        TextComponents.text("有想说的话，随时告诉我。", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                    } else {
                        composer.startReplaceGroup(1780655981);
                    }
                    composer.end(false);
                    // A reload button appears when history has not loaded and no load is running,
                    // for example after a load ended without data.
                    if (!z2 && !z3) {
                        composer.startReplaceGroup(1720297615);
                        boolean i10 = composer.changedInstance(feedbackViewModel);
                        Object T8 = composer.rememberedValue();
                        if (i10 || T8 == obj) {
                            T8 = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "feedbackHistory", "feedbackHistory()V", 0, 26);
                            composer.updateRememberedValue(T8);
                        }
                        FeedbackTextButton(6, (Supplier) T8, composer, "重新加载记录", j);
                    } else {
                        composer.startReplaceGroup(1780655981);
                    }
                    composer.end(false);
                    if (!list2.isEmpty()) {
                        composer.startReplaceGroup(1720306660);
                        composer.startReplaceGroup(1720307496);
                        // Each summary becomes an ActionItem with a category label, a chat icon,
                        // its open action, formatted time and status label, all enabled by j.
                        ArrayList arrayList = new ArrayList<>(ListUtils.sizeHint(list2));
                        for (FeedbackSummary feedbackSummary : (List<FeedbackSummary>) list2) {
                            String str5 = (String) FeedbackCategories.categories.get(feedbackSummary.category());
                            // A category with no entry in FeedbackCategories, or one mapped to
                            // null, falls back to the default title.
                            String str6 = str5 == null ? "意见反馈" : str5;
                            boolean z6 = composer.changedInstance(feedbackViewModel) | composer.changed(feedbackSummary);
                            Object T9 = composer.rememberedValue();
                            if (z6 || T9 == obj) {
                                // The open action is rebuilt when either the view model or this
                                // summary changes.
                                T9 = new OpenFeedbackAction(feedbackViewModel, feedbackSummary, 0);
                                composer.updateRememberedValue(T9);
                            }
                            Supplier supplier4 = (Supplier) T9;
                            String createdAt = formatFeedbackTime(feedbackSummary.createdAt());
                            String statusLabel = getStatusLabel(feedbackSummary.status());
                            arrayList.add(new ActionItem(str6, IconType.CHAT, supplier4, createdAt, statusLabel, j, 64));
                        }
                        composer.end(false);
                        SleepComposables.actionList(arrayList, null, null, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(1780655981);
                    }
                    composer.end(false);
                    // A non-null next page token means more history pages exist. The button then
                    // calls moreFeedbacks.
                    if (loginUiState.nextPageToken != null) {
                        composer.startReplaceGroup(1720323101);
                        boolean i11 = composer.changedInstance(feedbackViewModel);
                        Object T10 = composer.rememberedValue();
                        if (i11 || T10 == obj) {
                            ActionTask actionTask = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "moreFeedbacks", "moreFeedbacks()V", 0, 27);
                            composer.updateRememberedValue(actionTask);
                            T10 = actionTask;
                        }
                        ButtonComponents.tertiaryActionButton("查看更多", (Supplier) T10, PaddingsDefaults.timeoutInterceptor, AnimationSpecs2.fillMaxWidth(modifier, 1.0f), j, false, null, null, false, null, composer, 3462, 992);
                    } else {
                        composer.startReplaceGroup(1780655981);
                    }
                    composer.end(false);
                    boolean i12 = composer.changedInstance(feedbackViewModel);
                    Object T11 = composer.rememberedValue();
                    if (i12 || T11 == obj) {
                        // The write-feedback button is always present on the history tab. It calls
                        // feedbackForm and is enabled by j.
                        T11 = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "feedbackForm", "feedbackForm()V", 0, 28);
                        composer.updateRememberedValue(T11);
                    }
                    FeedbackTextButton(6, (Supplier) T11, composer, "写一条反馈", j);
                    composer.end(false);
                } else if (i9 == 2) {
                    composer.startReplaceGroup(1791510693);
                    // Ordinal 2 (detail): nothing inside this tab renders until detail is loaded.
                    // After that come the reply list, the section with its flag set to true, and
                    // the action row.
                    if (feedbackMessagesPage == null) {
                        composer.startReplaceGroup(1791548450);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1791548451);
                        boolean z6 = composer.changedInstance(feedbackViewModel) | composer.changedInstance(feedbackMessagesPage);
                        Object T12 = composer.rememberedValue();
                        if (z6 || T12 == obj) {
                            // The reply action is rebuilt when the view model or the loaded page
                            // changes. The trailing 1 differs from the 0 and 2 used for the same
                            // class elsewhere.
                            T12 = new FeedbackReplyAction(feedbackViewModel, feedbackMessagesPage, 1);
                            composer.updateRememberedValue(T12);
                        }
                        Supplier supplier5 = (Supplier) T12;
                        boolean i13 = composer.changedInstance(feedbackViewModel);
                        Object T13 = composer.rememberedValue();
                        if (i13 || T13 == obj) {
                            ActionTask actionTask = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "moreFeedbackMessages", "moreFeedbackMessages()V",
                                    0, 24);
                            composer.updateRememberedValue(actionTask);
                            T13 = actionTask;
                        }
                        Supplier supplier6 = (Supplier) T13;
                        boolean i14 = composer.changedInstance(feedbackViewModel);
                        Object T14 = composer.rememberedValue();
                        if (i14 || T14 == obj) {
                            // Wraps the four-argument suspend reference feedbackImage(String,
                            // String, String, Continuation). It is passed through
                            // FeedbackReplyList to each reply card.
                            ConnectionHolder connectionHolder = new ConnectionHolder(4, feedbackViewModel, FeedbackViewModel.class, "feedbackImage",
                                    "feedbackImage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 1);
                            composer.updateRememberedValue(connectionHolder);
                            T14 = connectionHolder;
                        }
                        // Flags 0 leave every slot to be compared by the composer.
                        FeedbackReplyList(feedbackMessagesPage, j, supplier5, supplier6, (QuadFunction) T14, composer, 0);
                        FeedbackSection(loginUiState, feedbackViewModel, j, true, composer, (i3 & 14) | 3072 | (i3 & 112));
                        FeedbackActionRow(loginUiState, feedbackViewModel, j, supplier3, composer, i3 & 126);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (i9 == 3) {
                    // Ordinal 3 (submitted): confirmation text, a button to open this feedback
                    // when detail is known, and a button to the history list.
                    composer.startReplaceGroup(1790737956);
                    SpacerComponents.spacer(1, 6, composer, AnimationSpecs2.height(new StringUtil2(centerHorizontally), 200.0F));
                    FeedbackHint("你的反馈已收到", composer, 6);
                    long d = TextUnits.sp(16);
                    long d1 = TextUnits.sp(25);
                    TextComponents.text("谢谢你帮时光岛变得更好。后续进度和回复，可以在「我的反馈」查看。",
                            null, bodyColor, d, null, null, 0L, null, d1, 0, false, 0, 0, null, null, composer, 24966, 48,
                            260074);
                    if (feedbackMessagesPage == null) {
                        composer.startReplaceGroup(1791031339);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1791031340);
                        boolean z6 = composer.changedInstance(feedbackViewModel) | composer.changedInstance(feedbackMessagesPage);
                        Object T15 = composer.rememberedValue();
                        if (z6 || T15 == obj) {
                            T15 = new FeedbackReplyAction(feedbackViewModel, feedbackMessagesPage, 0);
                            composer.updateRememberedValue(T15);
                        }
                        FeedbackTextButton(6, (Supplier) T15, composer, "查看这条反馈", j);
                        composer.end(false);
                    }
                    boolean i15 = composer.changedInstance(feedbackViewModel);
                    Object T16 = composer.rememberedValue();
                    if (i15 || T16 == obj) {
                        ActionTask actionTask = new ActionTask(0, feedbackViewModel, FeedbackViewModel.class, "feedbackHistory", "feedbackHistory()V", 0, 23);
                        composer.updateRememberedValue(actionTask);
                        T16 = actionTask;
                    }
                    ButtonComponents.tertiaryActionButton("我的反馈", (Supplier) T16, PaddingsDefaults.timeoutInterceptor, AnimationSpecs2.fillMaxWidth(modifier, 1.0f), j, false, null,
                            null, false, null, composer, 3462, 992);
                    composer.end(false);
                } else {
                    // Reached only for an ordinal above 3, which a FeedbackTab outside the four
                    // branches above would produce.
                    throw TextUtils3.unexpectedBranch(1720224100, composer, false);
                }
                composer.end(false);
            }
            composer.end(true);
            // Bottom submit bar: shown only for a logged-in user on the FORM or DETAIL tab.
            if (z) {
                FeedbackTab[] feedbackTabs = new FeedbackTab[2];
                FeedbackTab detailTab = FeedbackTab.DETAIL;
                feedbackTabs[0] = feedbackTab2;
                feedbackTabs[1] = detailTab;
                if (ArrayUtils.toList(feedbackTabs).contains(feedbackTab)) {
                    composer.startReplaceGroup(881013934);
                    Modifier barModifier = Paddings.paddingSymmetric(AnimationSpecs2.fillMaxWidth(AnimationSpecs2.widthIn(modifier, 0.0f, 680.0f, 1), 1.0f), 16.0F, 10.0F);
                    MeasurePolicy barPolicy = Layout2.columnMeasurePolicy(top, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext m2 = composer.currentCompositionLocalMap();
                    Modifier e2 = ComposeRememberHelper.materializeModifier(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, barPolicy);
                    Updaters.set(setLocals, composer, m2);
                    StringUtil.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
                    Updaters.set(setModifier, composer, e2);
                    // A pending or unconfirmed submission switches the label to the confirmation
                    // text. Otherwise the detail tab offers the supplementary label and the form
                    // tab the submit label.
                    String str4 = !loginUiState.submitPending && !loginUiState.submitUnconfirmed ? feedbackTab == detailTab ? "补充反馈" : "提交反馈"
                            : "确认这次是否提交成功";
                    // Submitting needs content (or attachments on the detail tab) and every attachment uploaded
                    boolean z7;
                    // For example, on the detail tab with blank content and two attachments where
                    // one status is not AVAILABLE, the loop stops at that attachment and the
                    // button is disabled. With content and no attachments, the loop runs zero
                    // times and the button is enabled. Loading, submitting or an existing
                    // submitted id disable it outright.
                    if (!z3 && !loginUiState.submitting && str == null && (!StringUtils.isBlank(loginUiState.content) || feedbackTab == detailTab && !list.isEmpty())) {
                        z7 = true;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!Equality.areEqual(((FeedbackAttachment) iterator.next()).upload.status(), "AVAILABLE")) {
                                z7 = false;
                                break;
                            }
                        }
                    } else {
                        z7 = false;
                    }
                    boolean z8 = composer.changedInstance(loginUiState) | composer.changedInstance(feedbackViewModel);
                    Object T17 = composer.rememberedValue();
                    if (z8 || T17 == obj) {
                        // The submit action captures the state and the view model, and is rebuilt
                        // when either instance changes.
                        T17 = new SwitchTask(28, loginUiState, feedbackViewModel);
                        composer.updateRememberedValue(T17);
                    }
                    // Flags 0: the computed label and the enabled flag are both compared by the
                    // composer on each pass.
                    FeedbackTextButton(0, (Supplier) T17, composer, str4, z7);
                    // Only an 8 dp top padding is applied; the hint is centered in 12 sp text.
                    Modifier hintModifier = Paddings.paddingSides(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    long d = TextUnits.sp(12);
                    TextAlignment textAlignment = new TextAlignment(3);
                    TextComponents.text("提交后，可在「我的反馈」查看进度与回复",
                            hintModifier, bodyColor, d, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 261096);
                    composer.end(true);
                } else {
                    composer.startReplaceGroup(869589411);
                }
            } else {
                composer.startReplaceGroup(869589411);
            }
            composer.end(false);
            // Closes the root column node opened at the top of the function.
            composer.end(true);
            // A pending leave action turns into a confirm dialog. The confirm callback is built
            // from that action and the state and is rebuilt when the action changes. The dismiss
            // callback is built from the state alone and is created only once.
            Supplier supplier7 = (Supplier) mutableState2.getValue();
            if (supplier7 == null) {
                composer.startReplaceGroup(-1509954874);
            } else {
                composer.startReplaceGroup(-1509954873);
                boolean g2 = composer.changed(supplier7);
                Object T18 = composer.rememberedValue();
                if (g2 || T18 == obj) {
                    T18 = new ValueCaptureLambda(supplier7, mutableState2, 2);
                    composer.updateRememberedValue(T18);
                }
                Supplier supplier8 = (Supplier) T18;
                Object T19 = composer.rememberedValue();
                if (T19 == obj) {
                    T19 = new FlagSetterLambda(8, mutableState2);
                    composer.updateRememberedValue(T19);
                }
                Format.confirmDialog("离开这次编辑？", "还没提交的内容将不会保存。", "离开", "继续填写", supplier8, (Supplier) T19, true, false, null, composer, 1772982, 384);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            // Restart callback re-invoking the screen with all five arguments and the original
            // flags.
            requestHandle.callback = new DispatchLambda4(loginUiState, feedbackViewModel, z, supplier, supplier2, i, 7);
        }
    }

    /**
     * Handles a navigation-away action. While loading, it is dropped. When z is false, or content
     * and contact are blank and there are no attachments, it runs at once. Otherwise it is stored
     * in mutableState without running. For example, with z true and non-blank content, the
     * supplier is stored and not run. FeedbackScreen shows its leave dialog whenever its own
     * pending-leave state holds a non-null value.
     */
    public static final void onFeedbackAction(LoginUiState loginUiState, boolean z, MutableState mutableState, Supplier supplier) {
        if (loginUiState.loading) {
            return;
        }
        if (!z || (StringUtils.isBlank(loginUiState.content) && StringUtils.isBlank(loginUiState.contact) && loginUiState.attachments.isEmpty())) {
            supplier.invoke();
        } else {
            mutableState.setValue(supplier);
        }
    }

    /**
     * Title-style text: semibold, 21 sp with a 29 sp line height, in titleColor. Only str's slot
     * is forwarded; 1597824 is ORed in for the constant styling arguments.
     */
    public static final void FeedbackHint(String str, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(980507201);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            long d = TextUnits.sp(21);
            long d1 = TextUnits.sp(29);
            ActionTypes weight = ActionTypes.semiBold;
            TextComponents.text(str, null, titleColor, d, weight, null, 0L, null, d1, 0, false, 0, 0, null, null, composer, (i2 & 14) | 1597824, 48, 260010);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new ReplyCallback(str, i, 2);
        }
    }

    /**
     * Lists one feedback's replies: a status heading, a refresh button running supplier, one card
     * per reply item, and a more-replies button running supplier2. z enables both buttons, and
     * quadFunction is handed to each reply card.
     */
    public static final void FeedbackReplyList(FeedbackMessagesPage feedbackMessagesPage, boolean z, Supplier supplier, Supplier supplier2, QuadFunction quadFunction, Composer composer, int i) {
        composer.startRestartGroup(-908955001);
        int i2 = i | (composer.changedInstance(feedbackMessagesPage) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(supplier) ? 256 : 128) | (composer.changedInstance(supplier2) ? 2048 : 1024)
                | (composer.changedInstance(quadFunction) ? 16384 : 8192);
        // 9362 is the all-unchanged code for the five slots, each flagged without first checking
        // the caller's bits.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // The heading is the label for the feedback's status, so an unknown status shows the
            // generic progress label.
            FeedbackHint(getStatusLabel(feedbackMessagesPage.feedback().status()), composer, 0);
            ActionButtonStyle style = PaddingsDefaults.timeoutInterceptor;
            int i3 = i2 >> 3;
            // i3 = i2 >> 3. (i3 & 112) moves supplier from slot 3 to slot 2, e.g. 256 >> 3 = 32.
            // (i2 << 9) & 57344 moves z from slot 2 to slot 5, e.g. 32 << 9 = 16384. 390 = 6 + 384
            // marks the label and the style as static.
            ButtonComponents.secondaryActionButton("刷新处理进度", supplier, style, null, z, null, null, false, composer,
                    (i3 & 112) | 390 | ((i2 << 9) & 57344), 488);
            composer.startReplaceGroup(-1627381413);
            for (ReplyItem replyItem : (List<ReplyItem>) feedbackMessagesPage.messages().items()) {
                // Each card's lambda captures the reply item, the whole page and the image
                // function.
                FeedbackContainer(ComposeSupport2.composableLambda(313751548, new ComposeBlockLambda(replyItem, feedbackMessagesPage, quadFunction, 12), composer), composer, 6);
            }
            composer.end(false);
            // A null next cursor means all replies are shown, so no more-replies button appears.
            if (feedbackMessagesPage.messages().nextCursor() != null) {
                composer.startReplaceGroup(-1627364434);
                // (i2 & 112) keeps z in slot 2, (i3 & 896) moves supplier2 from slot 4 to slot 3,
                // e.g. 2048 >> 3 = 256, and 6 marks the label static.
                FeedbackTextButton((i2 & 112) | 6 | (i3 & 896), supplier2, composer, "查看更多回复", z);
            } else {
                composer.startReplaceGroup(1076295963);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new ComposableLambda9(feedbackMessagesPage, z, supplier, supplier2, quadFunction, i, 5);
        }
    }

    /**
     * Standalone detail screen for one feedback id, str. It observes the view model's detail state
     * and starts an effect keyed on view model, id and login flag. It shows either a login button
     * running supplier2 or the progress, error and reply list for that id. supplier handles both
     * system back and the top bar's back button.
     */
    public static final void FeedbackDetailScreen(String str, FeedbackViewModel feedbackViewModel, boolean z, Supplier supplier, Supplier supplier2, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1533568358);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(feedbackViewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(supplier) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.changedInstance(supplier2) ? 16384 : 8192) : i2;
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            // detailState is observed as Compose state, so every change in it recomposes this
            // screen.
            ObservedState detailState = ImageFilter.collectAsState(feedbackViewModel.detailState, composer);
            Boolean bool = z;
            int i4 = i3 & 896;
            // The effect callback is rebuilt when the login flag (slot 3 equals 256), the view
            // model, or the id (slot 1 equals 4) changes.
            boolean z1 = i4 == 256 | composer.changedInstance(feedbackViewModel) | (i3 & 14) == 4;
            Object T = composer.rememberedValue();
            Object obj = SharedCacheHolder.sharedCache;
            if (z1 || T == obj) {
                T = new TaggedLambda(z, feedbackViewModel, str, 4);
                composer.updateRememberedValue(T);
            }
            // The effect restarts whenever the view model, id or login flag changes. Flags move
            // the view model from slot 2 to slot 1 ((i3 >> 3) & 14), the id from slot 1 to slot 2
            // ((i3 << 3) & 112), and keep the flag in slot 3.
            SearchComponents.launchedEffect(feedbackViewModel, str, bool, null, (Function1) T, composer, ((i3 >> 3) & 14) | ((i3 << 3) & 112) | i4);
            int i5 = i3 >> 6;
            int i6 = i5 & 112;
            // i6 = (i3 >> 6) & 112 moves supplier from slot 4 to slot 2, e.g. 2048 >> 6 = 32. The
            // same bits are reused for the top bar below.
            BackHandlers.backHandler(i6, 1, supplier, composer, false);
            PredicateRegistry modifier = PredicateRegistry.INSTANCE;
            // Unlike FeedbackScreen, there is no keyboard padding here, only system bars.
            Modifier t = WindowInsetsModifiers.systemBarsPadding(Format.screenBackground(AnimationSpecs2.fillMaxSize(modifier, 1.0f)));
            CrossAxisBias centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m = composer.currentCompositionLocalMap();
            Modifier e = ComposeRememberHelper.materializeModifier(composer, t);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeApplier nodeApplier = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            Updaters.set(setLocals, composer, m);
            Integer integer = hashCode;
            HashSetter setCompositeKeyHash = NodeSetters.zeroCounter;
            Updaters.set(setCompositeKeyHash, composer, integer);
            Updaters.applyCompositeKeyHash(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            Updaters.set(setModifier, composer, e);
            PageTopBar.topBar("反馈详情", supplier, null, null, null, composer, i6 | 6, 60);
            // Same width rule as the main screen: at most 680 dp, weighted to fill the remaining
            // height, 16 dp padding.
            Modifier scrollModifier = Paddings.padding(Scrolling.verticalScroll(AnimationSpecs2.fillMaxWidth(AnimationSpecs2.widthIn(modifier, 0.0f, 680.0f, 1), 1.0f).then(new LayoutWeightElement(1.0F, true)), Scrolling.rememberScrollState(composer), true, true),
                    16.0F);
            // Children of the scroll column are spaced 12 dp apart.
            MeasurePolicy scrollPolicy = Layout2.columnMeasurePolicy(new uy(12.0F, true, new cu(2)), RecordHelper.start, composer, 6);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext m1 = composer.currentCompositionLocalMap();
            Modifier e1 = ComposeRememberHelper.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, scrollPolicy);
            Updaters.set(setLocals, composer, m1);
            StringUtil.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, e1);
            if (!z) {
                composer.startReplaceGroup(352532940);
                // i5 = i3 >> 6. (i5 & 896) moves supplier2 from slot 5 to slot 3, e.g. 16384 >> 6
                // = 256. 54 marks the label and the literal true as static.
                FeedbackTextButton((i5 & 896) | 54, supplier2, composer, "登录后查看反馈", true);
                composer.end(false);
            } else {
                // State that belongs to a different feedback id is not shown at all. Content
                // renders only once detailState's feedbackId equals str.
                if (Equality.areEqual(((DetailState) detailState.getValue()).feedbackId, str)) {
                    composer.startReplaceGroup(352535948);
                    if (((DetailState) detailState.getValue()).loading) {
                        composer.startReplaceGroup(352536566);
                        ProgressIndicators.linearProgress(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0F, composer, 6, 30);
                    } else {
                        composer.startReplaceGroup(-1969748132);
                    }
                    composer.end(false);
                    String str2 = ((DetailState) detailState.getValue()).error;
                    if (str2 == null) {
                        composer.startReplaceGroup(-1956185664);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1956185663);
                        long d1 = TextUnits.sp(16);
                        TextComponents.text(str2, null, bodyColor, d1, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                                262122);
                        // The retry button is enabled whenever nothing is loading.
                        boolean z3 = !((DetailState) detailState.getValue()).loading;
                        boolean z5 = composer.changedInstance(feedbackViewModel) | composer.changed(detailState);
                        Object T1 = composer.rememberedValue();
                        if (z5 || T1 == obj) {
                            // The retry action captures the view model and the observed state, and
                            // is rebuilt when either changes.
                            T1 = new SwitchTask(29, feedbackViewModel, detailState);
                            composer.updateRememberedValue(T1);
                        }
                        FeedbackTextButton(6, (Supplier) T1, composer, "重新核实", z3);
                        composer.end(false);
                    }
                    FeedbackMessagesPage feedbackMessagesPage = ((DetailState) detailState.getValue()).detail;
                    if (feedbackMessagesPage == null) {
                        composer.startReplaceGroup(-1955937168);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1955937167);
                        // Refresh and more-replies are enabled only when nothing is loading and
                        // there is no error.
                        boolean z3 = !((DetailState) detailState.getValue()).loading && ((DetailState) detailState.getValue()).error == null;
                        boolean i7 = composer.changedInstance(feedbackViewModel);
                        Object T2 = composer.rememberedValue();
                        if (i7 || T2 == obj) {
                            T2 = new DelegatingTask2(25, feedbackViewModel);
                            composer.updateRememberedValue(T2);
                        }
                        Supplier supplier3 = (Supplier) T2;
                        boolean z5 = composer.changedInstance(feedbackViewModel) | composer.changedInstance(feedbackMessagesPage);
                        Object T3 = composer.rememberedValue();
                        if (z5 || T3 == obj) {
                            T3 = new FeedbackReplyAction(feedbackViewModel, feedbackMessagesPage, 2);
                            composer.updateRememberedValue(T3);
                        }
                        Supplier supplier4 = (Supplier) T3;
                        boolean i8 = composer.changedInstance(feedbackViewModel);
                        Object T4 = composer.rememberedValue();
                        if (i8 || T4 == obj) {
                            // On this screen, the reply images load through
                            // notificationFeedbackImage$app rather than feedbackImage.
                            ConnectionHolder connectionHolder = new ConnectionHolder(4, feedbackViewModel, FeedbackViewModel.class, "notificationFeedbackImage",
                                    "notificationFeedbackImage$app(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 2);
                            composer.updateRememberedValue(connectionHolder);
                            T4 = connectionHolder;
                        }
                        FeedbackReplyList(feedbackMessagesPage, z3, supplier3, supplier4, (QuadFunction) T4, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1969748132);
                }
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 requestHandle = composer.endRestartGroup();
        if (requestHandle != null) {
            requestHandle.callback = new DispatchLambda4(str, feedbackViewModel, z, supplier, supplier2, i, 6);
        }
    }

    /**
     * Maps a status code to a display label. The three known codes have their own labels; any
     * other code gets the generic progress label. str must be non-null, since hashCode is called
     * on it.
     */
    public static final String getStatusLabel(String str) {
        int hashCode = str.hashCode();
        // The hash code is checked first and equals confirms it, so a different string whose hash
        // collides still falls through to the generic label.
        if (hashCode == 35394935) {
            if (str.equals("PENDING")) {
                return "已受理";
            }
        } else if (hashCode == 108966002) {
            if (str.equals("FINISHED")) {
                return "已有处理结果";
            }
        } else if (hashCode == 907287315 && str.equals("PROCESSING")) {
            return "处理中";
        }
        return "查看处理进度";
    }

    /**
     * Formats a timestamp relative to the current instant in the system time zone. The instant
     * form is tried first, then an offset date-time. If both fail, the shortened raw string is
     * returned.
     */
    public static String formatFeedbackTime(String str) {
        Instant now = Instant.now();
        ZoneId systemDefault = ZoneId.systemDefault();
        Object result;
        // Throwable is caught, so an error from formatRelative also leads to the fallback, not
        // just a parse error.
        try {
            Instant instant = Instant.parse(str);
            result = HomeUtils.formatRelative(instant, now, systemDefault);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // Fall back to an offset date-time before giving up on the timestamp
        if (Results.exceptionOrNull(result) != null) {
            try {
                Instant instant = OffsetDateTime.parse(str).toInstant();
                result = HomeUtils.formatRelative(instant, now, systemDefault);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
        }
        // StringUtils.take(10, str) is computed even when formatting succeeded, and is used only
        // when result is still a FailureResult.
        String fallback = StringUtils.take(10, str);
        return (String) (result instanceof FailureResult ? fallback : result);
    }
}
