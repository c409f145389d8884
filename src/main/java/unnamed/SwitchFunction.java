/*
 * Each instance runs exactly one of thirty behaviours, chosen by caseIndex (cases 0 to 28 plus a
 * default), against the single argument passed to g and the two objects captured at construction.
 * The captures and the input are cast to whatever types the selected case expects, so the creator
 * must pair each index with matching objects. Cases either mutate the captured objects (view
 * models, state holders, accessibility listeners, lazy-list scopes) and return Unit.INSTANCE, or
 * build and return a value such as an updated LoginUiState, a MappedFlow or an object handed back
 * for later disposal. Beyond the three final fields, no state is kept between calls.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.Instant;
import java.util.Collection;
import java.util.List;

/**
 * All three fields are final and set only in the constructor, so every call to g on one instance
 * takes the same branch with the same captures.
 */
public final class SwitchFunction implements nx2 {
  /**
   * Selects the branch in g; any value other than 0 to 28 runs the default branch.
   */
  public final int caseIndex;
  /**
   * Its type is fixed only by the case that reads it; a mismatch surfaces as a ClassCastException
   * inside g, not here.
   */
  public final Object firstCapture;
  public final Object secondCapture;

  /**
   * Stores its arguments without checking them; a wrong index or capture type fails only when g
   * runs.
   */
  public SwitchFunction(int i, Object capture, Object capture2) {
    this.caseIndex = i;
    this.firstCapture = capture;
    this.secondCapture = capture2;
  }

