/*
 * Implements many small one-argument callbacks in a single class. Each constructor stores up to
 * three captured objects and a kind. invoke casts those objects and its input to the types that
 * kind expects, then runs the matching body. Several kinds set up a disposable effect: they
 * register an observer or listener and return the object used on disposal. Others update state
 * flows through compare-and-set retry loops, launch coroutines, or decide when scrolling or an
 * animation is cancelled. A captured object of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import android.app.RemoteAction;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// One callback class shared by many call sites; "kind" selects which body runs.
public final class DispatchingTask implements ValueCallback {

    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and any other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * The three captured values have no fixed meaning or type; each case casts them to what it
     * needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    // Note the argument order: the second argument is stored as "third" and the third as "second".
    public DispatchingTask(Object first, Object third, Object second, boolean reordered, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchingTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 12, the check that cancels a scroll when not all of it is consumed.
     */
    public DispatchingTask(ContentScroller first, ScrollConfig config, CancellableJob second, ScrollSession third) {
        this.kind = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 15, the per-frame consumption check that can cancel an animation.
     */
    public DispatchingTask(FloatBox first, ScrollConsumer second, FloatBox third, ConstructorMarker marker) {
        this.kind = 15;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                final Object first = this.first;
                final Object second = this.second;
                final Object third = this.third;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The effect wraps the second captured callback and is added to the owner's
                // lifecycle. The DisposeAction of variant 0 then receives the third callback, the
                // owner and this same effect instance.
                final LifecycleEffect effect = new LifecycleEffect(0, (ValueCallback) second);

                ((LifecycleOwner) first).getLifecycle().addObserver(effect);

                return new DisposeAction((Callback2) third, (LifecycleOwner) first, effect, 0);
            }
            case 1: {
                final String first = (String) this.first;
                final CoachScreenModel second = (CoachScreenModel) this.second;
                final CoachItem third = (CoachItem) this.third;
                CoachPageState pageState = (CoachPageState) input;
                String c;
                // The owner id of the page's item matters twice below. The messages are kept only
                // when this id equals the captured id; otherwise an empty list is used.
                CoachItem body_predict = pageState.item;

                if (body_predict != null) {
                    CoachItemInfo authorInfo_baseInfo = body_predict.getInfo();

                    if (authorInfo_baseInfo != null) c = authorInfo_baseInfo.getOwnerId();
                    else c = null;

                } else {
                    c = null;
                }

                List list = ValueChecks.areEqual(c, first) ? pageState.messages : EmptyItems.INSTANCE;
                // A title from the model's current selection takes priority. With no selection or
                // no title, the page title is used only when the owner id matches, and an empty
                // string is used otherwise.
                CheckInInfo authorInfo_checkInInfo = second.selection != null ? (CheckInInfo) second.selection.third : null;
                String checkInTitle = authorInfo_checkInInfo != null ? authorInfo_checkInInfo.getTitle() : null;

                if (checkInTitle != null) {
                    c = checkInTitle;
                } else {
                    String b;
                    CoachItem body_predict2 = pageState.item;

                    if (body_predict2 != null) {
                        CoachItemInfo authorInfo_baseInfo2 = body_predict2.getInfo();

                        if (authorInfo_baseInfo2 != null) b = authorInfo_baseInfo2.getOwnerId();
                        else b = null;

                    } else {
                        b = null;
                    }

                    if (ValueChecks.areEqual(b, first)) c = pageState.title;
                    else c = "";

                }
                // Builds the new page state from the old one, passing the captured item, the
                // chosen title, ViewMode.DETAIL and the chosen message list.
                return CoachPageState.copy(
                        pageState, false, null, null, null, null, third, c, null, null,
                        null, ViewMode.DETAIL, null, list, false, null,
                        false, null, false, null, false,
                        false, false, false, null, false, false,
                        null, false, false, false, false, -10433,
                        1);
            }
            case 2: {
                EmbeddedViewHolder holder = (EmbeddedViewWrapper) this.first;
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.second;
                View view = (EmbeddedViewWrapper) this.third;
                CanvasHandle canvasHandle = ((DrawScopeHost) input).getDrawContext().getCanvas();

                // Visibility 8 is View.GONE, so a gone view is skipped entirely and isDrawing is
                // never set.
                if (holder.view.getVisibility() != 8) {
                    // isDrawing is true only while this draw runs and is reset afterwards.
                    holder.isDrawing = true;
                    NodeOwner n = layoutNode.owner;
                    // The view is drawn only when the layout node's owner is a ComposeOwnerView.
                    // It is drawn onto the native canvas taken from the draw scope.
                    ComposeOwnerView ownerView = n instanceof ComposeOwnerView ? (ComposeOwnerView) n : null;

                    if (ownerView != null) {
                        Canvas canvas = CanvasAdapter.nativeCanvas(canvasHandle);

                        // If the views handler is null, getClass() throws NullPointerException
                        // before anything is drawn.
                        ownerView.getAndroidViewsHandler$ui().getClass();

                        view.draw(canvas);
                    }

                    holder.isDrawing = false;
                }
                return UnitValue.VALUE;
            }
            case 3: {
                AnimationSync sync = (AnimationSync) this.first;
                AnimationTarget target = (AnimationTarget) this.second;
                BooleanBox changed = (BooleanBox) this.third;
                AnimationFrame frame = (AnimationFrame) input;
                // First the frame is synced into the shared state. Then the transformed value is
                // compared with the frame's value. Only if they differ are both states set, the
                // animation cancelled and the changed flag raised.
                AnimationStates.updateState(frame, sync.state);

                ObservableValue anim =  frame.valueState;
                Object value =  sync.transform(anim.getValue());

                if (!ValueChecks.areEqual(value, anim.getValue())) {
                    sync.state.valueState.setValue(value);
                    target.valueState.setValue(value);
                    frame.cancelAnimation();
                    changed.value = true;
                }
                return UnitValue.VALUE;
            }
            case 4: {
                ScreenEntry entry = (ScreenEntry) this.first;
                Callback2 isEnabled = (Callback2) this.third;
                EntryController controller = (EntryController) this.second;
                EffectScope effectScope = (EffectScope) input;
                // The getClass() call makes a null scope fail at once with NullPointerException;
                // later cases use the same idiom.
                effectScope.getClass();

                // update runs only when there is an entry and isEnabled returns true. An
                // EmptyDisposable is returned in either case.
                if (!(entry == null || !((Boolean) isEnabled.invoke()).booleanValue())) {
                    controller.update(entry, true);
                }
                return new EmptyDisposable();
            }
            case 5: {
                kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) this.first;
                MutableValue holder = (MutableValue) this.second;
                ScrollTarget scrollTarget = (ScrollTarget) this.third;
                ScrollEvent event = (ScrollEvent) input;

                // Each scroll event launches its own coroutine in the captured scope to run
                // ScrollBlock, and invoke returns without waiting for it.
                Launcher.launch(taskScope,
                        null,
                        null,
                        new ScrollBlock(event, holder, scrollTarget, null, 16),
                        3);
                return UnitValue.VALUE;
            }
            case 6: {
                String str = (String) this.first;
                kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) this.second;
                ScrollTarget scrollTarget = (ScrollTarget) this.third;
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                // The click semantics action carries the captured label and a ScopedAction of
                // variant 18 over the scope and the scroll target.
                ScopedAction action = new ScopedAction(18, taskScope, scrollTarget);
                PropertyRef[] properties = SemanticsKeys.PROPERTIES;
                receiver.set(SemanticsActionKeys.CLICK, new LabeledAction(str, action));

                return UnitValue.VALUE;
            }
            case 7: {
                CaptchaWebView webView = (CaptchaWebView) this.first;
                WebViewState webViewState = (WebViewState) this.second;
                CaptchaConfig config = (CaptchaConfig) this.third;
                DisposableEffectScope l = (DisposableEffectScope) input;
                l.getClass();

                // An unsupported web view is flagged and reports UNSUPPORTED. A supported one
                // loads the captcha page only if it is not loaded yet, so running this effect
                // again does not reload it.
                if (!webView.isSupported) {
                    webView.isUnsupported = true;
                    webView.statusListener.onStatus(CaptchaStatus.UNSUPPORTED);
                } else if (!webView.isLoaded) {
                    webView.loadUrl("https://appassets.androidplatform.net/assets/captcha/v2/index.html");
                }

                // The DisposeAction of variant 2 receives the view, its state and the config.
                return new DisposeAction(webView, webViewState, config, 2);
            }
            case 8: {
                final PlayerViewModel viewModel = (PlayerViewModel) this.first;
                final MutableValue stopUri = (MutableValue) this.second;
                final Context context = (Context) this.third;
                final Uri text = (Uri) input;
                // The pending id is read and cleared before the null checks. It is therefore used
                // up even when the uri is null and playback never starts.
                final Long n = (Long) stopUri.getValue();

                stopUri.setValue(null);
                if (text != null && n != null) {

                    long longValue = n;
                    final UriPlaybackTask task = new UriPlaybackTask(context, text, null, 4);

                    // Playback starts only when the view model is active and the pending id equals
                    // its currentId. For example, a pending id of 5 with a currentId of 7 does
                    // nothing.
                    if (viewModel.isActive() && longValue == viewModel.currentId) {
                        StateFlowRef flow = viewModel.uiState;

                        Object appendText;

                        // The loop reads the state and retries compareAndSet until no other update
                        // has come in between, then stores the modified copy.
                        do {appendText = flow.getValue();}
                        while (!flow.compareAndSet(appendText, PlayerState.copy((PlayerState) appendText, null, null, null, null, true, null, null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false, 268431327)));

                        // The new job is stored in playbackJob, replacing the reference held
                        // before.
                        viewModel.playbackJob = Launcher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PlaybackBlock(task, viewModel, longValue, null, 3), 3);
                    }
                }
                return UnitValue.VALUE;
            }
            case 9: {
                AuthCheck authCheck = (AuthCheck) this.first;
                CommunityViewModel viewModel = (CommunityViewModel) this.second;
                AuthRequester requester = (AuthRequester) this.third;
                Unit it = (Unit) input;
                it.getClass();

                // When authorization is required, the state gets a status message through the same
                // compare-and-set retry. Only after that is the requester called.
                if ((Boolean) authCheck.isRequired()) {
                    StateFlowRef flow = viewModel.uiState;

                    Object value;

                    do {value = flow.getValue();}
                    while (!flow.compareAndSet(value, CommunityState.copy((CommunityState) value, null, null, null, null, null, null, null, false, null, false, "\u6b63\u5728\u786e\u8ba4\u793e\u533a\u72b6\u6001", false, null, null, 0x73ff)));
                    requester.request();
                }

                return UnitValue.VALUE;
            }
            case 10: {
                final FeedViewModel explore = (FeedViewModel) this.first;
                final String item = (String) this.second;
                final FollowItem followItem = (FollowItem) this.third;
                final FollowResult followResult = (FollowResult) input;
                followResult.getClass();

                // The pending follow entry is removed first. Then the following tab is refreshed
                // and the followed user's id is emitted.
                explore.pendingFollows.remove(item);
                explore.tabs.refresh(FeedTab.FOLLOWING, true);
                explore.followEvents.emit(followItem.getUser().getId());
                return UnitValue.VALUE;
            }
            case 11: {
                final FeedViewModel explore = (FeedViewModel) this.first;
                final String target = (String) this.second;
                final FollowCard card = (FollowCard) this.third;
                final FollowResult followResult = (FollowResult) input;
                followResult.getClass();

                explore.pendingFollows.remove(target);

                // The card is rebuilt with the index and top flag from the result. The follow list
                // reloads only when its selected id is this card's id.
                boolean isTop = followResult.isTop();
                int index = followResult.getIndex();
                FollowCard copy = FollowCard.copy(card, index, isTop);
                explore.tabs.update(copy);

                FollowListController callback = explore.followList;
                FollowListState state = (FollowListState) callback.store.state.getValue();

                if (ValueChecks.areEqual(state.selectedId, card.getId())) {
                    callback.reload();
                }

                return UnitValue.VALUE;
            }
            case 12: {
                final ContentScroller scroller = (ContentScroller) this.first;
                final CancellableJob continuation = (CancellableJob) this.second;
                final ScrollSession session = (ScrollSession) this.third;
                float pxToScroll = ((Float) input);
                // f converts between pixels and scroll offsets. With reverseDirection false, f is
                // -1, so 10 px becomes an offset built from -10. The consumed amount is then
                // multiplied by f again to get back the pixel sign.
                float f = scroller.reverseDirection ? 1f : -1f;
                ScrollLogic logic = scroller.scrollLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(pxToScroll * f));
                ScrollLogic sessionLogic = session.logic;
                // performScroll returns what the session actually consumed, and this is converted
                // back to pixels.
                float convertedPixels = logic.toFloat(logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))) * f;

                // Consuming only part of the step cancels the job. For example, consuming 4 px of
                // a 10 px step gives 4 < 10, so the continuation is cancelled with both numbers in
                // the message. Full consumption leaves it running.
                if (Math.abs(convertedPixels) < Math.abs(pxToScroll)) {
                    CancellationException exception = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + convertedPixels + " < " + pxToScroll + ")");
                    exception.initCause(null);
                    continuation.cancel(exception);
                }
                return UnitValue.VALUE;
            }
            case 13: {
                final TextFieldController controller = (TextFieldController) this.first;
                final long position = ((PositionHolder) this.second).range;
                final OffsetTranslator translator = (OffsetTranslator) this.third;
                DrawScopeHost drawScope = (DrawScopeHost) input;
                // Nothing is drawn, not even the text, until a layout result exists.
                LayoutResultHolder layoutHolder = controller.getLayoutResult();

                if (layoutHolder != null) {
                    CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                    long selection = ((TextRangeValue) controller.selectionState.getValue()).packed;
                    long composition = ((TextRangeValue) controller.compositionState.getValue()).packed;
                    TextLayout textLayoutResult = layoutHolder.layout;

                    PaintHandle paint = controller.highlightPaint;
                    long highlightColor = controller.selectionColor;

                    // At most one highlight is drawn, in this order of priority: a non-collapsed
                    // selection, else a non-collapsed composition, else the captured range.
                    if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(highlightColor);

                        // Offsets are first mapped to display positions. A range whose mapped
                        // start and end are equal draws nothing.
                        int start = translator.toDisplay(TextRangeValue.start(selection));
                        int end = translator.toDisplay(TextRangeValue.end(selection));

                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(composition)) {
                        long color = textLayoutResult.layoutInput.style.getColor();
                        Color2 textColor = new Color2(color);
                        // 16 is the packed value of an unspecified colour.
                        if (color == 16L) {
                            textColor = null;
                        }
                        long baseColor = textColor != null ? textColor.value : Color2.UNSPECIFIED;
                        // The composition highlight uses the text colour at one fifth of its
                        // alpha, so alpha 1.0 becomes 0.2. With no specified colour,
                        // Color2.UNSPECIFIED is used as the base.
                        paint.setColor(Color2.withAlpha(Color2.getAlpha(baseColor) * 0.2f, baseColor));

                        int start = translator.toDisplay(TextRangeValue.start(composition));
                        int end = translator.toDisplay(TextRangeValue.end(composition));

                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(position)) {
                        paint.setColor(highlightColor);

                        int start = translator.toDisplay(TextRangeValue.start(position));
                        int end = translator.toDisplay(TextRangeValue.end(position));

                        if (start != end) {
                            canvas.drawPath(textLayoutResult.getPathForRange(start, end), paint);
                        }
                    }
                    // The text is painted after the highlight, so it sits on top of it.
                    TextPainter.paint(canvas, textLayoutResult);
                }

                return UnitValue.VALUE;
            }
            case 14: {
                final ResultSource source = (ResultSource) this.first;
                final CompletableTask continuation = (CompletableTask) this.second;
                final ResultSink sink = (ResultSink) this.third;
                final Throwable exception = (Throwable) input;
                // A null input means success: the sink gets the source's result and the task
                // completes with Unit. A CancellationException cancels the task, and any other
                // throwable completes it exceptionally.
                if (exception != null) {
                    if (exception instanceof CancellationException) {
                        continuation.cancel((CancellationException) exception);
                    } else {
                        continuation.completeExceptionally(exception);
                    }
                } else {
                    sink.set(source.getResult());
                    continuation.complete(UnitValue.VALUE);
                }

                return UnitValue.VALUE;
            }
            case 15: {
                final FloatBox lastValue = (FloatBox) this.first;
                final ScrollConsumer consumer = (ScrollConsumer) this.second;
                final FloatBox velocity = (FloatBox) this.third;
                AnimationFrame frame = (AnimationFrame) input;
                // value is the frame's change since the last frame, and f is how much the consumer
                // used. For example, last 4 and current 10 give 6. If only 5 is consumed, the 1 px
                // gap exceeds 0.5 and the animation is cancelled.
                float value = ((Number) frame.valueState.getValue()).floatValue() - lastValue.value;
                float f = consumer.consume(value);
                // lastValue and velocity are updated before the check, so they hold the final
                // values even when the animation is cancelled.
                lastValue.value = ((Number) frame.valueState.getValue()).floatValue();
                velocity.value = ((Number) frame.converter.fromVector.invoke(frame.velocityVector)).floatValue();

                if (Math.abs(value - f) > 0.5f) {
                    frame.cancelAnimation();
                }
                return UnitValue.VALUE;
            }
            case 16: {
                final ChipRowModel rowModel = (ChipRowModel) this.first;
                Context context = (Context) this.second;
                final ChipRowCallbacks callbacks = (ChipRowCallbacks) this.third;
                ChipRowBuilder builder = (ChipRowBuilder) input;
                List items = rowModel.items;

                // Each chip adds at most one entry, in list order. Chip types not matched below
                // add nothing.
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    final ChipItem chipItem = (ChipItem) items.get(i);
                    if (chipItem instanceof TypeChip) {
                        final TypeChip typeChip = (TypeChip) chipItem;
                        ChipLabel chipLabel = new ChipLabel(17, typeChip);

                        ComposableLambda10 icon = null;
                        // An icon lambda is made only when the icon resource is not 0.
                        if (typeChip.iconRes != 0) {
                            final ChipIcon chipIcon = new ChipIcon(0, typeChip);
                            icon = new ComposableLambda10(-1930700965, true, chipIcon);
                        }
                        ChipRowBuilder.addChip(builder, chipLabel, icon, new ChipClick(17, typeChip, callbacks), 6);
                    } else if (chipItem instanceof TextActionChip) {
                        // Text action chips need API level 28 and a non-null context; otherwise
                        // they add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            final TextActionChip actionChip = (TextActionChip) chipItem;

                            if (context != null) {
                                final int selectedAction = actionChip.actionIndex;
                                final TextClassification textClassification = actionChip.classification;
                                final Drawable drawable = actionChip.icon;

                                ComposableLambda10 icon = null, label = null;

                                // A negative actionIndex uses the classification's own action.
                                // Otherwise the index must be valid for getActions(), and that
                                // RemoteAction supplies the chip's label and click.
                                if (selectedAction < 0) {
                                    final ActionLabel actionLabel = new ActionLabel(10, textClassification);
                                    if (drawable != null) {
                                        final DrawableIcon drawableIcon = new DrawableIcon(drawable, 0);
                                        label = new ComposableLambda10(-1123224187, true, drawableIcon);
                                    }
                                    ChipRowBuilder.addChip(builder, actionLabel, label, new ClassificationClick(context, 18, textClassification), 6);
                                } else {
                                    final RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(selectedAction);
                                    final ActionLabel actionLabel = new ActionLabel(11, remoteAction);
                                    if (drawable != null) {
                                        final DrawableIcon drawableIcon = new DrawableIcon(drawable, 1);
                                        icon = new ComposableLambda10(1106162332, true, drawableIcon);
                                    }
                                    ChipRowBuilder.addChip(builder, actionLabel, icon, new RemoteActionClick(7, remoteAction), 6);
                                }
                            }
                        }
                    } else if (chipItem instanceof DividerChip) {
                        // Dividers do not go through addChip; the DIVIDER marker is added to the
                        // entries directly.
                        builder.entries.add(ChipMarker.DIVIDER);
                    }
                }
                return UnitValue.VALUE;
            }
            case 17: {
                final AnalysisNavigator navigator = (AnalysisNavigator) this.first;
                final ValueCallback continuation = (ValueCallback) this.second;
                final MutableValue actionMode = (MutableValue) this.third;
                CaptureMode baseInterceptor = (CaptureMode) input;
                baseInterceptor.getClass();

                AnalysisType interceptor = null;

                // Ordinals 2, 3 and 4 map to REPORT, MEDICINE and FOOD. Any other ordinal leaves
                // the analysis type null.
                switch (baseInterceptor.ordinal()) {
                    case 2:
                        interceptor = AnalysisType.REPORT;
                        break;
                    case 3:
                        interceptor = AnalysisType.MEDICINE;
                        break;
                    case 4:
                        interceptor = AnalysisType.FOOD;
                        break;
                }
                // With a navigator and a mapped type, the analysis opens and PHOTO_ANALYSIS is
                // passed on. Otherwise the mode itself is stored in actionMode; for example,
                // ordinal 0 is always stored.
                if (navigator != null && interceptor != null) {
                    navigator.openAnalysis(interceptor);

                    continuation.invoke(Destination.PHOTO_ANALYSIS);
                } else {
                    actionMode.setValue(baseInterceptor);
                }

                return UnitValue.VALUE;
            }
            case 18: {
                final DialogController dialogController = (DialogController) this.first;
                final ValueCallback source = (ValueCallback) this.second;
                final DialogEntry entry = (DialogEntry) this.third;
                String url = (String) input;
                url.getClass();

                // The dialog entry is dismissed before the url is passed on, so the callback runs
                // only after dismiss has returned.
                dialogController.dismiss(entry);
                source.invoke(url);

                return UnitValue.VALUE;
            }
            case 19: {
                final DragStartEvent startEvent = (DragStartEvent) this.first;
                final DragDropNode rootNode = (DragDropNode) this.second;
                final BooleanBox anyAccepted = (BooleanBox) this.third;
                DragDropNode target = (DragDropNode) input;
                // Detached nodes skip their subtree. Attached nodes continue the traversal whether
                // or not they accept the drag.
                TraversalAction action = TraversalAction.SkipSubtreeAndContinueTraversal;

                if (target.isAttached) {
                    action = TraversalAction.ContinueTraversal;
                    // A node that still has an activeTarget at the start of a session is reported
                    // as an illegal state.
                    if (target.activeTarget != null) {
                        Errors.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    ValueCallback onRegisteredAction = target.onStarted;
                    Object result = null;
                    if (onRegisteredAction != null) {
                        result = onRegisteredAction.invoke(startEvent);
                    }

                    // The value onStarted returns becomes the node's active target. A non-null
                    // target also adds the node to the owner's drag manager as an interested node.
                    target.activeTarget = (DropTarget) result;

                    boolean bridge = result != null;

                    if (bridge) {
                        DragDropManager manager = (DragDropManager) ((ComposeOwnerView) NodeLookup.requireOwner(rootNode)).getDragAndDropManager();

                        manager.interestedNodes.add(target);
                    }
                    // anyAccepted is an OR over all visited nodes, so once any node accepts it
                    // stays true.
                    anyAccepted.value = anyAccepted.value || bridge;
                }
                return action;
            }
            case 20: {
                final NodeScope nodeScope = (OffsetNode) this.first;
                final AnchoredDragNode dragNode = (AnchoredDragNode) this.second;
                final PlaceableItem placeable = (PlaceableItem) this.third;
                PlacementScopeRef placementScope = (PlacementScopeRef) input;
                boolean outOfBoundsEnabled = nodeScope.isLookingAhead();
                // During lookahead, the offset is the anchor position of the target value;
                // otherwise it is the current offset.
                float offset = outOfBoundsEnabled ? dragNode.dragState.getAnchors().positionOf(((DerivedState) dragNode.dragState.targetValue).getValue()) : ((FloatValueHolder) dragNode.dragState.offsetState).getFloat();
                outOfBoundsEnabled = nodeScope.isLookingAhead();

                // A NaN offset throws, carrying the lookahead flag, the owner name, the anchors
                // and the target value.
                if (Float.isNaN(offset)) {
                    throw new UninitializedOffsetException(
                            outOfBoundsEnabled,
                            dragNode.ownerName,
                            dragNode.dragState.getAnchors(),
                            ((DerivedState) dragNode.dragState.targetValue).getValue()
                    );
                }

                LayoutDirectionValue layoutDirection = NodeLookup.requireLayoutNode(dragNode).layoutDirection;
                // Only horizontal placement is flipped in RTL. An offset of 30 gives x = -30 in
                // RTL and 30 in LTR, while a vertical node gets y = 30 in either direction.
                float f = ((layoutDirection == LayoutDirectionValue.Rtl && dragNode.orientation == Axis.Horizontal) ? -1f : 1f) * offset;
                float x = dragNode.orientation == Axis.Horizontal ? f : 0f;
                float y = dragNode.orientation == Axis.Vertical ? offset : 0f;
                // placing is true only around the place call, and the position is rounded to whole
                // pixels.
                placementScope.placing = true;
                PlacementScopeRef.place(placementScope, placeable, MathHelpers.roundToInt(x), MathHelpers.roundToInt(y));
                placementScope.placing = false;
                return UnitValue.VALUE;
            }
            case 21: {
                final FocusTarget startFocusRect = (FocusTarget) this.first;
                FocusSearchState searchRequest = (FocusSearchState) this.third;
                final ValueCallback continuation = (ValueCallback) this.second;
                final FocusTarget candidate = (FocusTarget) input;
                boolean flag = false;

                // The start target itself returns false. Reaching the root logs a diagnostic and
                // returns null. Any other candidate returns the continuation's Boolean.
                if (!ValueChecks.areEqual(candidate, startFocusRect)) {
                    if (ValueChecks.areEqual(candidate, searchRequest.root)) {
                        Diagnostics.report("Focus search landed at the root.");
                        return null;
                    }
                    flag = (Boolean) continuation.invoke(candidate);
                }

                return flag;
            }
            case 22: {
                final WarningDialogState dialogState = (WarningDialogState) this.first;
                final MutableValue dismissed = (MutableValue) this.second;
                final State onDismiss = (MutableValue) this.third;
                DialogEvent event = (DialogEvent) input;
                event.getClass();

                // Ordinal 3 dismisses the dialog and marks it dismissed. Ordinal 4 runs onDismiss
                // only when the dialog is not marked, so a dismissal is not followed by a second
                // callback.
                int ordinal = event.ordinal();
                if (ordinal == 3) {
                    dialogState.dismiss();

                    dismissed.setValue(Boolean.TRUE);
                } else if (ordinal == 4) {
                    if (!(Boolean) dismissed.getValue()) {
                        ((Callback2) onDismiss.getValue()).invoke();
                    }
                }
                return UnitValue.VALUE;
            }
            case 23: {
                EventSource lifecycleOwner = (EventSource) this.first;
                WarningDialogState dialogState = (WarningDialogState) this.second;
                final MutableValue holder = (MutableValue) this.third;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The listener is added to the source, and the returned removal object holds this
                // same listener instance.
                StateListener deviceListener = new StateListener(1, dialogState, holder);

                lifecycleOwner.addListener(deviceListener);
                return new ListenerRemoval(7, lifecycleOwner, deviceListener);
            }
            case 24: {
                final ReactionStore store = (ReactionStore) this.first;
                final String sender = (String) this.second;
                final ReactionUpdater updater = (ReactionUpdater) this.third;
                ReactionKey key = (ReactionKey) input;
                key.getClass();
                Object value;

                // A null load returns EmptyReactions and writes nothing.
                Iterable query_modify = store.load(key);

                if(query_modify == null) value = EmptyReactions.INSTANCE;
                else {
                    ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(query_modify));

                    for(Reaction item : (Iterable<Reaction>) query_modify) {
                        // Only reactions from the captured sender go through the updater. Their
                        // copy passes null for three trailing fields, and all other reactions are
                        // kept as they are.
                        if (ValueChecks.areEqual(item.sender, sender)) {
                           Reaction updated = (Reaction) updater.apply(item);
                           item = Reaction.copy(
                                    updated,
                                    updated.id,
                                    updated.sender,
                                    updated.emoji,
                                    updated.label,
                                    updated.count,
                                    updated.reacted,
                                    updated.users,
                                    updated.createdAt,
                                    updated.updatedAt,
                                    updated.position,
                                    null,
                                    null,
                                    null,
                                    7168);
                        }

                        list.add(item);
                    }
                    List result = store.normalize(list);

                    // The normalized list is saved only when it differs from what was loaded, so
                    // an unchanged list causes no write.
                    if (!result.equals(query_modify)) {
                        store.save(key, result);
                    }
                    value = new LoadedReactions(result);
                }
                return value;
            }
            case 25: {
                final EventSource source = (EventSource) this.first;
                final Context context = (Context) this.second;
                final MutableValue holder = (MutableValue) this.third;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // Time changes are watched in two ways: the listener on the source, and a receiver
                // for TIME_SET and TIMEZONE_CHANGED broadcasts.
                TimeChangeListener timeSetListener = new TimeChangeListener(0, holder);
                TimeChangeReceiver timeTickReceiver = new TimeChangeReceiver(source, holder, 0);

                source.addListener(timeSetListener);

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so other apps cannot send
                // broadcasts to this receiver.
                ContextCompat.registerReceiver(context, timeTickReceiver, intentFilter, 4);

                // The disposer receives the source, the listener, the context and the receiver
                // together.
                return new TimeChangeDisposer(source, timeSetListener, context, timeTickReceiver, 1);
            }
            case 26: {
                final VoiceRecognizer recognizer = (VoiceRecognizer) this.first;
                final MutableValue stateHolder = (MutableValue) this.second;
                final State onResult = (MutableValue) this.third;
                RecognitionResult result = (RecognitionResult) input;
                result.getClass();

                RecognitionResult current = (RecognitionResult) stateHolder.getValue();
                // Only the first result is handled. While the holder is not null, later results
                // are ignored.
                if (current == null) {
                    stateHolder.setValue(result);

                    // INTERRUPTED stops the recognizer. Otherwise a playing player is paused, and
                    // any throwable from pause is ignored so the result callback still runs.
                    if (result == RecognitionResult.INTERRUPTED) recognizer.stop();
                    else if (recognizer.isPlaying) {
                        try {
                            MediaPlayer player = recognizer.player;

                            if (player != null) player.pause();
                        }
                        catch (Throwable e) {}
                    }
                    ((ValueCallback) onResult.getValue()).invoke(result);
                }
                return UnitValue.VALUE;
            }
            case 27: {
                LanguageSettings settings = (LanguageSettings) this.first;
                LanguageOption option = (LanguageOption) this.second;
                final Context context = (Context) this.third;
                Void ignored = (Void) input;
                // The option is applied with the locale that is current for the context, and the
                // Void input is returned unchanged.
                settings.apply(option, LocaleHelper.currentLocale(context));
                return ignored;
            }
            case 28: {
                LifecycleOwner host = (LifecycleOwner) this.first;
                final EffectScope provider = (EffectScope) this.third;
                final ValueCallback continuation = (ValueCallback) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // A new MutableHolder is shared by the observer, of variant 2, and by the
                // DisposeAction of variant 7.
                MutableHolder box = new MutableHolder();
                LifecycleEffectObserver lifecycleObserver = new LifecycleEffectObserver(provider, box, continuation, 2);

                host.getLifecycle().addObserver(lifecycleObserver);

                return new DisposeAction(host, lifecycleObserver, box, 7);
            }
            default: {
                // Runs for kind 29 and any other unmatched kind. It has the same shape as kind 28,
                // but with observer variant 1 and DisposeAction variant 8.
                LifecycleOwner host = (LifecycleOwner) this.first;
                final SensorSource sensorRegistrar = (SensorSource) this.third;
                final ValueCallback sensorCallback = (ValueCallback) this.second;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                MutableHolder box = new MutableHolder();
                LifecycleEffectObserver movementDetector = new LifecycleEffectObserver(sensorRegistrar, box, sensorCallback, 1);

                host.getLifecycle().addObserver(movementDetector);

                return new DisposeAction(host, movementDetector, box, 8);
            }

        }
    }
}
