package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.obvato.android.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MediaContentLambda implements nx2 {
    public final int switchId;
    public final Object name;
    public final Object columns;
    public final Object communicationId;
    public final Object colors;
    public final Object contentType;
    public final Object categoryId;
    public final Object bubbles;

    public MediaContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        switchId = i;
        name = obj;
        columns = obj2;
        communicationId = obj3;
        colors = obj4;
        contentType = obj5;
        categoryId = obj6;
        bubbles = obj7;
    }

    public MediaContentLambda(MallMessageState mallMessageState, lx2 supplier, ListState listState, ChatViewModel chatViewModel, nx2 function1, lx2 supplier2, lx2 supplier3) {
        switchId = 1;
        name = mallMessageState;
        communicationId = supplier;
        columns = listState;
        contentType = chatViewModel;
        categoryId = function1;
        colors = supplier2;
        bubbles = supplier3;
    }

    @Override
    public final Object g(Object obj) {
        Object obj3 = Unit.INSTANCE;
        Object obj7 = this.bubbles;
        Object obj6 = this.categoryId;
        Object obj5 = this.contentType;
        Object obj4 = this.colors;
        Object obj8 = this.communicationId;
        Object obj2 = this.columns;
        Object obj1 = this.name;
        switch (this.switchId) {
            case 0: {
                by2 header = (by2) obj1;
                ContentState state = (ContentState) obj2;
                lx2 emptyAction = (lx2) obj8;
                lx2 footerAction = (lx2) obj4;
                CommunityViewModel viewModel = (CommunityViewModel) obj5;
                nx2 onItemClick = (nx2) obj6;
                nx2 onItemAction = (nx2) obj7;
                zq4 lazyColumn = (zq4) obj;
                if (header != null) {
                    ComposableContent4 composableContent4 = new ComposableContent4(0, header);
                    zq4.k(lazyColumn, null, new ComposableLambda10(729861221, true, composableContent4), 3);
                }
                CommunityContentItem page = (CommunityContentItem) state.value;
                Collection items;
                if (page != null) {
                    items = page.getItems();
                } else {
                    items = null;
                }
                if (items != null && !items.isEmpty()) {
                    List list = ((CommunityContentItem) state.value).getItems();
                    ItemKeyProvider keyProvider = ItemKeyProvider.INSTANCE;
                    int size = list.size();
                    ListIndexFunction keys = new ListIndexFunction(10, list);
                    ListIndexFunction contentTypes = new ListIndexFunction(11, list, false);
                    CommentItemContent itemContent = new CommentItemContent(list, viewModel, onItemClick, onItemAction);
                    lazyColumn.l(size, keys, contentTypes, new ComposableLambda10(802480018, true, itemContent));
                    ComposeSection footer = new ComposeSection(6, state, footerAction);
                    zq4.k(lazyColumn, null, new ComposableLambda10(1406152218, true, footer), 3);
                } else {
                    StateContentLambda empty = new StateContentLambda(state, footerAction, emptyAction, 8);
                    zq4.k(lazyColumn, null, new ComposableLambda10(1301895505, true, empty), 3);
                }
                return obj3;
            }
            case 1: {
                MallMessageState mallMessageState = (MallMessageState) obj1;
                lx2 onQuickActionError = (lx2) obj8;
                ListState mallChatUiState = (ListState) obj2;
                ChatViewModel viewModel = (ChatViewModel) obj5;
                nx2 onContentError = (nx2) obj6;
                lx2 action = (lx2) obj4;
                lx2 onActionError = (lx2) obj7;
                zq4 lazyColumn2 = (zq4) obj;
                String headerTitle = mallMessageState.headerTitle;
                String headerSubtitle = mallMessageState.headerSubtitle;
                List actions = mallMessageState.actions;
                String infoHint = mallMessageState.imageDescription;
                if (headerTitle != null) {
                    TitleContent m = new TitleContent(headerTitle, 24);
                    zq4.k(lazyColumn2, null, new ComposableLambda10(407575331, true, m), 3);
                }
                if (infoHint != null) {
                    ComposeScreenLambda m2 = new ComposeScreenLambda(infoHint, mallMessageState, onQuickActionError, mallChatUiState, 20);
                    zq4.k(lazyColumn2, null, new ComposableLambda10(-1028453236, true, m2), 3);
                }
                if (mallMessageState.loading) {
                    zq4.k(lazyColumn2, null, MallComposableSingletons.loadingItem, 3);
                } else if (mallMessageState.initialized && actions.isEmpty() && headerSubtitle == null && infoHint == null) {
                    ComposeSection composeSection = new ComposeSection(28, mallMessageState, mallChatUiState);
                    zq4.k(lazyColumn2, null, new ComposableLambda10(-358109057, true, composeSection), 3);
                }
                ItemKeyLambda keyLambda = new ItemKeyLambda(13);
                int size = actions.size();
                ItemsSpec itemsSpec = new ItemsSpec(9, keyLambda, actions);
                ListIndexFunction listIndexFunction = new ListIndexFunction(12, actions, false);
                CommentItemContent commentItemContent = new CommentItemContent(actions, mallMessageState, viewModel, onContentError, 2);
                lazyColumn2.l(size, itemsSpec, listIndexFunction, new ComposableLambda10(2039820996, true, commentItemContent));
                if (mallMessageState.appending) {
                    zq4.k(lazyColumn2, null, MallComposableSingletons.appendingItem, 3);
                } else if (mallMessageState.failure != null) {
                    ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(mallMessageState, action, 0);
                    zq4.k(lazyColumn2, null, new ComposableLambda10(-1791511286, true, composeSlotLambda), 3);
                } else if (headerSubtitle != null) {
                    ComposeSlotLambda composeSlotLambda2 = new ComposeSlotLambda(mallMessageState, onActionError, 1);
                    zq4.k(lazyColumn2, null, new ComposableLambda10(-209159221, true, composeSlotLambda2), 3);
                }
                return obj3;
            }
            case 2: {
                AppContainer session = (AppContainer) obj1;
                PlanConnectionPool attachmentExtractor = (PlanConnectionPool) obj2;
                CoroutineScope scope2 = (CoroutineScope) obj8;
                MutableState reportVisible = (MutableState) obj4;
                MutableState analysisJobId = (MutableState) obj5;
                ChatSessionViewModel recommendation = (ChatSessionViewModel) obj6;
                ReportViewModel importService = (ReportViewModel) obj7;
                PhotoChatReport report = (PhotoChatReport) obj;
                int mode = MainActivity.mode;
                String str = report.reportId;
                if (!((Boolean) reportVisible.getValue()).booleanValue() && !Strings.Q(str)) {
                    reportVisible.setValue(Boolean.TRUE);
                    long archiveId = ((ArchiveState) session.core.archive.state.getValue()).id;
                    Keyed topBubble = attachmentExtractor.getTop();
                    Pair2 value2 = (Pair2) analysisJobId.getValue();
                    String jobId;
                    resolve: {
                        if (value2 != null) {
                            if (!Intrinsics.areEqual(value2.first, str)) {
                                value2 = null;
                            }
                            if (value2 != null) {
                                jobId = (String) value2.second;
                                if (jobId != null) {
                                    break resolve;
                                }
                            }
                        }
                        jobId = UUID.randomUUID().toString();
                        analysisJobId.setValue(new Pair2(str, jobId));
                    }
                    CoroutineLauncher.launch(scope2, null, null, new PhotoReportAnalysis(session, report, jobId, archiveId, attachmentExtractor, topBubble, recommendation, importService, reportVisible, null), 3);
                }
                return obj3;
            }
            case 3: {
                ContentRequest store = (ContentRequest) obj1;
                SubmitContext submitContext = (SubmitContext) obj2;
                VideoView videoView = (VideoView) obj8;
                Activity activity = (Activity) obj4;
                MutableState playbackState = (MutableState) obj5;
                MutableState showDetailDialog = (MutableState) obj6;
                MutableState showStartDialog = (MutableState) obj7;
                LifecycleObserverImpl2 observer = new LifecycleObserverImpl2(submitContext, videoView, activity, playbackState, showDetailDialog);
                store.addObserver(observer);
                return new EffectDisposer(submitContext, videoView, store, observer, playbackState, showStartDialog, 1);
            }
            case 4: {
                VideoView videoView = (VideoView) obj1;
                Context context = (Context) obj2;
                SubmitContext submitContext = (SubmitContext) obj8;
                ContentRequest store = (ContentRequest) obj4;
                MutableState playbackState = (MutableState) obj5;
                Activity activity = (Activity) obj6;
                MutableState errorState = (MutableState) obj7;
                String uri = context.getPackageName();
                videoView.setVideoURI(Uri.parse("android.resource://" + uri + ""));
                videoView.setOnPreparedListener(new VideoPreparedListener(videoView, submitContext, store, playbackState));
                videoView.setOnCompletionListener(new PlaybackCompletionListener(submitContext, activity, playbackState));
                videoView.setOnErrorListener(new MediaErrorListener(2, errorState));
                return videoView;
            }
            case 5: {
                AtomicBoolean onchangeCalled = (AtomicBoolean) obj1;
                ExecutorService executorOnchange = (ExecutorService) obj2;
                BackgroundTask backgroundTask = (BackgroundTask) obj8;
                ExecutorService executorOnceCalled = (ExecutorService) obj4;
                TaskListener taskListener = (TaskListener) obj5;
                MutableState firstState = (MutableState) obj6;
                MutableState secondState = (MutableState) obj7;
                return new ExecutorEffectResult(onchangeCalled, executorOnchange, backgroundTask, executorOnceCalled, taskListener, firstState, secondState);
            }
            default: {
                MutableState activeValue = (MutableState) obj1;
                MutableState error = (MutableState) obj2;
                MutableState isLoading = (MutableState) obj8;
                MutableState visibleValue = (MutableState) obj4;
                MutableState moaError = (MutableState) obj5;
                MutableState moaSending = (MutableState) obj6;
                MutableState moaVisible = (MutableState) obj7;
                VisitNoteScope scope = (VisitNoteScope) obj;
                if (scope != (VisitNoteScope) activeValue.getValue()) {
                    activeValue.setValue(scope);
                    error.setValue(Boolean.FALSE);
                    MoaUiCallback2.clearSharedFiles(isLoading, visibleValue, moaError);
                    MoaUiCallback2.setFlag(moaSending, false);
                    moaVisible.setValue(null);
                }
                return obj3;
            }
        }
    }
}
