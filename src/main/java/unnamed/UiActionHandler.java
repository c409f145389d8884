/*
 * Implements one Kotlin Function1 whose integer kind selects among many unrelated callbacks. These
 * cover accessibility descriptions, view model state updates, layout placement, canvas drawing,
 * lifecycle and back-callback registration, and bookkeeping when a controller or call finishes.
 * Each instance carries two captured values in first and second, and invoke casts them and its
 * argument to the types that branch expects, so a kind paired with the wrong payload fails with
 * ClassCastException. Most branches return Unit; some return a value the caller uses, such as a
 * copied state, a Boolean, a write result or an object built around a registered observer.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class UiActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind, for example a pager state and page list for kind
     * 0, or a view model and trade item for kind 1.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with first and second of exactly the types that branch casts them
     * to.
     */
    public UiActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 16, keeping the bitmap in first and the state in second.
     */
    public UiActionHandler(Bitmap bitmap, AbstractSupport abstractSupport, MutableState mutableState) {
        this.kind = 16;
        this.first = bitmap;
        this.second = mutableState;
    }

    /**
     * Dispatches on kind and reads arg according to that branch: a semantics builder, a Boolean, a
     * string, a placement scope, a draw scope, a throwable and so on.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only branch 20 uses this; it stays false unless a photo ends up accepted.
        boolean result = false;
        switch (kind) {
            // Sets an accessibility description from the 1-based current page and the page count;
            // for page index 2 of 5 pages, the numbers 3 and 5 go between the three fixed text
            // pieces.
            case 0:
                PagerState pagerState = (DefaultPagerState) this.first;
                List pages = (List) this.second;
                Builder builder = (Builder) arg;
                Checker.setContentDescription(builder, HashUtils.formatPosition(pagerState.getCurrentPage() + 1, pages.size(), "\u7b2c ", " \u5f20\uff0c\u5171 ", " \u5f20"));
                return Unit.INSTANCE;
            case 1:
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) this.first;
                TradeItem tradeItem = (TradeItem) this.second;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                String itemId = tradeItem.id;
                kx8 stateFlowHolder = orderCheckoutViewModel.stateHolder.flow;
                // Selection changes only when the checkout state is not busy and the item is
                // selectable; otherwise the toggle is ignored.
                if (!((MallTradeState) stateFlowHolder.getValue()).busy && tradeItem.selectable) {
                    MutableStateFlow mutableStateFlow = orderCheckoutViewModel.state;
                    // Builds a copy of the current state whose selectedIds gains the item id when
                    // checked and loses it when unchecked.
                    MallTradeState mallTradeState = MallTradeState.copy$default((MallTradeState) stateFlowHolder.getValue(), null, null, null, null, null, false, null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            booleanValue ? SetUtils.plus(((MallTradeState) stateFlowHolder.getValue()).selectedIds, itemId) : SetUtils.minus(((MallTradeState) stateFlowHolder.getValue()).selectedIds, itemId),
                            false, false, false, null, null, null, null, 2139095039);
                    mutableStateFlow.updateState(null, mallTradeState);
                }
                return Unit.INSTANCE;
            case 2:
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.first;
                MutableState mutableState = (MutableState) this.second;
                String input = (String) arg;
                // Ignored while the purchase is busy or has changes; otherwise the flow is
                // restarted first.
                if (!((PurchaseState) mutableState.getValue()).busy && !((PurchaseState) mutableState.getValue()).changed) {
                    subscriptionViewModel.restartFlow();
                    // If the epoch still equals the one recorded at start, loading begins, but
                    // only from the IDLE step; if the epoch has moved on, the flow is reset
                    // instead.
                    if (((Number) subscriptionViewModel.epochProvider.get()).longValue() == subscriptionViewModel.startEpoch) {
                        Object value = subscriptionViewModel.state.getValue();
                        if (((PurchaseState) value).step == UiStep.IDLE) {
                            subscriptionViewModel.startLoading(input, null);
                        }
                    } else {
                        subscriptionViewModel.resetFlow();
                    }
                }
                return Unit.INSTANCE;
            // Same description as kind 0, but it accepts any PagerState rather than casting to the
            // default one.
            case 3:
                PagerState pagerState2 = (PagerState) this.first;
                List pages2 = (List) this.second;
                Builder builder2 = (Builder) arg;
                Checker.setContentDescription(builder2, HashUtils.formatPosition(pagerState2.getCurrentPage() + 1, pages2.size(), "\u7b2c ", " \u5f20\uff0c\u5171 ", " \u5f20"));
                return Unit.INSTANCE;
            case 4:
                SharedPlanRegistry sharedPlanRegistry = (SharedPlanRegistry) this.first;
                OperationKey operationKey = (OperationKey) this.second;
                // Records a PendingOp pairing the captured key with the argument in the registry's
                // pendingOps; nothing is executed here.
                sharedPlanRegistry.pendingOps.add(new PendingOp(operationKey, arg));
                return Unit.INSTANCE;
            case 5:
                OffsetNode offsetNode = (OffsetNode) this.first;
                Placeable placeable = (Placeable) this.second;
                PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter) arg;
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.offsetX;
                // When rtlAware is set, placement goes through placeRespectingLayout, otherwise
                // through plain place with zero z; both round the stored offsets to whole pixels
                // first.
                if (rtlAware) {
                    PlaceableOffsetPainter.placeRespectingLayout(placeableOffsetPainter, placeable, placeableOffsetPainter.roundToPx(offsetX), placeableOffsetPainter.roundToPx(offsetNode.offsetY));
                } else {
                    placeableOffsetPainter.place(placeable, placeableOffsetPainter.roundToPx(offsetX), placeableOffsetPainter.roundToPx(offsetNode.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            case 6:
                MeasurePolicyNode measurePolicyNode = (MeasurePolicyNode) this.first;
                Placeable placeable2 = (Placeable) this.second;
                PlaceableOffsetPainter placeableOffsetPainter2 = (PlaceableOffsetPainter) arg;
                // The offset lambda returns two ints packed in one long, x in the high 32 bits and
                // y in the low 32; for (3 << 32) | 7 the placeable goes to x 3, y 7.
                long packedOffset = ((PackedIntPair) measurePolicyNode.offset.invoke(placeableOffsetPainter2)).packed;
                // rtlAware chooses between the layer-block and layer-maybe placement helpers; both
                // get the same decoded offset.
                if (measurePolicyNode.rtlAware) {
                    PlaceableOffsetPainter.placeWithLayerBlock$default(placeableOffsetPainter2, placeable2, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                } else {
                    PlaceableOffsetPainter.placeWithLayerMaybe$default(placeableOffsetPainter2, placeable2, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            case 7:
                OffsetModifier2 offsetModifier2 = (OffsetModifier2) this.first;
                Placeable placeable3 = (Placeable) this.second;
                PlaceableOffsetPainter placeableOffsetPainter3 = (PlaceableOffsetPainter) arg;
                boolean clipToBounds = offsetModifier2.clipToBounds;
                float modifierOffsetX = offsetModifier2.offsetX;
                // Same split as kind 5, but keyed on clipToBounds instead of rtlAware.
                if (clipToBounds) {
                    PlaceableOffsetPainter.placeRespectingLayout(placeableOffsetPainter3, placeable3, placeableOffsetPainter3.roundToPx(modifierOffsetX), placeableOffsetPainter3.roundToPx(offsetModifier2.offsetY));
                } else {
                    placeableOffsetPainter3.place(placeable3, placeableOffsetPainter3.roundToPx(modifierOffsetX), placeableOffsetPainter3.roundToPx(offsetModifier2.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
            case 8:
                BinaryOperation binaryOperation = (BinaryOperation) this.first;
                ObjectWrapper objectWrapper = (ObjectWrapper) this.second;
                // Passes the argument's packed value together with the viewport size from the
                // wrapper's current layout info.
                binaryOperation.apply(((PackedValue) arg).value, objectWrapper.getLayoutInfo().viewportSize);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState2 = (MutableState) this.first;
                ArrayList drawTasks = (ArrayList) this.second;
                ((PlaceableOffsetPainter) arg).withApplyingFlag(new IndexedDrawTask(3, drawTasks));
                // The IndexedDrawTask over the task list runs with the applying flag set; the
                // state value read afterwards is discarded.
                mutableState2.getValue();
                return Unit.INSTANCE;
            case 10:
                CheckoutViewModel2 checkoutViewModel2 = (CheckoutViewModel2) this.first;
                ActivationLine activationLine = (ActivationLine) this.second;
                Exception exception = (Exception) arg;
                exception.getClass();
                // Classifies the failure into a recovery action; REREAD goes straight to the view
                // model's recovery handling without touching uiState here.
                RecoveryAction recovery = ErrorClassifier.classify(exception);
                RecoveryAction reread = RecoveryAction.REREAD;
                if (recovery == reread) {
                    checkoutViewModel2.handleRecovery(activationLine, reread);
                } else {
                    RequestException requestException;
                    if (exception instanceof RequestException) {
                        requestException = (RequestException) exception;
                    } else {
                        requestException = null;
                    }
                    // A RequestException with code 12009 sets the publish state to UNPUBLISHED;
                    // any other failure stores the recovery action in uiState.
                    if (requestException != null && requestException.code == 12009) {
                        MutableStateFlow uiState = checkoutViewModel2.uiState;
                        uiState.updateState(null, ActivationState.copy$default((ActivationState) uiState.getValue(), null, null, null, null, null, false, null, null, false, null, PublishState.UNPUBLISHED, null, false, false, 17407));
                    } else {
                        MutableStateFlow uiState2 = checkoutViewModel2.uiState;
                        uiState2.updateState(null, ActivationState.copy$default((ActivationState) uiState2.getValue(), null, null, null, null, null, false, null, null, false, recovery, null, null, false, false, 31743));
                    }
                }
                return Unit.INSTANCE;
            case 11:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                StepCounterTracker stepCounterTracker = (StepCounterTracker) this.second;
                DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) arg;
                // Registers an observer bound to the step tracker and returns a LifecycleAction
                // built from the same owner and observer.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(5, stepCounterTracker);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new LifecycleAction(16, lifecycleOwner, observer);
            case 12:
                StepCounterTracker stepCounterTracker2 = (StepCounterTracker) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                Boolean enabled = (Boolean) arg;
                boolean booleanValue2 = enabled.booleanValue();
                mutableState3.setValue(enabled);
                // The toggle value is stored first; turning it off also stops tracking, while
                // turning it on only updates the state.
                if (!booleanValue2) {
                    stepCounterTracker2.stopTracking(false);
                }
                return Unit.INSTANCE;
            case 13:
                Triple before = (Triple) this.first;
                Triple after = (Triple) this.second;
                PhotoCallAttempt photoCallAttempt = (PhotoCallAttempt) arg;
                photoCallAttempt.getClass();
                // Copies the attempt with the three before values and the three after values from
                // the triples, in first, second, third order; each triple part must be an Integer
                // or null.
                return PhotoCallAttempt.copy$default(photoCallAttempt, null, null, null, null, null, (Integer) before.first, (Integer) before.second, (Integer) before.third, null, (Integer) after.first, (Integer) after.second, (Integer) after.third, null, null, null, null, 1018111);
            case 14:
                BodySite bodySite = (BodySite) this.first;
                MutableState processingState = (MutableState) this.second;
                Builder builder3 = (Builder) arg;
                builder3.getClass();
                // Chooses one of three fixed descriptions: one when no body site is chosen, one
                // while ReportCameraScreens.isDocumentMissing is true for the processing state,
                // and a third otherwise.
                Checker.setContentDescription(builder3,
                        bodySite == null ? "\u5148\u9009\u8981\u62cd\u7684\u90e8\u4f4d"
                        : ReportCameraScreens.isDocumentMissing(processingState) ? "\u6b63\u5728\u5904\u7406\u7167\u7247" : "\u62cd\u7167");
                return Unit.INSTANCE;
            case 15:
                Map shares = (Map) this.first;
                String selectedKey = (String) this.second;
                DrawScope drawScope = (DrawScope) arg;
                drawScope.getClass();
                // Ring chart: the stroke width is 19 converted to pixels by the draw scope, and
                // slices are drawn in the map's iteration order starting at -90 degrees, the top.
                float strokeWidth = drawScope.toPx(19.0f);
                float startAngle = -90.0f;
                for (Map.Entry entry : (Set<Map.Entry>) shares.entrySet()) {
                    String key = (String) entry.getKey();
                    // A share of 0.25 sweeps 90 degrees, so shares summing to 1 close the ring;
                    // with 0.25 then 0.75 the arcs run from -90 to 0 and from 0 to 270.
                    float sweepAngle = (float) (((Number) entry.getValue()).doubleValue() * 360.0);
                    long baseColor = ((Color2) MapLookup.getValue(key, NutritionCardKt.nutrientColors)).value;
                    // Slices other than the selected one are dimmed
                    long color = Color2.copy(selectedKey != null && !selectedKey.equals(key) ? 0.25f : 1.0f, baseColor);
                    // Insets the arc by half the stroke on each side and shrinks it by the full
                    // stroke so the stroke stays inside the canvas: a 200 by 200 canvas with a 20
                    // px stroke draws at (10, 10) with size 180 by 180.
                    float halfStroke = strokeWidth / 2.0f;
                    // Packs x into the high 32 bits and y into the low 32 as float bits, the same
                    // layout getSize is unpacked from below.
                    long topLeft = (Float.floatToRawIntBits(halfStroke) & 4294967295L) | ((long) Float.floatToRawIntBits(halfStroke) << 32);
                    float arcWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - strokeWidth;
                    float arcHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - strokeWidth;
                    DrawScope.drawArc$default(drawScope, color, startAngle, sweepAngle, topLeft, ((long) Float.floatToRawIntBits(arcWidth) << 32) | (Float.floatToRawIntBits(arcHeight) & 4294967295L), 0.0f, new ArcStyle(strokeWidth, 0.0f, 0, 0, null, 30), 832);
                    // Advances the start so the next slice begins where this one ends.
                    startAngle += sweepAngle;
                }
                return Unit.INSTANCE;
            case 16:
                Bitmap bitmap = (Bitmap) this.first;
                DrawScope drawScope2 = (DrawScope) arg;
                drawScope2.getClass();
                float canvasWidth = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
                int width = bitmap.getWidth();
                float canvasHeight = Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L));
                int height = bitmap.getHeight();
                // Fits the bitmap inside the canvas, keeping its aspect ratio, and centers it: an
                // 800 by 400 bitmap on a 400 by 300 canvas gets scale min(0.5, 0.75) = 0.5, size
                // 400 by 200, left 0 and top 50.
                float scale = Math.min(canvasWidth / width, canvasHeight / height);
                float scaledWidth = width * scale;
                float scaledHeight = height * scale;
                float left = (Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)) - scaledWidth) / 2.0f;
                float top = (Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - scaledHeight) / 2.0f;
                Float.floatToRawIntBits(left);
                Float.floatToRawIntBits(top);
                throw null;
            case 17:
                AtlasSelection atlasSelection = (AtlasSelection) this.first;
                String handSide = (String) this.second;
                GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                graphicsLayer.getClass();
                HandAtlasImage handAtlasImage = atlasSelection.image;
                handSide.getClass();
                // Mirrors horizontally only when the atlas is marked MIRROR_X_FOR_LEFT, its base
                // hand is RIGHT and the left hand is requested; every other combination uses scale
                // 1.
                float scaleX = 1.0f;
                if (handAtlasImage.sideTransform.equals("MIRROR_X_FOR_LEFT") && Objects2.nullSafeEquals(handAtlasImage.baseHandSide, "RIGHT") && handSide.equals("LEFT")) {
                    scaleX = -1.0f;
                }
                graphicsLayer.setScaleX(scaleX);
                return Unit.INSTANCE;
            case 18:
                LifecycleHandle lifecycle = (LifecycleHandle) this.first;
                SafeWebView safeWebView = (SafeWebView) this.second;
                DisposableEffectScope lifecycleEffectScope2 = (DisposableEffectScope) arg;
                // Observes the lifecycle with an adapter bound to the web view, which may be null
                // here.
                LifecycleObserverAdapter webViewObserver = new LifecycleObserverAdapter(6, safeWebView);
                lifecycle.addObserver(webViewObserver);
                // Loads the page once: ready is set before loadUrl, so later runs skip the load,
                // and a released view is not loaded here.
                if (safeWebView != null && !safeWebView.released && !safeWebView.ready) {
                    safeWebView.ready = true;
                    safeWebView.loadUrl(safeWebView.pageConfig.url);
                }
                // The returned DisposeTask keeps the lifecycle, the observer and the view
                // together.
                return new DisposeTask(lifecycle, webViewObserver, safeWebView, 14);
            case 19:
                ConversationContext conversationContext = (ConversationContext) this.first;
                File file = (File) this.second;
                Supplier supplier = (Supplier) arg;
                supplier.getClass();
                // Writes the file through the shared image store, wrapping the supplier in an
                // ActionDispatcher9; if no store is set, Preconditions2.illegalState is called and
                // writeResult stays null.
                ImageCache imageCache = PhotoShareRenderer.imageStore;
                ImageWriteResult writeResult = null;
                if (imageCache != null) {
                    writeResult = (ImageWriteResult) imageCache.writeFromFile(conversationContext, file, new ActionDispatcher9(supplier, 16));
                } else {
                    Preconditions2.illegalState("Required value was null.");
                }
                return writeResult;
            case 20:
                ReportViewModel reportViewModel = (ReportViewModel) this.first;
                Pair2 pair2 = (Pair2) this.second;
                PhotoItem photoItem = (PhotoItem) arg;
                photoItem.getClass();
                byte[] bytes = photoItem.bytes;
                MutableStateFlow stateFlow = reportViewModel.stateFlow;
                DelegatingStateFlow stateHolder = reportViewModel.stateHolder;
                pair2.getClass();
                // A photo that arrives for a session that is no longer current is not added: its
                // bytes are cleared and false is returned.
                if (!reportViewModel.isCurrentSession(pair2)) {
                    ArrayUtils.clear(bytes);
                } else {
                    PhotoUiState photoUiState = (PhotoUiState) stateHolder.delegate.getValue();
                    // Non-observation analyses go through addPhotoIfAllowed, whose Boolean becomes
                    // the result.
                    if (photoUiState.observationType != AnalysisType.OBSERVATION) {
                        result = reportViewModel.addPhotoIfAllowed(photoItem, pair2);
                    } else {
                        String title = photoUiState.title;
                        // With a title, tryAddPhoto decides the result, and the state is then
                        // moved to the CHECK route whatever that result was.
                        if (title != null) {
                            result = reportViewModel.tryAddPhoto(title, photoItem);
                            // Retry until the state update wins
                            Object current;
                            // Each pass re-reads the current value and builds the copy from it, so
                            // a change made by another writer between read and write is kept
                            // rather than overwritten.
                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                    PhotoUiState.copy$default((PhotoUiState) current, null, null, null, null, null, null, null, Route2.CHECK, null,
                                    null, false, null, null, null, null, null, null, false, false, null, false,
                                    false, false, false, false, null, null, null, null, null, null, false, null,
                                    null, false, null, null, false, null, null, false, false, false, null, null,
                                    null, null, false, null, false, false, null, false, -135, 2097151))) {
                            }
                        } else {
                            // Without a title, the photo is added and success is then confirmed by
                            // finding a photo with the same id in the updated list.
                            reportViewModel.addPhotoItem(photoItem, true);
                            List photos = ((PhotoUiState) stateHolder.delegate.getValue()).photos;
                            if (photos == null || !photos.isEmpty()) {
                                Iterator iterator = photos.iterator();
                                while (iterator.hasNext()) {
                                    if (Objects2.nullSafeEquals(((PhotoItem) iterator.next()).id, photoItem.id)) {
                                        result = true;
                                        break;
                                    }
                                }
                            }
                            // If the photo did not end up in the list, its bytes are cleared;
                            // otherwise a hand capture triggers a second compare-and-set update of
                            // the state.
                            if (!result) {
                                ArrayUtils.clear(bytes);
                            } else {
                                List handParts = CaptureGuideText.handParts;
                                BodySite bodySite2 = null;
                                PhotoMetadata photoMetadata = photoItem.metadata;
                                if (photoMetadata != null) {
                                    bodySite2 = photoMetadata.captureMode;
                                }
                                // The body site comes from the metadata's capture mode; missing
                                // metadata passes null to isHandPart.
                                if (CaptureGuideText.isHandPart(bodySite2)) {
                                    Object current2;
                                    while (!stateFlow.compareAndSet(current2 = stateFlow.getValue(),
                                            PhotoUiState.copy$default((PhotoUiState) current2, null, null, null, null, null, null, null, null,
                                            null, null, false, null, null, null, null, null, null, false, false,
                                            null, false, false, false, false, false, null, null, null, null, null,
                                            null, false, null, null, false, null, null, false, null, null, false,
                                            false, false, null, null, null, null, false, null, false, false, null,
                                            false, -3, 2097151))) {
                                    }
                                }
                            }
                        }
                    }
                }
                // True only when one of the three paths accepted the photo.
                return Boolean.valueOf(result);
            case 21:
                ReportViewModel reportViewModel2 = (ReportViewModel) this.first;
                Function1 onReport = (Function1) this.second;
                String question = (String) arg;
                ReportReviewController reportReviewController = reportViewModel2.historyLoader;
                JsonObject jsonObject = reportReviewController.reportJson;
                String reportId;
                String reportVersion;
                Triple reportKey;
                // A report key needs both reportId and version in the loaded JSON; a missing
                // createdAt becomes an empty string, and missing JSON or a missing field leaves no
                // key, so nothing is sent.
                if (jsonObject != null && (reportId = JsonUtils.getStringOrNull(jsonObject, "reportId")) != null && (reportVersion = JsonUtils.getStringOrNull(jsonObject, "version")) != null) {
                    String createdAt = JsonUtils.getStringOrNull(jsonObject, "createdAt");
                    String createdAtText = createdAt == null ? "" : createdAt;
                    reportKey = new Triple(reportId, reportVersion, createdAtText);
                } else {
                    reportKey = null;
                }
                PhotoChatReport photoChatReport = null;
                if (reportKey != null) {
                    String keyId = (String) reportKey.first;
                    String keyVersion = (String) reportKey.second;
                    String keyCreatedAt = (String) reportKey.third;
                    // Call details from the review state are also required; without them no report
                    // is built.
                    CallDetails callDetails = ((CallUiState) reportReviewController.stateHolder.flow.getValue()).details;
                    if (callDetails != null) {
                        DateTimeFormatter formatter = DateFormats.FORMATTER;
                        LocalDate localDate = callDetails.date;
                        String dateText = null;
                        if (localDate != null) {
                            dateText = localDate.toString();
                        }
                        ZoneId zoneId = ZoneId.systemDefault();
                        zoneId.getClass();
                        // Formats the report's creation time using the call date, if any, and the
                        // device's default time zone.
                        String formattedTime = DateFormats.formatTimestamp(dateText, keyCreatedAt, zoneId);
                        ReportSummary summary = callDetails.summary;
                        // The single text line is the summary text when present, otherwise a count
                        // phrase built from the number of report items.
                        List lines = MembershipOrderUiKt.singletonListOf(summary != null ? summary.text : CountText.format(callDetails.report.items.size(), "\u8bfb\u5230 ", " \u9879"));
                        photoChatReport = new PhotoChatReport(keyId, keyVersion, "\u68c0\u67e5\u62a5\u544a\u89e3\u8bfb", formattedTime, 0, lines, question, AnalysisType.REPORT, null, null, 768);
                    }
                }
                // onReport is invoked at most once per call, and only when both the key and the
                // details exist.
                if (photoChatReport != null) {
                    onReport.invoke(photoChatReport);
                }
                return Unit.INSTANCE;
            case 22:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                // Registers an observer bound to the state and returns a LifecycleAction built
                // from the same owner and observer.
                StateLifecycleObserver stateObserver = new StateLifecycleObserver(1, mutableState5);
                lifecycleOwner2.getLifecycle().addObserver(stateObserver);
                return new LifecycleAction(17, lifecycleOwner2, stateObserver);
            case 23:
                CalendarHistoryStore2 calendarHistoryStore2 = (CalendarHistoryStore2) this.first;
                HandlerRef handlerRef = (HandlerRef) this.second;
                MotionEvent motionEvent = (MotionEvent) arg;
                // Only ACTION_DOWN, masked action 0, records in apiClient whether the handler
                // accepted the gesture, as Dispatching or NotDispatching; later events are
                // forwarded and their return values ignored.
                if (motionEvent.getActionMasked() == 0) {
                    calendarHistoryStore2.apiClient = ((Boolean) ((MotionEventHandler) handlerRef.get()).invoke(motionEvent)).booleanValue() ? DispatchState2.Dispatching : DispatchState2.NotDispatching;
                } else {
                    ((MotionEventHandler) handlerRef.get()).invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 24:
                BackCallbackHandler2 backCallbackHandler2 = (BackCallbackHandler2) this.first;
                BackCallback backCallback = (BackCallback) this.second;
                DisposableEffectScope lifecycleEffectScope3 = (DisposableEffectScope) arg;
                // Dispatches the back callback through the handler, then returns a LifecycleAction
                // pairing the handler with that callback.
                backCallbackHandler2.dispatchBackCallback(backCallback);
                return new LifecycleAction(18, backCallbackHandler2, backCallback);
            case 25:
                ImageAtlas imageAtlas = (ImageAtlas) this.first;
                ProfileTab profileTab = (ProfileTab) this.second;
                DrawScope drawScope3 = (DrawScope) arg;
                drawScope3.getClass();
                // The atlas is a 4-column grid of square cells
                int cellSize = imageAtlas.bitmap.getWidth() / 4;
                int ordinal = profileTab.ordinal();
                // The source offset packs the column pixel in the high 32 bits and the row pixel
                // in the low 32: with a 400-pixel-wide atlas the cells are 100, so ordinal 5 reads
                // column 1, row 1 at (100, 100).
                long srcOffset = (long) (ordinal % 4 * cellSize) << 32 | ordinal / 4 * cellSize & 4294967295L;
                long cell = cellSize;
                // Draws the cell-sized source region into a destination at the origin, sized to
                // the canvas rounded to whole pixels.
                DrawScope.drawImage$default(drawScope3, imageAtlas, srcOffset, cell << 32 | cell & 4294967295L, 0L,
                        (long) BundleUtils.roundToInt(Float.intBitsToFloat((int) (drawScope3.getSize() >> 32))) << 32
                        | BundleUtils.roundToInt(Float.intBitsToFloat((int) (drawScope3.getSize() & 4294967295L))) & 4294967295L, 0.0f, null, 3,
                        488);
                return Unit.INSTANCE;
            case 26:
                ShareViewModel shareViewModel = (ShareViewModel) this.first;
                LaunchExperienceState launchExperienceState = (LaunchExperienceState) this.second;
                ProfileState profileState = (ProfileState) arg;
                // Returns a copy of the profile state carrying the launch experience and the
                // current time read from the view model's clock.
                profileState.getClass();
                return ProfileState.copy$default(profileState, null, null, null, false, null, false, launchExperienceState, ((Number) shareViewModel.clock.get()).longValue(), null,
                        false, null, null, null, false, null, null, null, null, null, null, null, null, false, null,
                        false, false, false, 134217503);
            case 27:
                Callback4 callback4 = (Callback4) this.first;
                MutableNodeList mutableNodeList = (MutableNodeList) this.second;
                // The callback always receives the value; the node list records it as well only
                // when one was supplied.
                callback4.accept(arg);
                if (mutableNodeList != null) {
                    mutableNodeList.add(arg);
                }
                return Unit.INSTANCE;
            case 28:
                ShutdownController shutdownController = (ShutdownController) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable failure = (Throwable) arg;
                synchronized (shutdownController.stateLock) {
                    // Under the state lock, a failure that is not a cancellation is attached to
                    // the close cause as suppressed; a cancellation, or a null on either side,
                    // attaches nothing.
                    if (cause != null && failure != null && !(failure instanceof CancellationException)) {
                        ErrorUtils.addSuppressed(cause, failure);
                    }
                    // The cause is stored and the state set to ShutDown even when the failure is
                    // null.
                    shutdownController.closeCause = cause;
                    MutableStateFlow controllerState = shutdownController.state;
                    ControllerState shutDown = ControllerState.ShutDown;
                    controllerState.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            default:
                Request request = (Request) this.first;
                ScaleFactor scaleFactor = (ScaleFactor) this.second;
                Throwable closeError = (Throwable) arg;
                synchronized (request.lock) {
                    // Only the call that is still active clears itself, compared by identity; a
                    // completion from an older call that has since been replaced changes nothing.
                    if (((ScaleFactor) request.activeCall) == scaleFactor) {
                        request.activeCall = null;
                        MutableStateFlow statusFlow = (MutableStateFlow) request.statusFlow;
                        SessionStatus status = (SessionStatus) statusFlow.getValue();
                        SessionKind sessionKind = status.kind;
                        SessionDetail detail = status.detail;
                        Instant startedAt = status.startedAt;
                        Instant updatedAt = status.updatedAt;
                        String label = status.label;
                        boolean statusEnabled = status.enabled;
                        // Rebuilds the status with every field kept except the second constructor
                        // argument, which becomes false.
                        statusFlow.updateState(null, new SessionStatus(sessionKind, false, detail, startedAt, updatedAt, label, statusEnabled));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