  @Override
  public final Object g(Object input) {
    switch (this.caseIndex) {
      case 0:
        // The Throwable is never read, so removal happens the same way whether the input is null
        // or a real failure.
        Throwable thr = (Throwable) input;
        ((SharedEventFlow) this.firstCapture).remove((ContentHolder) this.secondCapture);
        return Unit.INSTANCE;
      case 1:
        final AccessibilityStateTracker accessibilityStateTracker2 = (AccessibilityStateTracker) this.firstCapture;
        final AccessibilityManager accessibilityManager2 = (AccessibilityManager) this.secondCapture;
        // Only ON_RESUME does anything; every other lifecycle event returns Unit without touching
        // the tracker.
        if (((Lifecycle.Event) input) == Lifecycle.Event.ON_RESUME) {
          // The current enabled value is written before the listener is added, so the state is
          // correct even if no change callback ever arrives.
          accessibilityStateTracker2.enabledState.setValue(Boolean.valueOf(accessibilityManager2.isEnabled()));
          accessibilityManager2.addAccessibilityStateChangeListener(accessibilityStateTracker2);
          // The touch exploration tracker is optional; when it is null only the enabled state is
          // refreshed.
          if (accessibilityStateTracker2.switchAccessDetector != null) {
            TouchExplorationTracker touchExplorationTracker = accessibilityStateTracker2.switchAccessDetector;
            touchExplorationTracker.state.setValue(Boolean.valueOf(accessibilityManager2.isTouchExplorationEnabled()));
            accessibilityManager2.addTouchExplorationStateChangeListener(touchExplorationTracker);
          }
          // On SDK levels below 33 the service state is neither refreshed nor listened to.
          if (Build.VERSION.SDK_INT >= 33) {
            AccessibilityStateHolder accessibilityServiceObserver = accessibilityStateTracker2.voiceAccessDetector;
            if (accessibilityServiceObserver != null) {
              AccessibilityManager accessibilityManager = accessibilityManager2;
              // servicesActive comes from hasSwitchAccess and speechServicesActive from
              // hasVoiceAccess, both read from the same manager before the listener is attached.
              accessibilityServiceObserver.servicesActive.setValue(Boolean.valueOf(AccessibilityStateTracker.hasSwitchAccess(accessibilityManager)));
              accessibilityServiceObserver.speechServicesActive.setValue(Boolean.valueOf(AccessibilityStateTracker.hasVoiceAccess(accessibilityManager)));
              AccessibilityServices.addStateChangeListener(accessibilityManager, PlatformApiCompat.asServicesStateChangeListener(accessibilityServiceObserver));
            }
          }
        }
        return Unit.INSTANCE;
      case 2:
        // Only secondCapture is used here; firstCapture is ignored in this case.
        ApiError error = (ApiError) this.secondCapture;
        LoginUiState loginUiState = (LoginUiState) input;
        // Map (HTTP status, business code) to a user-facing message.
        ValuePair codes = new ValuePair(error.httpStatus, error.code);
        String notice;
        // Matching relies on ValuePair equality over both parts. For example, status 409 with code
        // 24002 picks the fifth message, 403 with 10015 shares a message with 409 with 10028, and
        // 409 with any unlisted code falls through to the generic notice.
        if (codes.equals(new ValuePair(409, 12008))) {
          notice = "账号尚未注销。请先查看会员权益、续费或退款情况，仍有疑问可联系客服。";
        } else if (codes.equals(new ValuePair(409, 12012))) {
          notice = "账号尚未注销。会员权益已变化，请查看最新权益后决定。";
        } else if (codes.equals(new ValuePair(409, 21008)) || codes.equals(new ValuePair(409, 22005)) || codes.equals(new ValuePair(409, 27007))) {
          notice = "账号尚未注销。请先查看商城订单、支付或退款进度。";
        } else if (codes.equals(new ValuePair(409, 23004)) || codes.equals(new ValuePair(409, 21011))) {
          notice = "账号尚未注销，账户资金或结算事项仍需处理，请联系客服核实。";
        } else if (codes.equals(new ValuePair(409, 24002))) {
          notice = "账号尚未注销，请先联系客服核实合作或签约事项。";
        } else if (codes.equals(new ValuePair(409, 13008))) {
          notice = "账号尚未注销，请先查看待处理的健康分析。";
        } else if (codes.equals(new ValuePair(409, 27008))) {
          notice = "账号尚未注销，请先联系平台移交店铺负责人。";
        } else if (codes.equals(new ValuePair(409, 10028)) || codes.equals(new ValuePair(403, 10015))) {
          notice = "账号状态或身份验证已变化，请刷新处理进度并重新核验。";
        } else {
          notice = "注销申请未获受理，请核对账号状态或联系客服。";
        }
        // The chosen notice goes into the copied state as its second field, next to false in the
        // first.
        return LoginUiState.copy$default(loginUiState, false, notice, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -5, 1);
      case 3:
        FeedbackMessagesPage combinedPage = (FeedbackMessagesPage) this.firstCapture;
        FeedbackMessagesPage result = (FeedbackMessagesPage) this.secondCapture;
        LoginUiState loginUiState3 = (LoginUiState) input;
        // Stays null when no page is shown or the shown page has no cursor, and nullSafeEquals
        // then compares that null with combinedPage's key.
        Object currentCursorKey = null;
        FeedbackMessagesPage currentPage = loginUiState3.messagesPage;
        if (currentPage != null) {
          PageCursor currentCursor = currentPage.getCursor();
          if (currentCursor != null) {
            currentCursorKey = currentCursor.getKey();
          }
        }
        // Apply the merged page only while the shown page still has the same cursor.
        return LibraryBadmintonShotsTable.nullSafeEquals(currentCursorKey, combinedPage.getCursor().getKey())
            ? LoginUiState.copy$default(loginUiState3, false, null, null, null, null, FeedbackPages.merge(combinedPage, result), null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -65, 1)
            : loginUiState3;
      case 4:
        FeedbackFile result2 = (FeedbackFile) this.firstCapture;
        ImageInfo2 it = (ImageInfo2) this.secondCapture;
        LoginUiState loginUiState2 = (LoginUiState) input;
        // The new attachment pairs the uploaded file with the image's source and is appended after
        // the existing attachments.
        List<FeedbackAttachment> listPlus = CollectionUtils.plus(loginUiState2.attachments, new FeedbackAttachment(result2, it.source));
        // The notice is null when the file status equals "AVAILABLE", otherwise a still-processing
        // message; the attachment is added in both cases.
        return LoginUiState.copy$default(loginUiState2, false, LibraryBadmintonShotsTable.nullSafeEquals(result2.getStatus(), "AVAILABLE") ? null : "图片正在处理，可稍后更新状态", null, null, null, null, null, null, null, null, null, null, listPlus, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -24581, 1);
      case 5:
        ae node = (ae) this.firstCapture;
        ScrollController scrollController = (ScrollController) this.secondCapture;
        // The timestamp field is used as a packed delta, not as a time.
        long delta = ((TimestampedState) input).timestamp;
        // Reversed nodes negate the delta before the axis component is extracted.
        long scaled = FloatPair.scale(node.isReversed() ? -1.0f : 1.0f, delta);
        // Take the packed component that matches the scroll axis.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (node.orientation == ScrollOrientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
        ScrollController.apply(scrollController, node.scrollLogic.toDelta(fIntBitsToFloat));
        return Unit.INSTANCE;
      case 6:
        CoroutineScope errorParams = (CoroutineScope) input;
        // The scope argument is unused; the result is a new MappedFlow built from both captures,
        // with the collector wrapped in DelegatingTask2 with index 3.
        return new MappedFlow((InputConnectionFactory) this.firstCapture, new DelegatingTask2(3, (FlowViewCollector) this.secondCapture));
      case 7:
        DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) input;
        ((PopupHostView) this.firstCapture).setPositionProvider((TimeResolver) this.secondCapture);
        ((PopupHostView) this.firstCapture).updateLayout();
        // Returned as the effect's result object.
        return new ZeroValue(0);
      case 8:
        final ExoplayerHolder exoplayerHolder2 = (ExoplayerHolder) this.firstCapture;
        final Modifier chainedStep = (Modifier) this.secondCapture;
        // then keeps the input modifier first and appends chainedStep after it, so swapping the
        // receiver changes the chain order.
        exoplayerHolder2.setCompositionValue(((Modifier) input).then(chainedStep));
        return Unit.INSTANCE;
      case 9:
        StockPriceRepository result3 = (StockPriceRepository) this.firstCapture;
        Context captureContext = (Context) this.secondCapture;
        // The permission is read at call time, so the message reflects whatever the user chose
        // before returning; the input is ignored.
        result3.setStatusMessage(captureContext.getPackageManager().canRequestPackageInstalls() ? "已开启安装授权，请点击安装新版。" : "尚未开启安装授权，可稍后重试。");
        return Unit.INSTANCE;
      case 10:
        LibraryInformationParser result4 = (LibraryInformationParser) this.firstCapture;
        ValueProvider3 providerState4 = (ValueProvider3) this.secondCapture;
        g28 graphicsLayer = (g28) input;
        // The first provider's value is read twice, here and in the next call's offset term.
        float fFloatValue = ((Number) result4.getValue()).floatValue();
        graphicsLayer.c(((Number) providerState4.getValue()).floatValue() * fFloatValue);
        // The argument is 8 × q.a() × (1 − value); for example, 1 gives 0 and 0.5 gives 4 × q.a().
        graphicsLayer.t(8.0f * graphicsLayer.q.a() * (1 - ((Number) result4.getValue()).floatValue()));
        return Unit.INSTANCE;
      case 11:
        BoundHolderNode boundHolderNode = (BoundHolderNode) this.firstCapture;
        ChangeTracker changeTracker = (ChangeTracker) this.secondCapture;
        ValueKey v = (ValueKey) input;
        Unit unit = Unit.INSTANCE;
        // The input key is unused; the pending job is unlinked and then cleared, so a second call
        // finds null and does nothing more.
        DrawableNode drawableNode = boundHolderNode.pendingJob;
        if (drawableNode != null) {
          drawableNode.unlink();
        }
        boundHolderNode.pendingJob = null;
        sj4 job = changeTracker.observers;
        if (job != null) {
          // Observers are notified with Unit before the reference is dropped, and the null checks
          // make repeat calls harmless.
          job.a0(unit);
        }
        changeTracker.observers = null;
        return unit;
      case 12:
        BackCallbackHandler2 backCallbackHandler2 = (BackCallbackHandler2) this.firstCapture;
        CollectorArgs collectorArgs = (CollectorArgs) this.secondCapture;
        DisposableEffectScope lifecycleEffectScope2 = (DisposableEffectScope) input;
        // Dispatches immediately and returns a LifecycleAction holding the same handler and
        // arguments for the effect's disposal step.
        backCallbackHandler2.dispatchBackCallback(collectorArgs);
        return new LifecycleAction(1, backCallbackHandler2, collectorArgs);
      case 13:
        PlaceableOffsetPainter placeableOffsetPainter = (PlaceableOffsetPainter) input;
        // Places the first capture at offset (0, 0) with the captured drawing state's layer.
        PlaceableOffsetPainter.placeWithLayerMaybe$default(placeableOffsetPainter, (a37) this.firstCapture, 0, 0, ((DrawingState) this.secondCapture).layer, 4);
        return Unit.INSTANCE;
      case 14:
        TaskScheduler taskScheduler = (TaskScheduler) this.firstCapture;
        RetryArgs retryArgs = (RetryArgs) this.secondCapture;
        DrawScope2 drawScope = (DrawScope2) input;
        // prepare runs before drawing in both this case and the next; case 15 differs only in
        // drawing the painter's bound instead of a captured scheduler.
        drawScope.prepare();
        e82.j0(drawScope, taskScheduler, retryArgs, 0.0f, null, 60);
        return Unit.INSTANCE;
      case 15:
        DrawingPainter drawingPainter = (DrawingPainter) this.firstCapture;
        RetryArgs item = (RetryArgs) this.secondCapture;
        DrawScope2 drawScope2 = (DrawScope2) input;
        drawScope2.prepare();
        e82.j0(drawScope2, drawingPainter.bound, item, 0.0f, null, 60);
        return Unit.INSTANCE;
      case 16:
        LayoutManager layoutManager2 = (LayoutManager) this.firstCapture;
        ActionBinding actionBinding2 = (ActionBinding) this.secondCapture;
        Throwable th = (Throwable) input;
        ((PendingQueue) layoutManager2.delegate).add(actionBinding2);
        return Unit.INSTANCE;
      case 17:
        CaptchaLoginFlow captchaLoginFlow = (CaptchaLoginFlow) this.firstCapture;
        TimedBuffer session = (TimedBuffer) this.secondCapture;
        Throwable th2 = (Throwable) input;
        // All reads and writes of the session and UI state happen under the flow's lock.
        synchronized (captchaLoginFlow.lock) {
          // Compares by identity, so a completion from an older session cannot clear a newer one.
          if (captchaLoginFlow.session == session) {
            captchaLoginFlow.session = null;
            UiState uiState2 = (UiState) captchaLoginFlow.uiStateFlow.getValue();
            Instant timestamp = uiState2.timestamp;
            LoadState3 loadState = uiState2.loadState;
            String promoTag = uiState2.promoTag;
            String message = uiState2.message;
            long recordId = uiState2.recordId;
            boolean isRoot = uiState2.isRoot;
            // These getClass calls throw if any copied field is null before a new state is built.
            loadState.getClass();
            promoTag.getClass();
            message.getClass();
            // Keep the state but reset its fifth flag.
            captchaLoginFlow.uiStateFlow.l(null, new UiState(loadState, promoTag, message, timestamp, false, recordId, isRoot));
            // The pending request is dropped only when the ending session was ready; otherwise it
            // survives for a later attempt.
            if (session.ready) {
              captchaLoginFlow.pendingRequest = null;
            }
          }
        }
        return Unit.INSTANCE;
      case 18:
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstCapture;
        ChatSessionViewModel vm2 = (ChatSessionViewModel) this.secondCapture;
        DisposableEffectScope lifecycleEffectScope3 = (DisposableEffectScope) input;
        LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(0, vm2);
        // The observer is attached now, and the returned DisposeTask carries the owner, observer
        // and view model so the disposal step can reach them.
        lifecycleOwner.getLifecycle().onAttach(lifecycleObserverImpl);
        return new DisposeTask(lifecycleOwner, lifecycleObserverImpl, vm2, 3);
      case 19:
        ComposerViewModel composerViewModel = (ComposerViewModel) this.firstCapture;
        CaptureArgs captureArgs = (CaptureArgs) this.secondCapture;
        String asset = (String) input;
        // Replaces the item matching the capture's id with a copy carrying the new asset and the
        // status "WAITING_UPLOAD".
        composerViewModel.replaceItem(captureArgs.id, CaptureArgs.copy$default(captureArgs, asset, "WAITING_UPLOAD", null, 103));
        return Unit.INSTANCE;
      case 20:
        DataSource2 dataSource2 = (DataSource2) this.firstCapture;
        ContentType tab = ((CommunityDirectoryState) this.secondCapture).selectedTab;
        String body = (String) input;
        // A null body throws here before any state changes.
        body.getClass();
        mx8 directoryState = dataSource2.directoryState;
        Object currentDirectory;
        CommunityDirectoryState directory;
        do {
          currentDirectory = directoryState.getValue();
          directory = (CommunityDirectoryState) currentDirectory;
        } while (!directoryState.g(currentDirectory,
            CommunityDirectoryState.copy$default(directory, null, null,
                CommunityLoad.copy$default(directory.posts, null, false, tab == ContentType.POSTS ? body : null, 25),
                CommunityLoad.copy$default(directory.topics, null, false, tab == ContentType.TOPICS ? body : null, 25),
                null, null, 1011)));
        return Unit.INSTANCE;
      case 21:
        PagingController captureArgs2 = (PagingController) this.firstCapture;
        FollowFilter tab2 = (FollowFilter) this.secondCapture;
        Exception e = (Exception) input;
        e.getClass();
        // The attempt time is recorded before branching, so both failure paths update it.
        captureArgs2.attemptTimes.put(tab2, captureArgs2.clock.now());
        // On access denial the fetch time is dropped and the request recorded, and the feed shows
        // an error with no page.
        if (UpdateManifest.isAccessDenied(e)) {
          captureArgs2.fetchTimes.remove(tab2);
          captureArgs2.requestLog.recordRequest();
          captureArgs2.updateFeedState(tab2, new CommunityLoad((CommunityPage) null, UpdateManifest.errorMessage(e), false, false, 27));
        } else {
          // Any other failure keeps the previous page, if one exists, alongside the error message.
          CommunityLoad previous = (CommunityLoad) ((PagingState) captureArgs2.stateFlow.getValue()).feeds.get(tab2);
          captureArgs2.updateFeedState(tab2, new CommunityLoad(previous != null ? (CommunityPage) previous.value : null, UpdateManifest.errorMessage(e), false, false, 26));
        }
        return Unit.INSTANCE;
      case 22:
        CallbackHandler callbackHandler = (CallbackHandler) this.firstCapture;
        CommunityGovernanceViewModel vm3 = (CommunityGovernanceViewModel) this.secondCapture;
        // The callback runs first, then shares are reloaded with false, then the state receives
        // its notice.
        callbackHandler.run();
        vm3.loadHealthShares(false);
        mx8 mutableStateFlow = vm3.stateFlow;
        while (true) {
          Object value = mutableStateFlow.getValue();
          CommunityGovernanceState communityGovernanceState = (CommunityGovernanceState) value;
          // The loop ends only when g accepts the copy built from the value just read.
          if (mutableStateFlow.g(value, CommunityGovernanceState.copy$default(communityGovernanceState, null, null, null, null, null, null, null, false, null, false, "已停止向社区展示", false, null, null, 30719))) {
            return Unit.INSTANCE;
          }
        }
      case 23:
        CommunityLoad communityLoad2 = (CommunityLoad) this.firstCapture;
        CommunityViewModel vm4 = (CommunityViewModel) this.secondCapture;
        HomeSectionScope homeSectionScope = (HomeSectionScope) input;
        CommunityPage communityPage6 = (CommunityPage) communityLoad2.value;
        Collection feedItems = communityPage6 != null ? communityPage6.getItems() : null;
        // A missing page and an empty page both add the placeholder row.
        if (feedItems == null || feedItems.isEmpty()) {
          FeedSectionContent emptyContent = new FeedSectionContent(communityLoad2, vm4, 0);
          HomeSectionScope.addLabeledItem$default(homeSectionScope, null, new ComposableLambda10(2014885132, true, emptyContent), 3);
        }
        // A missing page becomes EmptyList, so addItems still runs, with a size of zero.
        List items2 = communityPage6 != null ? communityPage6.getItems() : null;
        if (items2 == null) {
          items2 = EmptyList.INSTANCE;
        }
        FeedItemKey feedItemKey = FeedItemKey.ID;
        int size2 = items2.size();
        ListIndexFunction listIndexFunction2 = new ListIndexFunction(7, items2);
        ListIndexFunction listIndexFunction3 = new ListIndexFunction(8, items2, false);
        LibraryClientEndpoint libraryClientEndpoint4 = new LibraryClientEndpoint(items2, vm4, 1);
        homeSectionScope.addItems(size2, listIndexFunction2, listIndexFunction3, new ComposableLambda10(802480018, true, libraryClientEndpoint4));
        FeedSectionContent footerContent = new FeedSectionContent(communityLoad2, vm4, 1);
        // The footer row is always added last, whether or not items exist.
        HomeSectionScope.addLabeledItem$default(homeSectionScope, null, new ComposableLambda10(1818765361, true, footerContent), 3);
        return Unit.INSTANCE;
      case 24:
        CommunityGovernanceState communityGovernanceState2 = (CommunityGovernanceState) this.firstCapture;
        CommunityViewModel vm5 = (CommunityViewModel) this.secondCapture;
        HomeSectionScope lazyList = (HomeSectionScope) input;
        CommunityLoad blocks = communityGovernanceState2.blockList;
        CommunityPage communityPage8 = (CommunityPage) blocks.value;
        Collection blockItems = communityPage8 != null ? communityPage8.getItems() : null;
        // Same layout as the feed case: placeholder if empty, then one row per item, then the
        // extra rows below.
        if (blockItems == null || blockItems.isEmpty()) {
          GovernanceSectionContent governanceEmptyContent = new GovernanceSectionContent(communityGovernanceState2, vm5, 1);
          HomeSectionScope.addLabeledItem$default(lazyList, null, new ComposableLambda10(954600051, true, governanceEmptyContent), 3);
        }
        CommunityPage communityPage9 = (CommunityPage) blocks.value;
        List items3 = communityPage9 != null ? communityPage9.getItems() : null;
        if (items3 == null) {
          items3 = EmptyList.INSTANCE;
        }
        BlockItemKey blockItemKey = BlockItemKey.BODY;
        int size3 = items3.size();
        ListIndexFunction listIndexFunction4 = new ListIndexFunction(1, items3);
        ListIndexFunction listIndexFunction5 = new ListIndexFunction(2, items3, false);
        LibraryClientEndpoint libraryClientEndpoint5 = new LibraryClientEndpoint(items3, vm5, 0);
        lazyList.addItems(size3, listIndexFunction4, listIndexFunction5, new ComposableLambda10(802480018, true, libraryClientEndpoint5));
        // An extra row built from the whole state is added between the items and the footer.
        ComposeContentLambda6 composeContentLambda6 = new ComposeContentLambda6(communityGovernanceState2, 1);
        HomeSectionScope.addLabeledItem$default(lazyList, null, new ComposableLambda10(-102412050, true, composeContentLambda6), 3);
        GovernanceSectionContent governanceFooter = new GovernanceSectionContent(communityGovernanceState2, vm5, 2);
        HomeSectionScope.addLabeledItem$default(lazyList, null, new ComposableLambda10(1703237143, true, governanceFooter), 3);
        return Unit.INSTANCE;
      case 25:
        CommunityDirectoryState communityDirectoryState = (CommunityDirectoryState) this.firstCapture;
        CommunityViewModel viewModel = (CommunityViewModel) this.secondCapture;
        HomeSectionScope lazyList2 = (HomeSectionScope) input;
        CommunityLoad topics = communityDirectoryState.topics;
        CommunityPage communityPage11 = (CommunityPage) topics.value;
        Collection topicItems = communityPage11 != null ? communityPage11.getItems() : null;
        // Only topics drive this section; posts are not read here.
        if (topicItems == null || topicItems.isEmpty()) {
          DirectorySectionContent directoryEmptyContent = new DirectorySectionContent(communityDirectoryState, viewModel, 0);
          HomeSectionScope.addLabeledItem$default(lazyList2, null, new ComposableLambda10(1760732124, true, directoryEmptyContent), 3);
        }
        // This row is added on every call, after the empty placeholder if one was added.
        HomeSectionScope.addLabeledItem$default(lazyList2, null, new ComposableLambda10(-335618153, true, new DirectorySectionContent(communityDirectoryState, viewModel, 1)), 3);
        CommunityPage communityPage12 = (CommunityPage) topics.value;
        // The load-more row appears only when the current topics page reports a next cursor.
        if ((communityPage12 != null ? communityPage12.getNextCursor() : null) != null) {
          LoadMoreContent loadMoreContent = new LoadMoreContent(viewModel, 0);
          HomeSectionScope.addLabeledItem$default(lazyList2, null, new ComposableLambda10(-132498043, true, loadMoreContent), 3);
        }
        return Unit.INSTANCE;
      case 26:
        CommunityBitmapCache communityBitmapCache = (CommunityBitmapCache) this.firstCapture;
        CaptureHolder captureHolder = (CaptureHolder) this.secondCapture;
        // Enabled when the current state is STARTED or later; this initial value is set before the
        // observer is attached, so it is right from the start.
        communityBitmapCache.setEnabled(captureHolder.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0);
        LifecycleObserverImpl bitmapObserver = new LifecycleObserverImpl(1, communityBitmapCache);
        captureHolder.onAttach(bitmapObserver);
        // The returned action holds the holder and observer for the effect's disposal.
        return new LifecycleAction(2, captureHolder, bitmapObserver);
      case 27:
        CommunityViewModel communityViewModel = (CommunityViewModel) this.firstCapture;
        LoginCallback loginCallback = (LoginCallback) this.secondCapture;
        FollowFilter tab3 = (FollowFilter) input;
        tab3.getClass();
        // FOLLOWING needs a logged-in user; any other filter proceeds without that check.
        if (tab3 != FollowFilter.FOLLOWING || communityViewModel.isLoggedIn()) {
          PagingController feedManager = communityViewModel.feedManager;
          mx8 feedState = feedManager.stateFlow;
          Object filterState;
          // Retry until the filter update is applied atomically.
          while (!feedState.g(filterState = feedState.getValue(), PagingState.copy$default((PagingState) filterState, tab3, null, 2))) {}
          feedManager.loadIfStale();
        } else {
          // The logged-out FOLLOWING request goes to the login callback and the filter stays
          // unchanged.
          loginCallback.get();
        }
        return Unit.INSTANCE;
      case 28:
        CommunityViewModel communityViewModel2 = (CommunityViewModel) this.firstCapture;
        String userId = (String) this.secondCapture;
        CommunityRelation relation4 = (CommunityRelation) input;
        // The relation result is ignored; the user's pending entry is removed and detail loading
        // stops.
        communityViewModel2.pendingLikes.remove(userId);
        communityViewModel2.detailManager.setLoading(false);
        return Unit.INSTANCE;
      default:
        final CommunityViewModel communityViewModel3 = (CommunityViewModel) this.firstCapture;
        final Author targetAuthor = (Author) this.secondCapture;
        CommunityRelation relation = (CommunityRelation) input;
        // A pending navigation takes priority: only startFresh runs and none of the clearing below
        // happens.
        if (communityViewModel3.pendingNavigation != null) {
          communityViewModel3.startFresh();
        } else {
          PagingController pagingController = communityViewModel3.feedManager;
          String str = targetAuthor.getId();
          pagingController.getClass();
          str.getClass();
          // The lookup request carries the blocked author's id, and the getClass calls above throw
          // first if the manager or id is null.
          pagingController.addItem(new LookupRequest(str, 9));
          communityViewModel3.detailManager.clear();
          communityViewModel3.directoryController.clearCache();
          communityViewModel3.navStack.clear();
          mx8 mutableStateFlow2 = communityViewModel3.pageState;
          ResetState resetState4 = new ResetState(null, null, 63);
          mutableStateFlow2.getClass();
          // Caches, navigation and page state are reset before startFeedLoad, so the reload starts
          // from empty state.
          mutableStateFlow2.l(null, resetState4);
          PagingController.startFeedLoad$default(pagingController, 3);
          // The message is shown after the reload has been started.
          communityViewModel3.showError("已屏蔽该用户，可在设置与帮助中管理黑名单");
        }
        return Unit.INSTANCE;
    }
  }
}
