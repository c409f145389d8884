/*
 * Hosts the app's single-activity Compose UI and routes intents into observable state that the UI
 * reads. onCreate turns the launch intent into three observable values, sets up edge-to-edge
 * window drawing, picks an intro mode, resolves the top-level view models, and installs a Compose
 * host view whose root content is an ActivityContent. renderContent is the main composable body.
 * It waits for app startup, resolves dozens of view models through remembered factories, starts
 * keyed effects, derives the home card and overview state, and hands everything to HomeScaffold
 * through a MainContent lambda. renderRoute picks the screen for one navigation entry, either a
 * tab or a keyed page. onNewIntent rewrites the same observable values, so a running composition
 * reacts through the effects keyed on them.
 */
package com.obvato.android;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import unnamed.AboutAction;
import unnamed.AboutInfo;
import unnamed.AboutScreen;
import unnamed.ActivityContent;
import unnamed.ActivityContext;
import unnamed.ActivityLaunchTask;
import unnamed.AlertDialogs;
import unnamed.AnalysisDetail;
import unnamed.AnalysisHolder;
import unnamed.HealthTabViewModel;
import unnamed.AnalysisLifecycleBinding;
import unnamed.AnalysisNavigation;
import unnamed.AnalysisReport;
import unnamed.AnalysisState;
import unnamed.AnimatorSettings;
import unnamed.AppContainer;
import unnamed.AppHostTask;
import unnamed.AppViewModelFactory;
import unnamed.AppUpdateManager;
import unnamed.PrivacyCenterKt;
import unnamed.SettingsSection2;
import unnamed.FeedbackViewModel;
import unnamed.AppHostSession;
import unnamed.ArchiveContent;
import unnamed.ArchiveHost;
import unnamed.ArchiveScreens;
import unnamed.ArchiveTarget;
import unnamed.ArchiveViewModel;
import unnamed.AttentionInfo;
import unnamed.AttentionLevel;
import unnamed.AttentionMapper;
import unnamed.AttentionRecord;
import unnamed.AttentionScreen;
import unnamed.AttentionTarget;
import unnamed.QueryRetryState;
import unnamed.BadgeScreen;
import unnamed.BadgeTarget;
import unnamed.BadgeViewModel;
import unnamed.BarAppearance;
import unnamed.ViewModelFactoryRef;
import unnamed.OnboardingAction;
import unnamed.DispatchTask5;
import unnamed.ActionInvoker3;
import unnamed.CacheStore;
import unnamed.Callback2;
import unnamed.by2;
import unnamed.ChatListViewModel;
import unnamed.ClassReflection;
import unnamed.CommunityPostContent;
import unnamed.TypefaceUtil;
import unnamed.CommunityViewModel;
import unnamed.StringUtil;
import unnamed.ComposableLambda10;
import unnamed.ComposableLambdas;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.Effects;
import unnamed.Composer;
import unnamed.SharedCacheHolder;
import unnamed.CompositeViewModelFactory;
import unnamed.ConnectionStatus;
import unnamed.ConnectionSummary;
import unnamed.ConsentState;
import unnamed.ConsentSync;
import unnamed.ContentPadding;
import unnamed.Errors;
import unnamed.ConversationActions;
import unnamed.HealthReportScreens;
import unnamed.ConversationState;
import unnamed.ConversationTarget;
import unnamed.DiaryViewModel;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DailyOverview;
import unnamed.DailyOverviews;
import unnamed.DailyReportScreen;
import unnamed.NavigationTarget;
import unnamed.SourcesViewModel;
import unnamed.DataStoreScreen;
import unnamed.DataStoreTarget;
import unnamed.HealthDisplayDay;
import unnamed.DetailState;
import unnamed.DetailState2;
import unnamed.DeviceLabel;
import unnamed.DeviceLabels;
import unnamed.DeviceNavigationViewModel;
import unnamed.ConnectionType;
import unnamed.DisposeAction;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeSupport;
import unnamed.ErrorResult;
import unnamed.ExternalLauncher;
import unnamed.Failures;
import unnamed.FeedCallbacks;
import unnamed.FeedRefreshTask;
import unnamed.FeedScreen;
import unnamed.FeedStream;
import unnamed.FeedbackContent;
import unnamed.FlowStates;
import unnamed.FunctionReference3;
import unnamed.HeaderContent;
import unnamed.HealthArchiveViewModel;
import unnamed.StewardScreenModel;
import unnamed.HealthRecordViewModel;
import unnamed.HealthScore;
import unnamed.HealthScores;
import unnamed.StewardComposables;
import unnamed.HealthSyncTask;
import unnamed.HomeActionHandler;
import unnamed.HomeConfig;
import unnamed.HomeController;
import unnamed.SearchViewModel;
import unnamed.HomeScaffold;
import unnamed.HomeScreen;
import unnamed.HomeTarget;
import unnamed.HomeUiState;
import unnamed.HostState;
import unnamed.HostStates;
import unnamed.IntState;
import unnamed.MultiTypeHolder;
import unnamed.JsonObject;
import unnamed.SuspendTask;
import unnamed.LauncherAction;
import unnamed.LegalDocuments;
import unnamed.LifecycleLocals;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.LifecycleStates;
import unnamed.LifecycleTree;
import unnamed.ListScrollState;
import unnamed.ListState;
import unnamed.ListStates;
import unnamed.Lists;
import unnamed.LiveState;
import unnamed.MainComposables;
import unnamed.MainContent;
import unnamed.MainUiState;
import unnamed.MainViewModel;
import unnamed.MallCartViewModel;
import unnamed.MallMessageState;
import unnamed.MallOrderViewModel;
import unnamed.MallProductViewModel;
import unnamed.MallViewModel;
import unnamed.MessageListContent;
import unnamed.MessageListScreen;
import unnamed.MessageListTarget;
import unnamed.MessagePost;
import unnamed.MessageStateLoader;
import unnamed.MessagesLoadTask;
import unnamed.MessagesState;
import unnamed.MessagesSyncTask;
import unnamed.MessagesViewModel;
import unnamed.MetricSnapshot;
import unnamed.MetricSummaries;
import unnamed.MetricSummary;
import unnamed.MetricType;
import unnamed.MineActions;
import unnamed.MineScreen;
import unnamed.MutableLiveValue;
import unnamed.MutableState;
import unnamed.NavigateAction;
import unnamed.NavigationAction;
import unnamed.NavigationLambda;
import unnamed.NavigationStack;
import unnamed.PlanConnectionPool;
import unnamed.BackgroundJob;
import unnamed.NoticeCenter;
import unnamed.NoticeConfirmContent;
import unnamed.NoticeDismiss;
import unnamed.NoticeDismissContent;
import unnamed.ObjectsHelper;
import unnamed.ContentTarget;
import unnamed.OverlayRequest;
import unnamed.OverviewBuilder;
import unnamed.OverviewLoader;
import unnamed.Keyed;
import unnamed.PageAction;
import unnamed.OnboardingViewModel;
import unnamed.PageKey;
import unnamed.PairAction;
import unnamed.BleDeviceInfo;
import unnamed.PendingPrompt;
import unnamed.PhoneActivityArchive;
import unnamed.PhoneStepScreenKt;
import unnamed.PhotoRecoveryCache;
import unnamed.PhoneStepTarget;
import unnamed.PhotoAction;
import unnamed.PhotoArchive;
import unnamed.PhotoMeta;
import unnamed.ShopProductContent;
import unnamed.QuotaScreen;
import unnamed.QuotaTarget;
import unnamed.QuotaViewModel;
import unnamed.RecordArchiveViewModel;
import unnamed.RefreshConfig;
import unnamed.ReportState;
import unnamed.RouteAction;
import unnamed.RouteHandler;
import unnamed.RouteState;
import unnamed.SavedStateTree;
import unnamed.ScopedTask;
import unnamed.ScreenActions;
import unnamed.ScreenStyle;
import unnamed.ScrimDetector;
import unnamed.SensorScreen;
import unnamed.Detection;
import unnamed.SensorType;
import unnamed.SensorViewModel;
import unnamed.ServiceViewModelFactory;
import unnamed.ArchiveRef;
import unnamed.HealthSnapshot;
import unnamed.SessionViewModel;
import unnamed.SettingsPage;
import unnamed.ShareScreen;
import unnamed.ShareViewModel;
import unnamed.ImageSection;
import unnamed.ShopPages;
import unnamed.ShopScreen;
import unnamed.SleepReport;
import unnamed.SleepReportLoader;
import unnamed.SourceTarget;
import unnamed.SpinnerHost;
import unnamed.StartupTask;
import unnamed.StateAction;
import unnamed.StateClearAction;
import unnamed.StateFactory;
import unnamed.StateHolder2;
import unnamed.StateHolderUpdater;
import unnamed.StateProducers;
import unnamed.StateSetter;
import unnamed.StateUpdateAction;
import unnamed.StateUtils;
import unnamed.StaticLambda;
import unnamed.StepCounterTracker;
import unnamed.SyncChecks;
import unnamed.SyncHintTask;
import unnamed.SyncHintViewModel;
import unnamed.SyncPhase;
import unnamed.SyncRecord;
import unnamed.Tab;
import unnamed.TabKey;
import unnamed.TimeSources;
import unnamed.TitleResolver;
import unnamed.TransferState;
import unnamed.TriFunction;
import unnamed.TruncationMode;
import unnamed.ForwardingAction;
import kotlin.Unit;
import unnamed.UpdateVisibilityEffect;
import unnamed.UserMappers;
import unnamed.VerifyTarget;
import unnamed.ViewModelAction;
import unnamed.ViewModelDisposer;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLoader;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreTree;
import unnamed.ViewState;
import unnamed.WatchCard;
import unnamed.HealthMetricAction;
import unnamed.WatchProfile;
import unnamed.WatchState;
import unnamed.WatchSyncController;
import unnamed.ZonedInstant;
import unnamed.MessagesTitle;

/**
 * Activity whose observable fields connect intent handling in onCreate and onNewIntent to
 * composition code that reads them as effect keys. The static helpers are composable bodies and
 * typed readers of MutableState values. They take the activity as a parameter and keep no state of
 * their own.
 */
public final class MainActivity extends ActivityContext {
    public static final int initialValue = 0;
    /**
     * Report id taken from an open-daily-report intent, or null. onCreate writes it only on a
     * fresh start, and onNewIntent writes it on every new intent, even when the result is null.
     * renderContent uses it together with the route epoch as the key of a launched effect, so a
     * change to either value restarts that effect.
     */
    public final MutableLiveValue pendingReportId = StateFactory.create(null);
    /**
     * True when the launching or latest intent asked to open photo reports. onCreate sets it from
     * the action on every creation. onNewIntent only ever sets it to TRUE, so once true it stays
     * true for this activity instance. renderContent uses its value as the key of the photo task
     * effect.
     */
    public final MutableLiveValue openPhotoReports;
    /**
     * True when the intent action was the update action. onCreate assigns it on each creation, and
     * onNewIntent can only raise it to TRUE, not clear it.
     */
    public final MutableLiveValue updateRequested;

    /**
     * Both flags start as FALSE here, while pendingReportId starts as null in its field
     * initializer. onCreate then replaces these values from the intent.
     */
    public MainActivity() {
        Boolean initial = Boolean.FALSE;
        this.openPhotoReports = StateFactory.create(initial);
        updateRequested = StateFactory.create(initial);
    }

    /**
     * Casts the route state's value to RouteState. Its epoch field is used throughout as the
     * current profile id and as a reset key. A value of any other type throws ClassCastException.
     */
    public static final RouteState getRouteState(MutableState state) {
        return (RouteState) state.getValue();
    }

    /**
     * Top-level composable body. It returns early with a loading screen until startup is done.
     * After that it resolves each view model once per remembered factory, starts the effects that
     * keep them in step with lifecycle, navigation and watch state, and finally calls
     * HomeScaffold. rememberedValue takes no key, so each call is matched to its slot by position.
     * The order and count of remember, changed and group calls must therefore stay the same on
     * every pass through a given branch.
     */
    public static final void renderContent(ViewModelResolver resolver, AppContainer appHost, MainActivity activity,
            OnboardingViewModel shopTarget, StateHolderUpdater stateUpdater, MutableState routeState, Composer composer,
            int changed) {
        // When shouldExecute returns false the whole body is skipped and only skipToGroupEnd runs
        // at the bottom. For example, changed = 2 gives (2 & 3) == 2, so the second argument is
        // false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // This is the remember pattern repeated below. The stored object is rebuilt only when
            // an input checked with changed or changedInstance differs from the last pass, or when
            // the slot still holds the shared sentinel, which marks a slot never written.
            // Otherwise the object from the previous pass is reused.
            boolean healthChanged = composer.changedInstance(appHost);
            Object healthFactory = composer.rememberedValue();
            // The shared cache object is the "never written" marker. It is compared by identity,
            // so only this exact instance counts as an empty slot.
            Object empty = SharedCacheHolder.sharedCache;
            if (healthChanged || healthFactory == empty) {
                healthFactory = new AppViewModelFactory(appHost);
                composer.updateRememberedValue(healthFactory);
            }
            // The resolver returns a HealthRecordViewModel for this class and is given the
            // remembered factory. Because the factory is remembered, the same factory instance is
            // passed on every pass until appHost changes.
            HealthRecordViewModel healthRecords = (HealthRecordViewModel) resolver.get(HealthRecordViewModel.class,
                    (Callback2) (FunctionReference3) healthFactory);
            // The launch task captures the activity, resolver and appHost, and is rebuilt if any
            // of the three instances changes.
            boolean launchChanged = composer.changedInstance(activity) | composer.changedInstance(resolver)
                    | composer.changedInstance(appHost);
            Object launchRemembered = composer.rememberedValue();
            if (launchChanged || launchRemembered == empty) {
                ActivityLaunchTask launchTask = new ActivityLaunchTask(activity, resolver, appHost, null, 9);
                composer.updateRememberedValue(launchTask);
                launchRemembered = launchTask;
            }
            by2 launchBlock = (by2) launchRemembered;
            Unit unit = Unit.INSTANCE;
            // The effect is keyed on Unit.INSTANCE, a constant, so its key does not change between
            // passes. A new launch block built when its inputs change is not started just because
            // the key stayed the same.
            Effects.launchedEffect(launchBlock, composer, unit);
            // This seeds the produced state with the current startup flag. When startup is already
            // done, the first pass goes straight to the main content with no spinner frame.
            Boolean initialReady = appHost.isStartupDone();
            boolean readyChanged = composer.changedInstance(appHost);
            Object readyProducer = composer.rememberedValue();
            if (readyChanged || readyProducer == empty) {
                readyProducer = new AppHostTask(appHost, null, 8);
                composer.updateRememberedValue(readyProducer);
            }
            // While the produced boolean is false, only the loading screen is emitted and the
            // method returns. None of the view models below are resolved and none of the effects
            // below start until startup reports ready. The replace group is closed before
            // returning so the group structure stays balanced.
            if (!getBoolean(StateProducers.produceState((by2) readyProducer, composer, initialReady))) {
                composer.startReplaceGroup(-1473316263);
                SpinnerHost.show(MainComposables.loadingScreen, composer, 6);
                composer.endReplaceGroup();
                return;
            }
            // This replace group spans the rest of the ready branch and is closed just before the
            // final return. Its key differs from the loading branch's key so the two branches keep
            // separate slot groups.
            composer.startReplaceGroup(1574300760);
            boolean deviceChanged = composer.changedInstance(appHost);
            Object deviceFactory = composer.rememberedValue();
            if (deviceChanged || deviceFactory == empty) {
                // Each AppViewModelFactory below is built from appHost plus a leading number that
                // differs per view model class. Keep each number paired with the class it is
                // resolved for when moving these blocks.
                deviceFactory = new AppViewModelFactory(19, appHost);
                composer.updateRememberedValue(deviceFactory);
            }
            DeviceNavigationViewModel deviceNavigation = (DeviceNavigationViewModel) resolver.get(
                    DeviceNavigationViewModel.class, (Callback2) (FunctionReference3) deviceFactory);
            // The watch sync controller comes from the device navigation view model. It is used
            // later to look up a per-profile WatchState and to build the metric summaries.
            WatchSyncController watchSync = deviceNavigation.watchSync;
            boolean archivesChanged = composer.changedInstance(appHost);
            Object archivesFactory = composer.rememberedValue();
            if (archivesChanged || archivesFactory == empty) {
                archivesFactory = new AppViewModelFactory(20, appHost);
                composer.updateRememberedValue(archivesFactory);
            }
            ArchiveViewModel archives = (ArchiveViewModel) resolver.get(ArchiveViewModel.class,
                    (Callback2) (FunctionReference3) archivesFactory);
            boolean healthArchivesChanged = composer.changedInstance(appHost);
            Object healthArchivesFactory = composer.rememberedValue();
            if (healthArchivesChanged || healthArchivesFactory == empty) {
                healthArchivesFactory = new AppViewModelFactory(22, appHost);
                composer.updateRememberedValue(healthArchivesFactory);
            }
            HealthArchiveViewModel healthArchives = (HealthArchiveViewModel) resolver.get(HealthArchiveViewModel.class,
                    (Callback2) (FunctionReference3) healthArchivesFactory);
            boolean recordArchivesChanged = composer.changedInstance(appHost);
            Object recordArchivesFactory = composer.rememberedValue();
            if (recordArchivesChanged || recordArchivesFactory == empty) {
                recordArchivesFactory = new AppViewModelFactory(23, appHost);
                composer.updateRememberedValue(recordArchivesFactory);
            }
            RecordArchiveViewModel recordArchives = (RecordArchiveViewModel) resolver.get(RecordArchiveViewModel.class,
                    (Callback2) (FunctionReference3) recordArchivesFactory);
            boolean detailChanged = composer.changedInstance(appHost);
            Object detailFactory = composer.rememberedValue();
            if (detailChanged || detailFactory == empty) {
                detailFactory = new AppViewModelFactory(21, appHost);
                composer.updateRememberedValue(detailFactory);
            }
            DetailState2 detailState = (DetailState2) resolver.get(DetailState2.class,
                    (Callback2) (FunctionReference3) detailFactory);
            // The device state flow is collected into a MutableState. getWatchState reads its
            // current value on each pass, so the connection, sync phase, transfer and device
            // fields below always reflect the latest emission.
            MutableState watchState = FlowStates.collect(deviceNavigation.deviceState, composer);
            // Consent, the current profile epoch and the watch state are passed together on every
            // pass that reaches this point.
            ConsentSync.run((ConsentState) appHost.consentState.getValue(), getRouteState(routeState).epoch,
                    getWatchState(watchState), composer, 0);
            MutableState featureState = FlowStates.collect(appHost.featureSettings().enabled, composer);
            // StaticLambda(12) is remembered with no inputs, so it is created once for this slot
            // and never rebuilt.
            Object hostFactory = composer.rememberedValue();
            if (hostFactory == empty) {
                hostFactory = new StaticLambda(12);
                composer.updateRememberedValue(hostFactory);
            }
            // The CacheStore acts as the navigation host. Its lock field is the navigation object
            // queried below for the top entry, the current destination and containment. Its
            // rootNode is a second resolver used for the feed view model.
            CacheStore navigationHost = (CacheStore) resolver.get(CacheStore.class, (Callback2) hostFactory);
            PlanConnectionPool navigation = navigationHost.lock;
            // The shop background job captures the onboarding view model, device navigation and
            // navigation. It is rebuilt when any of them changes, and its effect restarts when
            // deviceNavigation changes.
            boolean shopChanged = composer.changedInstance(shopTarget) | composer.changedInstance(deviceNavigation)
                    | composer.changedInstance(navigation);
            Object shopTask = composer.rememberedValue();
            if (shopChanged || shopTask == empty) {
                shopTask = new BackgroundJob(shopTarget, deviceNavigation, navigation, null, 15);
                composer.updateRememberedValue(shopTask);
            }
            Effects.launchedEffect((by2) shopTask, composer, deviceNavigation);
            // The lifecycle owner is read from the composition local. It is the owner observed by
            // the three disposable effects below and checked for the STARTED state further down.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            // The observer is keyed on both the lifecycle owner and deviceNavigation. A change to
            // either disposes the old registration before the new DispatchTask5 runs.
            boolean deviceObserverChanged = composer.changedInstance(deviceNavigation)
                    | composer.changedInstance(lifecycleOwner);
            Object deviceObserver = composer.rememberedValue();
            if (deviceObserverChanged || deviceObserver == empty) {
                deviceObserver = new DispatchTask5(18, lifecycleOwner, deviceNavigation);
                composer.updateRememberedValue(deviceObserver);
            }
            Effects.disposableEffect(lifecycleOwner, deviceNavigation, (Function1) deviceObserver,
                    composer);
            // The sync id is null when the watch has no sync record. Using it as the effect key
            // restarts the health sync task each time the record id changes. For example, a key of
            // 42L that becomes 43L restarts the task, while a record that stays at 42L does not.
            SyncRecord syncRecord = getWatchState(watchState).syncRecord;
            Long syncId = syncRecord != null ? Long.valueOf(syncRecord.id) : null;
            // The task object is rebuilt when the collected watch state or the health records view
            // model changes. It only restarts when the sync id key changes.
            boolean syncChanged = composer.changed(watchState) | composer.changedInstance(healthRecords);
            Object syncTask = composer.rememberedValue();
            if (syncChanged || syncTask == empty) {
                syncTask = new HealthSyncTask(watchState, healthRecords, null);
                composer.updateRememberedValue(syncTask);
            }
            Effects.launchedEffect((by2) syncTask, composer, syncId);
            boolean attentionChanged = composer.changedInstance(appHost);
            Object attentionFactory = composer.rememberedValue();
            if (attentionChanged || attentionFactory == empty) {
                attentionFactory = new ServiceViewModelFactory(appHost, 2);
                composer.updateRememberedValue(attentionFactory);
            }
            // The attention view model comes from a ServiceViewModelFactory rather than an
            // AppViewModelFactory. It is used later for the attention record, its level and label,
            // and the home notice fallback.
            QueryRetryState attention = (QueryRetryState) resolver.get(QueryRetryState.class,
                    (Callback2) attentionFactory);
            boolean dataStoreChanged = composer.changedInstance(appHost);
            Object dataStoreFactory = composer.rememberedValue();
            if (dataStoreChanged || dataStoreFactory == empty) {
                dataStoreFactory = new AppViewModelFactory(16, appHost);
                composer.updateRememberedValue(dataStoreFactory);
            }
            SourcesViewModel dataStore = (SourcesViewModel) resolver.get(SourcesViewModel.class,
                    (Callback2) (FunctionReference3) dataStoreFactory);
            boolean conversationChanged = composer.changedInstance(appHost);
            Object conversationFactory = composer.rememberedValue();
            if (conversationChanged || conversationFactory == empty) {
                conversationFactory = new AppViewModelFactory(17, appHost);
                composer.updateRememberedValue(conversationFactory);
            }
            DiaryViewModel conversation = (DiaryViewModel) resolver.get(DiaryViewModel.class,
                    (Callback2) (FunctionReference3) conversationFactory);
            // The conversation state feeds the update-visibility rule below, where a busy
            // conversation or a pending draft hides the update.
            StateHolder2 conversationState = FlowStates.collect(conversation.state, composer);
            // This ties the DiaryViewModel to the lifecycle owner in the same way as the device
            // observer above, with its own DispatchTask5 variant.
            boolean conversationObserverChanged = composer.changedInstance(conversation)
                    | composer.changedInstance(lifecycleOwner);
            Object conversationObserver = composer.rememberedValue();
            if (conversationObserverChanged || conversationObserver == empty) {
                conversationObserver = new DispatchTask5(19, lifecycleOwner, conversation);
                composer.updateRememberedValue(conversationObserver);
            }
            Effects.disposableEffect(lifecycleOwner, conversation, (Function1) conversationObserver,
                    composer);
            boolean analysisChanged = composer.changedInstance(appHost);
            Object analysisFactory = composer.rememberedValue();
            if (analysisChanged || analysisFactory == empty) {
                analysisFactory = new AppViewModelFactory(7, appHost);
                composer.updateRememberedValue(analysisFactory);
            }
            HealthTabViewModel analysis = (HealthTabViewModel) resolver.get(HealthTabViewModel.class,
                    (Callback2) (FunctionReference3) analysisFactory);
            // This repeats the sync-id keying used for health records, but for the health tab view
            // model. The effect is keyed on both the analysis instance and the id, so it restarts
            // when either one changes.
            SyncRecord analysisSyncRecord = getWatchState(watchState).syncRecord;
            Long analysisSyncId = analysisSyncRecord != null ? Long.valueOf(analysisSyncRecord.id) : null;
            boolean analysisSyncChanged = composer.changed(watchState) | composer.changedInstance(analysis);
            Object analysisSyncTask = composer.rememberedValue();
            if (analysisSyncChanged || analysisSyncTask == empty) {
                analysisSyncTask = new SuspendTask(watchState, analysis, null, 26);
                composer.updateRememberedValue(analysisSyncTask);
            }
            Effects.LaunchedEffect(analysis, analysisSyncId, (by2) analysisSyncTask, composer);
            boolean messagesChanged = composer.changedInstance(appHost);
            Object messagesFactory = composer.rememberedValue();
            if (messagesChanged || messagesFactory == empty) {
                messagesFactory = new AppViewModelFactory(6, appHost);
                composer.updateRememberedValue(messagesFactory);
            }
            MessagesViewModel messages = (MessagesViewModel) resolver.get(MessagesViewModel.class,
                    (Callback2) (FunctionReference3) messagesFactory);
            // The unread counter is recreated at 0 whenever the route epoch changes. For example,
            // switching from epoch 1 to epoch 2 drops an unread count of 5 and starts again from
            // 0.
            boolean profileChanged = composer.changedLong(getRouteState(routeState).epoch);
            Object unreadRemembered = composer.rememberedValue();
            if (profileChanged || unreadRemembered == empty) {
                unreadRemembered = StateUtils.intState(0, composer);
                composer.updateRememberedValue(unreadRemembered);
            }
            IntState unreadCount = (IntState) unreadRemembered;
            // The chat list factory captures analysis and deviceNavigation as well as appHost. A
            // new instance of either rebuilds the factory that the resolver is given.
            boolean chatListChanged = composer.changedInstance(appHost) | composer.changedInstance(deviceNavigation)
                    | composer.changedInstance(analysis);
            Object chatListFactory = composer.rememberedValue();
            if (chatListChanged || chatListFactory == empty) {
                chatListFactory = new ViewModelFactory(appHost, analysis, deviceNavigation, 29);
                composer.updateRememberedValue(chatListFactory);
            }
            ChatListViewModel chatList = (ChatListViewModel) resolver.get(ChatListViewModel.class,
                    (Callback2) chatListFactory);
            boolean mainChanged = composer.changedInstance(appHost);
            Object mainFactory = composer.rememberedValue();
            if (mainChanged || mainFactory == empty) {
                mainFactory = new AppViewModelFactory(15, appHost);
                composer.updateRememberedValue(mainFactory);
            }
            MainViewModel mainViewModel = (MainViewModel) resolver.get(MainViewModel.class,
                    (Callback2) (FunctionReference3) mainFactory);
            // The HomeController factory captures seven inputs, including the unread IntState.
            // Resetting unreadCount on an epoch change also rebuilds this factory.
            boolean controllerChanged = composer.changedInstance(appHost) | composer.changedInstance(mainViewModel)
                    | composer.changedInstance(healthRecords) | composer.changedInstance(analysis)
                    | composer.changedInstance(messages) | composer.changedInstance(chatList)
                    | composer.changed(unreadCount);
            Object controllerFactory = composer.rememberedValue();
            if (controllerChanged || controllerFactory == empty) {
                controllerFactory = new CompositeViewModelFactory(appHost, mainViewModel, healthRecords, analysis,
                        messages, chatList, unreadCount, 2);
                composer.updateRememberedValue(controllerFactory);
            }
            HomeController homeController = (HomeController) resolver.get(HomeController.class,
                    (Callback2) controllerFactory);
            // The coroutine scope is remembered once with no inputs. The RouteHandler below
            // captures it, so the same scope survives recompositions.
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == empty) {
                scopeRemembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope scope = (CoroutineScope) scopeRemembered;
            // Both navigation-pending (false) and navigation-target (null) are created once. They
            // are shared by reference with the RouteHandler, which can read and write them across
            // passes.
            Object navigationPendingRemembered = composer.rememberedValue();
            if (navigationPendingRemembered == empty) {
                navigationPendingRemembered = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(navigationPendingRemembered);
            }
            MutableState navigationPending = (MutableState) navigationPendingRemembered;
            Object navigationTargetRemembered = composer.rememberedValue();
            if (navigationTargetRemembered == empty) {
                navigationTargetRemembered = StateFactory.create(null);
                composer.updateRememberedValue(navigationTargetRemembered);
            }
            MutableState navigationTarget = (MutableState) navigationTargetRemembered;
            // These three flows are collected every pass. mainUiState drives the overlay and
            // prompt keys and the blocking flag, syncState drives the sync-showing flag, and
            // noticeMessage decides whether the notice dialog is shown.
            MutableState mainUiState = FlowStates.collect(mainViewModel.uiState, composer);
            MutableState syncState = FlowStates.collect(mainViewModel.sync.state, composer);
            MutableState noticeMessage = FlowStates.collect(appHost.noticeCenter().message, composer);
            boolean mainTaskChanged = composer.changedInstance(appHost);
            Object mainTask = composer.rememberedValue();
            if (mainTaskChanged || mainTask == empty) {
                mainTask = new AppHostTask(appHost, null, 7);
                composer.updateRememberedValue(mainTask);
            }
            // The main task is keyed on the MainViewModel instance, so it starts once per view
            // model rather than once per pass.
            Effects.launchedEffect((by2) mainTask, composer, mainViewModel);
            NoticeCenter noticeCenter = appHost.noticeCenter();
            boolean noticeObserverChanged = composer.changedInstance(appHost) | composer.changedInstance(lifecycleOwner);
            Object noticeObserver = composer.rememberedValue();
            if (noticeObserverChanged || noticeObserver == empty) {
                noticeObserver = new DispatchTask5(20, lifecycleOwner, appHost);
                composer.updateRememberedValue(noticeObserver);
            }
            // The notice observer is keyed on the lifecycle owner and the notice center. It is
            // rebuilt when appHost or the owner changes.
            Effects.disposableEffect(lifecycleOwner, noticeCenter, (Function1) noticeObserver,
                    composer);
            // The active sensor is non-null only when the current destination is a Detection. Any
            // other destination, or none, leaves both values null.
            ContentTarget currentOverlay = navigation.currentDestination();
            Detection sensorTarget;
            if (currentOverlay instanceof Detection) {
                sensorTarget = (Detection) currentOverlay;
            } else {
                sensorTarget = null;
            }
            SensorType activeSensor;
            if (sensorTarget != null) {
                activeSensor = sensorTarget.source;
            } else {
                activeSensor = null;
            }
            OverlayRequest overlayRequest = ((MainUiState) mainUiState.getValue()).overlayRequest;
            PendingPrompt pendingPrompt = ((MainUiState) mainUiState.getValue()).pendingPrompt;
            // A null sensor is encoded as -1 before the int comparison. That keeps a null sensor
            // distinct from the enum constant with ordinal 0.
            boolean sensorChanged = composer.changedInstance(appHost)
                    | composer.changedInt(activeSensor == null ? -1 : activeSensor.ordinal())
                    | composer.changed(mainUiState);
            Object sensorTask = composer.rememberedValue();
            if (sensorChanged || sensorTask == empty) {
                sensorTask = new BackgroundJob(appHost, activeSensor, mainUiState, null, 17);
                composer.updateRememberedValue(sensorTask);
            }
            // This effect restarts when the sensor, the overlay request or the pending prompt
            // changes. The task captures mainUiState itself, so it can read later values without
            // being rebuilt.
            Effects.launchedEffect(activeSensor, overlayRequest, pendingPrompt,
                    (by2) sensorTask, composer);
            // NavigationAction(navigation, 1) is the shared back callback. It is passed to the
            // notice dialog, to the photo task and into MainContent, and it is rebuilt only when
            // navigation changes.
            boolean backChanged = composer.changedInstance(navigation);
            Object backRemembered = composer.rememberedValue();
            if (backChanged || backRemembered == empty) {
                backRemembered = new NavigationAction(navigation, 1);
                composer.updateRememberedValue(backRemembered);
            }
            Callback2 onBack = (Callback2) backRemembered;
            // The photo-report flag is read here as the effect key. When onNewIntent raises it
            // from false to true, the photo task effect restarts.
            Boolean photoReports = (Boolean) activity.openPhotoReports.getValue();
            boolean photoChanged = composer.changedInstance(activity) | composer.changedInstance(mainViewModel)
                    | composer.changed(onBack);
            Object photoTask = composer.rememberedValue();
            if (photoChanged || photoTask == empty) {
                BackgroundJob task = new BackgroundJob(activity, mainViewModel, onBack, null, 14);
                composer.updateRememberedValue(task);
                photoTask = task;
            }
            Effects.launchedEffect((by2) photoTask, composer, photoReports);
            // The report effect is keyed on the pending report id and the route epoch. A new
            // daily-report intent or a profile switch restarts the task built from the activity
            // and navigation.
            String reportId = (String) activity.pendingReportId.getValue();
            Long reportProfileId = getRouteState(routeState).epoch;
            boolean reportChanged = composer.changedInstance(activity) | composer.changedInstance(navigation);
            Object reportTask = composer.rememberedValue();
            if (reportChanged || reportTask == empty) {
                reportTask = new SuspendTask(activity, navigation, null, 22);
                composer.updateRememberedValue(reportTask);
            }
            Effects.LaunchedEffect(reportId, reportProfileId, (by2) reportTask, composer);
            // The RouteHandler becomes the onNavigate callback. It holds the navigation-pending
            // and navigation-target states created above, together with the scope, the chat list
            // and the MainViewModel.
            boolean routeChanged = composer.changedInstance(appHost) | composer.changedInstance(navigation)
                    | composer.changedInstance(scope) | composer.changedInstance(chatList)
                    | composer.changedInstance(mainViewModel);
            Object routeRemembered = composer.rememberedValue();
            if (routeChanged || routeRemembered == empty) {
                RouteHandler handler = new RouteHandler(appHost, navigation, scope, navigationPending,
                        navigationTarget, chatList, mainViewModel, 2);
                composer.updateRememberedValue(handler);
                routeRemembered = handler;
            }
            Function1 onNavigate = (Function1) routeRemembered;
            // The notice dialog is emitted only while the notice message is non-null. The two
            // branches use different group keys, so the dialog's remembered slots are discarded
            // when the notice clears.
            String notice = getStringState(noticeMessage);
            if (notice == null) {
                composer.startReplaceGroup(1583461414);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1583461415);
                NoticeCenter dialogCenter = appHost.noticeCenter();
                boolean centerChanged = composer.changedInstance(dialogCenter);
                Object dismissRemembered = composer.rememberedValue();
                if (centerChanged || dismissRemembered == empty) {
                    // The dismiss callback is bound to the notice center instance read just above.
                    // It is rebuilt when appHost returns a different center.
                    dismissRemembered = new NoticeDismiss(dialogCenter);
                    composer.updateRememberedValue(dismissRemembered);
                }
                AlertDialogs.show((Callback2) (FunctionReference3) dismissRemembered,
                        ComposableLambdas.remember(-679028430,
                                new NoticeConfirmContent(appHost, mainViewModel, notice, onBack, 19), composer),
                        null, ComposableLambdas.remember(-873480396, new NoticeDismissContent(4, appHost), composer),
                        null, MainComposables.noticeTitle, MainComposables.noticeText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            }
            // The ListState is created once and tied to a disposable effect keyed on that same
            // instance. The DisposeAction for it therefore runs when this composable leaves the
            // composition.
            Object listRemembered = composer.rememberedValue();
            if (listRemembered == empty) {
                listRemembered = new ListState();
                composer.updateRememberedValue(listRemembered);
            }
            ListState listState = (ListState) listRemembered;
            boolean listChanged = composer.changedInstance(listState);
            Object listDisposer = composer.rememberedValue();
            if (listChanged || listDisposer == empty) {
                listDisposer = new DisposeAction(18, listState);
                composer.updateRememberedValue(listDisposer);
            }
            Effects.disposableEffect(listState, (Function1) listDisposer, composer);
            // The health tab's UI state is collected here and passed into MainContent. It is not
            // read directly in this method.
            MutableState analysisUiState = FlowStates.collect(analysis.uiState, composer);
            boolean mallChanged = composer.changedInstance(appHost);
            Object mallFactory = composer.rememberedValue();
            if (mallChanged || mallFactory == empty) {
                mallFactory = new AppViewModelFactory(13, appHost);
                composer.updateRememberedValue(mallFactory);
            }
            MallViewModel mall = (MallViewModel) resolver.get(MallViewModel.class,
                    (Callback2) (FunctionReference3) mallFactory);
            boolean cartChanged = composer.changedInstance(appHost);
            Object cartFactory = composer.rememberedValue();
            if (cartChanged || cartFactory == empty) {
                cartFactory = new AppViewModelFactory(14, appHost);
                composer.updateRememberedValue(cartFactory);
            }
            MallCartViewModel mallCart = (MallCartViewModel) resolver.get(MallCartViewModel.class,
                    (Callback2) (FunctionReference3) cartFactory);
            boolean ordersChanged = composer.changedInstance(appHost);
            Object ordersFactory = composer.rememberedValue();
            if (ordersChanged || ordersFactory == empty) {
                ordersFactory = new AppViewModelFactory(11, appHost);
                composer.updateRememberedValue(ordersFactory);
            }
            MallOrderViewModel mallOrders = (MallOrderViewModel) resolver.get(MallOrderViewModel.class,
                    (Callback2) (FunctionReference3) ordersFactory);
            boolean productsChanged = composer.changedInstance(appHost);
            Object productsFactory = composer.rememberedValue();
            if (productsChanged || productsFactory == empty) {
                productsFactory = new AppViewModelFactory(12, appHost);
                composer.updateRememberedValue(productsFactory);
            }
            MallProductViewModel mallProducts = (MallProductViewModel) resolver.get(MallProductViewModel.class,
                    (Callback2) (FunctionReference3) productsFactory);
            // The mall busy flag is one of the conditions that hides the update prompt when
            // stateUpdater is present.
            MutableState mallBusy = FlowStates.collect(mall.busy, composer);
            // The top navigation entry is read once here. It is used for the shop check and later
            // passed as the page to MainContent.
            Keyed page = navigation.topEntry();
            // stateUpdater is non-null only when appHost had an update manager during onCreate.
            // With no updater this branch opens an empty group and no update-visibility effects
            // run.
            if (stateUpdater != null) {
                composer.startReplaceGroup(1585428830);
                MutableState analysisState = FlowStates.collect(
                        ((AnalysisHolder) appHost.analysisHolder.getValue()).state, composer);
                Tab shopTab = Tab.SHOP;
                int onShop;
                // onShop is 1 when the current page is the shop tab, or a keyed page whose overlay
                // is a ShopProductContent. It is 0 for everything else, including a keyed page with no
                // overlay.
                if (!ObjectsHelper.nullSafeEquals(page, new TabKey(shopTab))) {
                    PageKey pageKey;
                    if (page instanceof PageKey) {
                        pageKey = (PageKey) page;
                    } else {
                        pageKey = null;
                    }
                    if (!((pageKey != null ? pageKey.page : null) instanceof ShopProductContent)) {
                        onShop = 0;
                    } else {
                        onShop = 1;
                    }
                } else {
                    onShop = 1;
                }
                boolean hideUpdate;
                // The update stays visible (hideUpdate false) only when every condition holds.
                // There must be no active sensor, no archive or message list in the stack, no shop
                // page, an idle mall, an inactive analysis connection, a non-blocking main UI, a
                // hidden sync state, an idle conversation with no pending draft, and a watch that
                // is not syncing. In addition, the transfer state must not be one of the four busy
                // states listed below. Any one failing condition sets hideUpdate to true.
                if (activeSensor == null && !navigation.contains(ArchiveTarget.INSTANCE) && onShop == 0
                        && !(Boolean) mallBusy.getValue() && !navigation.contains(MessageListTarget.INSTANCE)
                        && !getConnectionState(analysisState).isActive()
                        && !((MainUiState) mainUiState.getValue()).blocking && !getSyncState(syncState).showing
                        && !((ConversationState) conversationState.getValue()).busy
                        && ((ConversationState) conversationState.getValue()).pendingDraft == null
                        && !getWatchState(watchState).syncing) {
                    TransferState[] busyStates = new TransferState[4];
                    TransferState receiving = TransferState.RECEIVING;
                    TransferState stopping = TransferState.STOPPING;
                    busyStates[0] = TransferState.SENDING;
                    busyStates[1] = TransferState.ACKNOWLEDGED;
                    busyStates[2] = receiving;
                    busyStates[3] = stopping;
                    // This is a membership test on the current transfer state. For example,
                    // SENDING or STOPPING hides the update, while a state outside these four
                    // leaves it visible.
                    if (!Lists.of(busyStates).contains(getWatchState(watchState).transfer.state)) {
                        hideUpdate = false;
                    } else {
                        hideUpdate = true;
                    }
                } else {
                    hideUpdate = true;
                }
                // The visibility effect object is rebuilt when the updater or the boolean changes.
                // sideEffect is called on every pass that reaches this branch.
                boolean visibilityChanged = composer.changedInstance(stateUpdater) | composer.changedBoolean(hideUpdate);
                Object visibilityEffect = composer.rememberedValue();
                if (visibilityChanged || visibilityEffect == empty) {
                    visibilityEffect = new UpdateVisibilityEffect(stateUpdater, hideUpdate);
                    composer.updateRememberedValue(visibilityEffect);
                }
                Effects.sideEffect((Callback2) visibilityEffect, composer);
                boolean updaterChanged = composer.changedInstance(stateUpdater);
                Object updaterDisposer = composer.rememberedValue();
                if (updaterChanged || updaterDisposer == empty) {
                    updaterDisposer = new DisposeAction(19, stateUpdater);
                    composer.updateRememberedValue(updaterDisposer);
                }
                // The disposer is keyed on Unit, so it is registered once while this branch stays
                // in the composition. It runs DisposeAction(19, stateUpdater) when the branch is
                // left.
                Effects.disposableEffect(unit, (Function1) updaterDisposer, composer);
            } else {
                // The else branch opens a different group key, and both branches share the
                // endReplaceGroup that follows.
                composer.startReplaceGroup(1555357342);
            }
            composer.endReplaceGroup();
            boolean badgesChanged = composer.changedInstance(appHost);
            Object badgesFactory = composer.rememberedValue();
            if (badgesChanged || badgesFactory == empty) {
                badgesFactory = new AppViewModelFactory(10, appHost);
                composer.updateRememberedValue(badgesFactory);
            }
            BadgeViewModel badges = (BadgeViewModel) resolver.get(BadgeViewModel.class,
                    (Callback2) (FunctionReference3) badgesFactory);
            MutableState badgeCount = FlowStates.collect(badges.badgeCount, composer);
            // The badge count is read through Number so that either an Integer or a Long value
            // yields the long key. When the count changes, the effect below restarts.
            Long badgeValue = ((Number) badgeCount.getValue()).longValue();
            boolean badgeSyncChanged = composer.changed(badgeCount) | composer.changedInstance(healthRecords);
            Object badgeSyncTask = composer.rememberedValue();
            if (badgeSyncChanged || badgeSyncTask == empty) {
                badgeSyncTask = new HealthSyncTask(healthRecords, badgeCount, null);
                composer.updateRememberedValue(badgeSyncTask);
            }
            Effects.launchedEffect((by2) badgeSyncTask, composer, badgeValue);
            boolean badgeTaskChanged = composer.changedInstance(badges) | composer.changedInstance(navigation);
            Object badgeTaskRemembered = composer.rememberedValue();
            if (badgeTaskChanged || badgeTaskRemembered == empty) {
                badgeTaskRemembered = new ScopedTask(25, badges, navigation);
                composer.updateRememberedValue(badgeTaskRemembered);
            }
            // The badge task is built here but not launched. It is handed to MainContent so the
            // screens that receive it can run it.
            by2 badgeTask = (by2) badgeTaskRemembered;
            MutableState homeUiState = FlowStates.collect(healthRecords.homeState, composer);
            // The scroll state is remembered inside a movable group keyed by the home state's key.
            // A different key gives a separately remembered ListScrollState starting at index 0.
            composer.startMovableGroup(-1472805799, getPageState(homeUiState).key);
            ListScrollState listScroll = ListStates.remember(0, composer, 3);
            composer.endMovableGroup();
            HostState hostState = HostStates.rememberHostState(composer);
            HostState secondHostState = HostStates.rememberHostState(composer);
            Keyed homePage = navigation.topEntry();
            Tab homeTab = Tab.HOME;
            boolean onHome;
            // onHome requires both that the home tab is the top entry and that the home state has
            // no overlay. An overlay on the home tab counts as not on home.
            if (ObjectsHelper.nullSafeEquals(homePage, new TabKey(homeTab)) && getPageState(homeUiState).overlay == null) {
                onHome = true;
            } else {
                onHome = false;
            }
            // The feed view model is resolved from the navigation host's root node, not from the
            // activity resolver. It is held in that node's scope.
            ViewModelResolver scopeResolver = navigationHost.rootNode;
            boolean feedChanged = composer.changedInstance(appHost);
            Object feedFactory = composer.rememberedValue();
            if (feedChanged || feedFactory == empty) {
                feedFactory = new AppViewModelFactory(9, appHost);
                composer.updateRememberedValue(feedFactory);
            }
            Class<SearchViewModel> feedClass = SearchViewModel.class;
            // Five effect keys are collected, with index 0 filled after the feed is resolved. The
            // feed refresh task restarts when any of the feed instance, started, onHome, feedOnTop
            // or feedInStack changes.
            Object[] feedKeys = new Object[5];
            SearchViewModel feed = (SearchViewModel) scopeResolver.get(feedClass,
                    (Callback2) (FunctionReference3) feedFactory);
            FeedStream feedStream = feed.feedState;
            feedKeys[0] = feed;
            MutableState feedState = FlowStates.collect(feedStream, composer);
            // started is true when the owner's lifecycle is at least STARTED. Going to the
            // background flips it and restarts the feed task with the new value.
            boolean started = getLifecycleState(LifecycleStates.collect(lifecycleOwner.getLifecycle(), composer))
                    .isAtLeast(LifecycleState.STARTED);
            ContentTarget shownOverlay = navigation.currentDestination();
            HomeTarget homeTarget = HomeTarget.INSTANCE;
            // feedOnTop tests whether the home target is the current destination. feedInStack
            // tests whether it is anywhere in the stack, so a feed covered by another page has
            // false and true.
            boolean feedOnTop = ObjectsHelper.nullSafeEquals(shownOverlay, homeTarget);
            boolean feedInStack = navigation.contains(homeTarget);
            feedKeys[1] = started;
            feedKeys[2] = onHome;
            feedKeys[3] = feedOnTop;
            feedKeys[4] = feedInStack;
            boolean feedTaskChanged = composer.changedBoolean(started) | composer.changedInstance(feed)
                    | composer.changedBoolean(feedOnTop) | composer.changedBoolean(onHome)
                    | composer.changedBoolean(feedInStack);
            Object feedTask = composer.rememberedValue();
            if (feedTaskChanged || feedTask == empty) {
                feedTask = new FeedRefreshTask(started, feed, feedOnTop, onHome, feedInStack, null);
                composer.updateRememberedValue(feedTask);
            }
            Effects.launchedEffectKeys(feedKeys, (by2) feedTask, composer);
            // The binding is keyed on the owner, the analysis instance, onHome and onHealth.
            // Switching tabs disposes the old binding and builds a new AnalysisLifecycleBinding
            // with the new flags.
            Object[] analysisKeys = new Object[4];
            analysisKeys[0] = lifecycleOwner;
            analysisKeys[1] = analysis;
            Keyed healthPage = navigation.topEntry();
            Tab healthTab = Tab.HEALTH;
            boolean onHealth = ObjectsHelper.nullSafeEquals(healthPage, new TabKey(healthTab));
            analysisKeys[2] = onHome;
            analysisKeys[3] = onHealth;
            boolean analysisBindingChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(analysis)
                    | composer.changedBoolean(onHealth) | composer.changedBoolean(onHome);
            Object analysisBinding = composer.rememberedValue();
            if (analysisBindingChanged || analysisBinding == empty) {
                analysisBinding = new AnalysisLifecycleBinding(lifecycleOwner, analysis, onHealth, onHome);
                composer.updateRememberedValue(analysisBinding);
            }
            Effects.disposableEffectForKeys(analysisKeys, (Function1) analysisBinding, composer);
            MutableState attentionState = FlowStates.collect(attention.state, composer);
            // The pending message is created once as null. It is shared with the show-message
            // route action, the home action handler and the home notice priority below.
            Object pendingMessageRemembered = composer.rememberedValue();
            if (pendingMessageRemembered == empty) {
                pendingMessageRemembered = StateFactory.create(null);
                composer.updateRememberedValue(pendingMessageRemembered);
            }
            MutableState pendingMessage = (MutableState) pendingMessageRemembered;
            AttentionRecord attentionRecord = getReportState(attentionState).record;
            AttentionLevel attentionLevel;
            // If there is no record, or the mapper returns null for it, the level falls back to
            // UNSELECTED. Otherwise the mapped level is kept.
            if (attentionRecord == null || (attentionLevel = AttentionMapper.levelOf(attentionRecord)) == null) {
                attentionLevel = AttentionLevel.UNSELECTED;
            }
            boolean attentionKnown;
            // attentionKnown is false only when there is no record and nothing is pending. A
            // pending request with no record yet still counts as known.
            if (getReportState(attentionState).record == null && !getReportState(attentionState).pending) {
                attentionKnown = false;
            } else {
                attentionKnown = true;
            }
            long profileId = getRouteState(routeState).epoch;
            // The watch state is looked up per profile epoch. When the controller has none for
            // this profile, a blank WatchState is used, so the metrics, bound and device fields
            // below are the blank state's values.
            WatchState profileWatch = watchSync.stateFor(profileId);
            if (profileWatch == null) {
                profileWatch = new WatchState(null, false, null, 268435455);
            }
            MetricSnapshot metrics = profileWatch.metrics;
            boolean bound = profileWatch.bound;
            BleDeviceInfo pairedDevice = profileWatch.device;
            boolean watchSyncChanged = composer.changedInstance(watchSync);
            Object watchSyncReference = composer.rememberedValue();
            if (watchSyncChanged || watchSyncReference == empty) {
                watchSyncReference = new ActionInvoker3(watchSync);
                composer.updateRememberedValue(watchSyncReference);
            }
            // Summaries are rebuilt from the per-profile watch state and the epoch through the
            // remembered ActionInvoker3. They are keyed by MetricType and looked up below for
            // HEART and SLEEP.
            LinkedHashMap summaries = MetricSummaries.rememberSummaries(profileWatch, profileId,
                    (Function1) (FunctionReference3) watchSyncReference, composer);
            ArchiveRef sessionUser = ((HealthSnapshot) FlowStates.collect(appHost.session.getState(), composer)
                    .getValue()).account;
            String userId;
            // userId is null when the session has no account. It is used as a key for the sleep
            // and message groups and to filter the daily report image.
            if (sessionUser != null) {
                userId = sessionUser.id;
            } else {
                userId = null;
            }
            String deviceId;
            // deviceId is set only when the paired device exists, the watch is bound and the
            // device has the one connection type tested here. Any other combination gives null,
            // which later disables the connection banner.
            if (pairedDevice != null) {
                BleDeviceInfo vendorDevice;
                if (bound && pairedDevice.connectionType == ConnectionType.LANROVIO) {
                    vendorDevice = pairedDevice;
                } else {
                    vendorDevice = null;
                }
                if (vendorDevice != null) {
                    deviceId = vendorDevice.deviceId;
                } else {
                    deviceId = null;
                }
            } else {
                deviceId = null;
            }
            MetricSummary heartSummary = (MetricSummary) summaries.get(MetricType.HEART);
            MetricSummary sleepSummary = (MetricSummary) summaries.get(MetricType.SLEEP);
            Integer heartCount;
            boolean heartEmpty;
            // heartEmpty is true only when a heart summary exists with a non-null count equal to
            // 0. A missing summary or a null count gives false. For example, a count of 0 gives
            // true and a count of 12 gives false.
            if (heartSummary != null && (heartCount = heartSummary.metric.count) != null && heartCount.intValue() == 0) {
                heartEmpty = true;
            } else {
                heartEmpty = false;
            }
            Integer sleepCount;
            boolean sleepEmpty;
            // The same rule is applied to the sleep summary. A sleep count of 0 sets sleepEmpty,
            // while a missing count leaves it false.
            if (sleepSummary != null && (sleepCount = sleepSummary.metric.count) != null && sleepCount.intValue() == 0) {
                sleepEmpty = true;
            } else {
                sleepEmpty = false;
            }
            ZonedInstant now;
            // The current time is remembered only when the health or home tab is shown. On other
            // pages now is null, and so today, the sleep loader's key and the day task's key are
            // null too.
            if (!onHealth && !onHome) {
                composer.startReplaceGroup(1592231097);
                composer.endReplaceGroup();
                now = null;
            } else {
                composer.startReplaceGroup(-1472659145);
                now = TimeSources.rememberNow(composer);
                composer.endReplaceGroup();
            }
            HealthDisplayDay today;
            if (now != null) {
                Instant instant = now.instant;
                ZoneId zone = now.zone;
                // The local date comes from the instant in the stored zone, so it can differ from
                // the UTC date. An instant late in the UTC day falls on the next local date in a
                // zone east of UTC. The zone id is kept alongside the date.
                LocalDate date = instant.atZone(zone).toLocalDate();
                String id = zone.getId();
                today = new HealthDisplayDay(id, date);
            } else {
                today = null;
            }
            // The sleep loader lives in a movable group keyed by profile, user, device, sleep
            // summary, metrics and day. A change to any of these gives fresh remembered state for
            // the loader and its produced report.
            composer.startMovableGroup(-1472648714, composer.joinKey(composer.joinKey(composer.joinKey(
                    composer.joinKey(composer.joinKey(profileId, userId), deviceId), sleepSummary), metrics), today));
            boolean sleepChanged = composer.changed(userId) | composer.changed(deviceId)
                    | composer.changedInstance(sleepSummary) | composer.changedInstance(now)
                    | composer.changedInstance(profileWatch);
            Object sleepLoader = composer.rememberedValue();
            if (sleepChanged || sleepLoader == empty) {
                sleepLoader = new SleepReportLoader(userId, deviceId, sleepSummary, now, profileWatch, null);
                composer.updateRememberedValue(sleepLoader);
            }
            // messageKeys is filled partly inside this group and partly after the produced report.
            // By the time the message group uses it, all four slots (heart, sleep, report,
            // metrics) are set.
            Object[] messageKeys = new Object[4];
            messageKeys[0] = heartSummary;
            messageKeys[1] = sleepSummary;
            // The produced sleep report starts as null and is keyed on now. Until the loader
            // emits, sleepReport is null and the message keys carry that null.
            SleepReport sleepReport = (SleepReport) StateProducers.produceStateWithKey(null, now,
                    (by2) sleepLoader, composer, 6).getValue();
            messageKeys[2] = sleepReport;
            messageKeys[3] = metrics;
            composer.endMovableGroup();
            // The message loader's group is keyed only on profile, user and device. Changes to
            // summaries or to the report restart production through messageKeys instead.
            composer.startMovableGroup(-1472611700, composer.joinKey(composer.joinKey(profileId, userId), deviceId));
            boolean messageChanged = composer.changed(deviceId) | composer.changed(userId)
                    | composer.changedInstance(deviceNavigation) | composer.changedLong(profileId)
                    | composer.changedInstance(profileWatch) | composer.changedInstance(heartSummary)
                    | composer.changedInstance(sleepSummary) | composer.changedInstance(appHost)
                    | composer.changedBoolean(heartEmpty) | composer.changedBoolean(sleepEmpty)
                    | composer.changedInstance(sleepReport);
            Object messageLoader = composer.rememberedValue();
            if (messageChanged || messageLoader == empty) {
                messageLoader = new MessageStateLoader(deviceId, userId, appHost, heartEmpty, sleepEmpty,
                        deviceNavigation, profileId, profileWatch, heartSummary, sleepSummary, sleepReport, null);
                composer.updateRememberedValue(messageLoader);
            }
            MallMessageState messageState = getDialogState(StateProducers.produceStateWithKeys(null, messageKeys,
                    (by2) messageLoader, composer));
            // The empty-data flags are applied to the produced message. A null message stays null
            // and is passed as such into the watch card.
            MallMessageState flaggedMessage = messageState != null ? messageState.withFlags(heartEmpty, sleepEmpty)
                    : null;
            composer.endMovableGroup();
            boolean showConnection;
            // The connection banner needs a deviceId. With one present, connection ordinals 1, 2
            // and 3 show it, and ordinal 4 shows it only while syncing in the READING phase. The
            // && operators bind tighter than ||, so the syncing and phase checks apply only to
            // ordinal 4.
            if (deviceId != null) {
                int ordinal = getWatchState(watchState).connection.ordinal();
                if (ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 && getWatchState(watchState).syncing
                        && getWatchState(watchState).syncPhase == SyncPhase.READING) {
                    showConnection = true;
                } else {
                    showConnection = false;
                }
            } else {
                showConnection = false;
            }
            HomeUiState currentHome = getPageState(homeUiState);
            WatchCard watchCard = getPageState(homeUiState).watchCard;
            WatchCard updatedCard;
            // The card is updated only when the home state has a watch card. Otherwise updatedCard
            // stays null and the page state carries no card.
            if (watchCard != null) {
                BleDeviceInfo connectedDevice = getWatchState(watchState).device;
                ConnectionSummary connectionSummary;
                // The connection summary needs a connected device in the live watch state. With
                // none, a null summary is passed into the card copy.
                if (connectedDevice != null) {
                    DeviceLabel defaultLabel = DeviceLabels.DEFAULT;
                    DeviceLabel label = DeviceLabels.describe(getWatchState(watchState).status, connectedDevice,
                            getWatchState(watchState).settings);
                    // The label's title and subtitle are joined with a newline into one text.
                    String labelText = StringUtil.concat(label.title, "\n", label.subtitle);
                    boolean ready = getWatchState(watchState).connection == ConnectionStatus.READY;
                    Instant lastConnected = getWatchState(watchState).lastConnected;
                    // The status text is chosen by connection ordinal. Ordinals 2 and 3 share one
                    // text, and any ordinal other than 2, 3 or 4 gets another. Ordinal 4 picks by
                    // sync phase ordinal: phases 1, 2 and 3 each have their own text, phase 4
                    // reuses the up-to-date text, and phase 6 checks isUpToDate to choose between
                    // the up-to-date text and the view-sync text. Phases 7 and 9 also use the
                    // view-sync text, and every other phase uses a default text.
                    int ordinal = getWatchState(watchState).connection.ordinal();
                    String statusText;
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            statusText = "\u672a\u8fde\u63a5 \u00b7 \u70b9\u51fb\u7ba1\u7406";
                        } else {
                            int phase = getWatchState(watchState).syncPhase.ordinal();
                            if (phase != 1) {
                                if (phase != 2) {
                                    if (phase != 3) {
                                        if (phase != 4) {
                                            if (phase != 6) {
                                                if (phase != 7 && phase != 9) {
                                                    statusText = "\u5df2\u8fde\u63a5 \u00b7 \u6211\u7684\u8bbe\u5907";
                                                } else {
                                                    statusText = "\u5df2\u8fde\u63a5 \u00b7 \u67e5\u770b\u540c\u6b65\u72b6\u6001";
                                                }
                                            } else if (SyncChecks.INSTANCE.isUpToDate(getWatchState(watchState))) {
                                                statusText = "\u5df2\u8fde\u63a5 \u00b7 \u8bb0\u5f55\u5df2\u66f4\u65b0";
                                            } else {
                                                statusText = "\u5df2\u8fde\u63a5 \u00b7 \u67e5\u770b\u540c\u6b65\u72b6\u6001";
                                            }
                                        } else {
                                            statusText = "\u5df2\u8fde\u63a5 \u00b7 \u8bb0\u5f55\u5df2\u66f4\u65b0";
                                        }
                                    } else {
                                        statusText = "\u5df2\u8fde\u63a5 \u00b7 \u6b63\u5728\u66f4\u65b0\u8fd1\u51b5";
                                    }
                                } else {
                                    statusText = "\u5df2\u8fde\u63a5 \u00b7 \u6b63\u5728\u540c\u6b65\u6863\u6848";
                                }
                            } else {
                                statusText = "\u5df2\u8fde\u63a5 \u00b7 \u6b63\u5728\u8bfb\u53d6\u8bb0\u5f55";
                            }
                        }
                    } else {
                        statusText = "\u6b63\u5728\u8fde\u63a5";
                    }
                    // The profile name comes from the per-profile watch state, not from the live
                    // device state. It is null when that state has no profile.
                    WatchProfile watchProfile = profileWatch.profile;
                    String profileName = watchProfile != null ? watchProfile.name : null;
                    connectionSummary = new ConnectionSummary(labelText, ready, lastConnected, statusText, profileName);
                } else {
                    connectionSummary = null;
                }
                AttentionInfo attentionInfo = watchCard.attention;
                AttentionRecord currentRecord = getReportState(attentionState).record;
                String attentionLabel;
                // The label is the record's own label when one is set. With no record at all, a
                // fixed pending text is used. A record whose label is null yields a null label.
                if (currentRecord == null || (attentionLabel = currentRecord.label) == null) {
                    if (getReportState(attentionState).record == null) {
                        attentionLabel = "\u5173\u6ce8\u72b6\u6001\u5f85\u786e\u8ba4";
                    } else {
                        attentionLabel = null;
                    }
                }
                // A copy of the watch card is made with the updated attention info, the connection
                // summary, the flagged message, the banner flag and the sleep report. The
                // attention info copy carries the level, the label, attentionKnown and the
                // refreshing flag.
                updatedCard = WatchCard.copy(watchCard, AttentionInfo.copy(attentionInfo, attentionLevel, attentionLabel,
                        attentionKnown, getReportState(attentionState).isRefreshing()), null, null, null, null, null,
                        null, connectionSummary, null, flaggedMessage, showConnection, sleepReport, 32254);
            } else {
                updatedCard = null;
            }
            // The home notice uses the first non-null source in this order: the pending message,
            // the attention message (only when attentionKnown), then the page's own notice. For
            // example, with no pending message and an attention message present but attentionKnown
            // false, the page notice is used.
            String homeNotice = getPendingMessage(pendingMessage);
            if (homeNotice == null) {
                homeNotice = getReportState(attentionState).message;
                if (homeNotice == null || !attentionKnown) {
                    homeNotice = null;
                }
                if (homeNotice == null) {
                    homeNotice = getPageState(homeUiState).notice;
                }
            }
            // The page state passed to MainContent is the current home state with the computed
            // level, card and notice. The home UI state itself is left unchanged.
            HomeUiState pageState = HomeUiState.copy(currentHome, attentionLevel, false, updatedCard, homeNotice, null,
                    false, 498);
            boolean openAnalysisChanged = composer.changedInstance(navigation) | composer.changedInstance(analysis);
            Object openAnalysisRemembered = composer.rememberedValue();
            if (openAnalysisChanged || openAnalysisRemembered == empty) {
                // Opening analysis captures navigation and the analysis view model and is rebuilt
                // when either changes.
                openAnalysisRemembered = new AnalysisNavigation(29, navigation, analysis);
                composer.updateRememberedValue(openAnalysisRemembered);
            }
            Callback2 openAnalysis = (Callback2) openAnalysisRemembered;
            boolean showMessageChanged = composer.changedInstance(listState) | composer.changedInstance(navigation);
            Object showMessageRemembered = composer.rememberedValue();
            if (showMessageChanged || showMessageRemembered == empty) {
                // The show-message action shares the pendingMessage state, so messages it sets
                // feed the notice priority above on the next pass.
                showMessageRemembered = new RouteAction(listState, navigation, pendingMessage, 0);
                composer.updateRememberedValue(showMessageRemembered);
            }
            Function1 onShowMessage = (Function1) showMessageRemembered;
            boolean openWatchChanged = composer.changedInstance(deviceNavigation) | composer.changedInstance(navigation);
            Object openWatchRemembered = composer.rememberedValue();
            if (openWatchChanged || openWatchRemembered == empty) {
                // The two HealthMetricAction instances differ only in their trailing number (0
                // here, 1 for onWatchNavigate below). Each is rebuilt when deviceNavigation or
                // navigation changes.
                openWatchRemembered = new HealthMetricAction(deviceNavigation, navigation, 0);
                composer.updateRememberedValue(openWatchRemembered);
            }
            Function1 onOpenWatch = (Function1) openWatchRemembered;
            // The home action handler captures eleven inputs. Its change check covers ten of them,
            // but not pendingMessage, which is a once-created state.
            boolean homeActionChanged = composer.changedInstance(chatList) | composer.changed(attentionState)
                    | composer.changedInstance(navigation) | composer.changed(onOpenWatch)
                    | composer.changedInstance(listState) | composer.changedInstance(analysis)
                    | composer.changedInstance(resolver) | composer.changedInstance(appHost)
                    | composer.changedInstance(activity) | composer.changedInstance(attention);
            Object homeActionRemembered = composer.rememberedValue();
            if (homeActionChanged || homeActionRemembered == empty) {
                homeActionRemembered = new HomeActionHandler(chatList, navigation, onOpenWatch, listState, analysis,
                        resolver, appHost, activity, attention, pendingMessage, attentionState);
                composer.updateRememberedValue(homeActionRemembered);
            }
            Function1 onHomeAction = (Function1) homeActionRemembered;
            // The day task is keyed on today, so it restarts when the local date or the zone
            // changes. With today null it runs with a null key.
            boolean dayChanged = composer.changedInstance(today) | composer.changedInstance(analysis);
            Object dayTask = composer.rememberedValue();
            if (dayChanged || dayTask == empty) {
                dayTask = new SuspendTask(today, analysis, null, 23);
                composer.updateRememberedValue(dayTask);
            }
            Effects.launchedEffect((by2) dayTask, composer, today);
            List cards = MetricSummaries.toCards(profileWatch, summaries);
            WatchCard scoreCard = getPageState(homeUiState).watchCard;
            HealthScore cardScore;
            // The card score is used only when the card has no score override. With an override,
            // or with no card, cardScore is null and HealthScores.resolve decides from the watch
            // state alone.
            if (scoreCard != null) {
                if (scoreCard.scoreOverride != null) {
                    scoreCard = null;
                }
                if (scoreCard != null) {
                    cardScore = scoreCard.score;
                } else {
                    cardScore = null;
                }
            } else {
                cardScore = null;
            }
            HealthScore healthScore = HealthScores.resolve(profileWatch, cardScore);
            // The overview loader's group is keyed by profile, paired device id and type, watch
            // settings, bound and health score. Any of these changing gives a fresh produced
            // builder, which starts as null.
            composer.startMovableGroup(-1472257956,
                    composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(composer.joinKey(profileId,
                            pairedDevice != null ? pairedDevice.deviceId : null),
                            pairedDevice != null ? pairedDevice.connectionType : null), profileWatch.settings), bound),
                            healthScore));
            Boolean healthKey = onHealth;
            boolean overviewChanged = composer.changedBoolean(onHealth) | composer.changedInstance(now)
                    | composer.changedInstance(today) | composer.changedInstance(profileWatch)
                    | composer.changedInstance(summaries) | composer.changedInstance(healthScore)
                    | composer.changedInstance(deviceNavigation) | composer.changedLong(profileId)
                    | composer.changedInstance(cards) | composer.changedInstance(healthRecords);
            Object overviewRemembered = composer.rememberedValue();
            if (overviewChanged || overviewRemembered == empty) {
                OverviewLoader loader = new OverviewLoader(onHealth, now, today, deviceNavigation, profileId,
                        summaries, cards, healthRecords, healthScore, profileWatch, null);
                composer.updateRememberedValue(loader);
                overviewRemembered = loader;
            }
            // The builder is produced with three keys: onHealth, cards and now. It is null until
            // the loader first emits.
            OverviewBuilder overviewBuilder = (OverviewBuilder) StateProducers.produceStateWithThreeKeys(null,
                    healthKey, cards, now, (by2) overviewRemembered, composer, 6).getValue();
            composer.endMovableGroup();
            // With no paired device the overview is the shared EMPTY value. Otherwise it is built
            // only when both today and the builder exist, and is null until then.
            DailyOverview overview = pairedDevice == null ? DailyOverviews.EMPTY
                    : today != null && overviewBuilder != null
                            ? overviewBuilder.build(getRouteState(routeState).epoch, profileWatch, today, summaries)
                            : null;
            boolean watchNavigateChanged = composer.changedInstance(deviceNavigation)
                    | composer.changedInstance(navigation);
            Object watchNavigateRemembered = composer.rememberedValue();
            if (watchNavigateChanged || watchNavigateRemembered == empty) {
                watchNavigateRemembered = new HealthMetricAction(deviceNavigation, navigation, 1);
                composer.updateRememberedValue(watchNavigateRemembered);
            }
            Function1 onWatchNavigate = (Function1) watchNavigateRemembered;
            // The feature-enabled flag is collected again here. It decides whether the sync hint
            // view model is resolved and is passed into MainContent.
            MutableState featureEnabledState = FlowStates.collect(appHost.featureSettings().enabled, composer);
            boolean startupChanged = composer.changedInstance(appHost);
            Object startupTask = composer.rememberedValue();
            if (startupChanged || startupTask == empty) {
                startupTask = new StartupTask(appHost, null, 3);
                composer.updateRememberedValue(startupTask);
            }
            // The startup task is keyed on Unit, so changing its captured appHost rebuilds the
            // object but does not restart it.
            Effects.launchedEffect((by2) startupTask, composer, unit);
            SyncHintViewModel syncHint;
            // The sync hint view model is resolved only while the feature is enabled, and is null
            // otherwise. The two branches use distinct group keys so its remembered factory is
            // dropped when disabled.
            if ((Boolean) featureEnabledState.getValue()) {
                composer.startReplaceGroup(-1472162329);
                boolean syncHintChanged = composer.changedInstance(appHost);
                Object syncHintFactory = composer.rememberedValue();
                if (syncHintChanged || syncHintFactory == empty) {
                    syncHintFactory = new AppViewModelFactory(18, appHost);
                    composer.updateRememberedValue(syncHintFactory);
                }
                syncHint = (SyncHintViewModel) resolver.get(SyncHintViewModel.class,
                        (Callback2) (FunctionReference3) syncHintFactory);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1607801529);
                composer.endReplaceGroup();
                syncHint = null;
            }
            Boolean homeKey = onHome;
            boolean syncHintTaskChanged = composer.changedBoolean(onHome) | composer.changedInstance(syncHint);
            Object syncHintTask = composer.rememberedValue();
            if (syncHintTaskChanged || syncHintTask == empty) {
                syncHintTask = new SyncHintTask(2, null, syncHint, onHome);
                composer.updateRememberedValue(syncHintTask);
            }
            // The sync hint effect restarts when the view model, the user or the home flag
            // changes. A null syncHint is passed through to the task unchanged.
            Effects.launchedEffect(syncHint, userId, homeKey, (by2) syncHintTask, composer);
            // The four prompt states are each reset when the route epoch changes. Every remember
            // call does its own epoch comparison, so all four start fresh together after a profile
            // switch.
            boolean promptVisibleChanged = composer.changedLong(getRouteState(routeState).epoch);
            Object promptVisibleRemembered = composer.rememberedValue();
            if (promptVisibleChanged || promptVisibleRemembered == empty) {
                promptVisibleRemembered = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(promptVisibleRemembered);
            }
            MutableState promptVisible = (MutableState) promptVisibleRemembered;
            boolean promptRequestChanged = composer.changedLong(getRouteState(routeState).epoch);
            Object promptRequestRemembered = composer.rememberedValue();
            if (promptRequestChanged || promptRequestRemembered == empty) {
                promptRequestRemembered = StateFactory.create(null);
                composer.updateRememberedValue(promptRequestRemembered);
            }
            MutableState promptRequest = (MutableState) promptRequestRemembered;
            boolean promptInputChanged = composer.changedLong(getRouteState(routeState).epoch);
            Object promptInputRemembered = composer.rememberedValue();
            if (promptInputChanged || promptInputRemembered == empty) {
                promptInputRemembered = StateFactory.create(null);
                composer.updateRememberedValue(promptInputRemembered);
            }
            MutableState promptInput = (MutableState) promptInputRemembered;
            boolean promptResultChanged = composer.changedLong(getRouteState(routeState).epoch);
            Object promptResultRemembered = composer.rememberedValue();
            if (promptResultChanged || promptResultRemembered == empty) {
                promptResultRemembered = StateFactory.create(null);
                composer.updateRememberedValue(promptResultRemembered);
            }
            MutableState promptResult = (MutableState) promptResultRemembered;
            HomeConfig homeConfig = (HomeConfig) appHost.homeConfig.getValue();
            Long scaffoldProfileId = getRouteState(routeState).epoch;
            // The clear action captures the request and result states and is rebuilt when either
            // state object changes.
            boolean clearChanged = composer.changed(promptRequest) | composer.changed(promptResult);
            Object clearRemembered = composer.rememberedValue();
            if (clearChanged || clearRemembered == empty) {
                clearRemembered = new StateClearAction(promptRequest, promptResult, 4);
                composer.updateRememberedValue(clearRemembered);
            }
            Callback2 onClearPrompt = (Callback2) clearRemembered;
            boolean inputChanged = composer.changed(promptInput);
            Object inputRemembered = composer.rememberedValue();
            if (inputChanged || inputRemembered == empty) {
                inputRemembered = new StateUpdateAction(4, promptInput);
                composer.updateRememberedValue(inputRemembered);
            }
            Function1 onPromptInput = (Function1) inputRemembered;
            // This refresh callback reuses ViewModelFactory with a different trailing number than
            // the chat list factory, and binds the unread counter.
            boolean unreadChanged = composer.changed(unreadCount) | composer.changedInstance(appHost)
                    | composer.changedInstance(chatList);
            Object unreadRefresh = composer.rememberedValue();
            if (unreadChanged || unreadRefresh == empty) {
                unreadRefresh = new ViewModelFactory(appHost, chatList, unreadCount, 28);
                composer.updateRememberedValue(unreadRefresh);
            }
            // HomeScaffold receives the home config, the profile epoch, the prompt callbacks and a
            // remembered MainContent lambda that captures every value built above. MainContent is
            // where renderRoute's long argument list comes from.
            HomeScaffold.show(homeConfig, scaffoldProfileId, onClearPrompt, onPromptInput, (Callback2) unreadRefresh,
                    ComposableLambdas.remember(-879292400,
                            new MainContent(appHost, messages, chatList, unreadCount, dataStore, promptRequest,
                                    promptVisible, routeState, mainViewModel, onBack, promptInput, resolver,
                                    navigation, navigationHost, deviceNavigation, openAnalysis, page, mallCart, mall,
                                    mainUiState, healthRecords, pageState, attention, listScroll, onHomeAction,
                                    analysis, onShowMessage, onWatchNavigate, listState, attentionState, overview,
                                    hostState, homeController, shopTarget, onOpenWatch, secondHostState, feed,
                                    syncHint, onNavigate, badges, badgeTask, promptResult, conversation, featureState,
                                    activity, attentionLevel, analysisUiState, feedState, pendingMessage, watchState,
                                    featureEnabledState, archives, healthArchives, recordArchives, detailState,
                                    homeUiState, userId, mallBusy, mallProducts, mallOrders),
                            composer),
                    composer, 196608);
            // This closes the replace group opened after the startup check.
            composer.endReplaceGroup();
            return;
        }
        // This is reached only when shouldExecute declined, and skips the stored group unchanged.
        composer.skipToGroupEnd();
    }

    /**
     * Typed reader of the main sync state. Its showing flag is part of the update-visibility rule.
     */
    public static final ErrorResult getSyncState(MutableState state) {
        return (ErrorResult) state.getValue();
    }

    /**
     * Typed reader for the notice message. A null value means no dialog.
     */
    public static final String getStringState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Typed reader for the live state passed to HomeScreen.
     */
    public static final LiveState getLiveState(StateHolder2 state) {
        return (LiveState) state.getValue();
    }

    /**
     * Typed reader for the analysis connection state. An active connection hides the update
     * prompt.
     */
    public static final AnalysisState getConnectionState(MutableState state) {
        return (AnalysisState) state.getValue();
    }

    /**
     * Typed reader of the home UI state. Its key scopes the list scroll state and its overlay
     * affects onHome.
     */
    public static final HomeUiState getPageState(MutableState state) {
        return (HomeUiState) state.getValue();
    }

    /**
     * Typed reader for the collected lifecycle state.
     */
    public static final LifecycleState getLifecycleState(MutableState state) {
        return (LifecycleState) state.getValue();
    }

    /**
     * Applies tab and lifecycle changes to the health tab view model. Below STARTED it pauses. At
     * STARTED or above on the health tab, it refreshes unless the model is active but not in the
     * foreground, in which case it does nothing. On neither tab it pauses. On the home tab, when
     * the model is not already both active and foreground, it sets both flags, resumes, and loads
     * only if there is no data yet. For example, active=false on home gives resume followed by
     * load(false) when hasData() is false.
     */
    public static final void handleLifecycleChange(LifecycleOwner owner, HealthTabViewModel analysis,
            boolean onHealth, boolean onHome) {
        // The owner's lifecycle must be a LifecycleRegistry, or the cast throws. The comparison is
        // inclusive, so exactly STARTED counts as started.
        if (((LifecycleRegistry) owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0) {
            if (onHealth) {
                if (!analysis.active || analysis.foreground) {
                    analysis.refresh(false);
                    return;
                }
            } else {
                if (!onHome) {
                    analysis.pause();
                    return;
                }
                if (!analysis.active || !analysis.foreground) {
                    analysis.active = true;
                    analysis.foreground = true;
                    analysis.resume();
                    if (!analysis.hasData()) {
                        analysis.load(false);
                    }
                }
            }
            return;
        }
        analysis.pause();
    }

    /**
     * Typed reader of the attention report state. Its record, pending flag and message feed
     * several derived values.
     */
    public static final ReportState getReportState(MutableState state) {
        return (ReportState) state.getValue();
    }

    /**
     * Typed reader for the shared pending message. A null value lets the attention or page notice
     * show instead.
     */
    public static final String getPendingMessage(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Typed reader of the produced mall message state. It is null until the loader emits.
     */
    public static final MallMessageState getDialogState(MutableState state) {
        return (MallMessageState) state.getValue();
    }

    /**
     * Renders the screen for one navigation entry. A TabKey chooses a tab screen by ordinal, and a
     * PageKey chooses a screen by the type or identity of its overlay. Any other page, including
     * null, ends in noWhenBranchMatched. Each branch opens its own replace group so that switching
     * pages discards the other branches' remembered callbacks and factories.
     */
    public static final void renderRoute(HealthRecordViewModel healthRecords, HomeUiState homeState,
            QueryRetryState attention, ListScrollState listScroll, Function1 onNavigate,
            HealthTabViewModel analysis, Callback2 onBack, Function1 onOpenPage, Function1 onWatchAction,
            MallViewModel mall, ListState listState, MutableState routeState, PlanConnectionPool navigation,
            SourcesViewModel dataStore, ChatListViewModel chatList, MutableState chatTarget, MainViewModel mainViewModel,
            Callback2 onRefresh, DailyOverview overview, MessagesViewModel messages, HostState hostState,
            HomeController homeController, ViewModelResolver resolver, AppContainer appHost, OnboardingViewModel shopTarget,
            CacheStore navigationHost, ContentPadding contentPadding, ComposableLambda10 topBar, Function1 onAction,
            ExternalLauncher launcher, HostState secondHostState, SearchViewModel feed, SyncHintViewModel syncHint,
            Function1 onWatchNavigate, BadgeViewModel badges, DeviceNavigationViewModel deviceNavigation,
            by2 badgeTask, ScreenActions screenActions, MutableState messageSelection,
            MutableState previewSelection, DiaryViewModel conversation, StateHolder2 showBack,
            MainActivity activity, AttentionLevel attentionLevel, StateHolder2 liveStateHolder,
            StateHolder2 viewStateHolder, MutableState pendingMessage, MutableState watchState,
            MutableState sensorFeatures, ArchiveViewModel archives, HealthArchiveViewModel healthArchives,
            RecordArchiveViewModel recordArchives, DetailState2 detailState, MutableState archiveState,
            String userId, Keyed page, Composer composer) {
        boolean isTab = page instanceof TabKey;
        Object empty = SharedCacheHolder.sharedCache;
        if (isTab) {
            composer.startReplaceGroup(622107616);
            // Tab ordinals 0 to 4 are handled: 0 gives HomeScreen, 1 the steward screen, 2 the
            // community content, 3 the shop and 4 MineScreen. Any other ordinal closes an empty
            // group, calls noWhenBranchMatched and returns.
            int ordinal = ((TabKey) page).tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(-1642499998);
                                composer.endReplaceGroup();
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            composer.startReplaceGroup(628042411);
                            boolean shareChanged = composer.changedInstance(appHost);
                            Object shareFactory = composer.rememberedValue();
                            if (shareChanged || shareFactory == empty) {
                                // ViewModelFactoryRef is built with appHost and a number that
                                // differs for each screen. Share screens use 17, 18 and 19, and
                                // feedback screens use 20 to 23, each in its own branch.
                                shareFactory = new ViewModelFactoryRef(appHost, 17);
                                composer.updateRememberedValue(shareFactory);
                            }
                            ShareViewModel share = (ShareViewModel) resolver.get(ShareViewModel.class,
                                    (Callback2) (FunctionReference3) shareFactory);
                            boolean appealChanged = composer.changedInstance(appHost);
                            Object appealFactory = composer.rememberedValue();
                            if (appealChanged || appealFactory == empty) {
                                appealFactory = new ViewModelFactoryRef(appHost, 21);
                                composer.updateRememberedValue(appealFactory);
                            }
                            FeedbackViewModel appeal = (FeedbackViewModel) resolver.get(FeedbackViewModel.class,
                                    (Callback2) (FunctionReference3) appealFactory);
                            // The user object is mapped from the live watch state, not from the
                            // session.
                            JsonObject user = UserMappers.toUser(getWatchState(watchState));
                            LegalDocuments legalDocuments = appHost.getLegalDocuments();
                            // The store-build flag is taken from the current route state on each
                            // pass.
                            boolean isGooglePlayBuild = getRouteState(routeState).isGooglePlayBuild;
                            boolean openShopChanged = composer.changedInstance(shopTarget);
                            Object openShopRemembered = composer.rememberedValue();
                            if (openShopChanged || openShopRemembered == empty) {
                                openShopRemembered = new OnboardingAction(shopTarget, 28);
                                composer.updateRememberedValue(openShopRemembered);
                            }
                            FunctionReference3 openShopReference = (FunctionReference3) openShopRemembered;
                            boolean closeShopChanged = composer.changedInstance(shopTarget);
                            Object closeShopRemembered = composer.rememberedValue();
                            if (closeShopChanged || closeShopRemembered == empty) {
                                closeShopRemembered = new ViewModelFactoryRef(shopTarget, 3);
                                composer.updateRememberedValue(closeShopRemembered);
                            }
                            FunctionReference3 closeShopReference = (FunctionReference3) closeShopRemembered;
                            // Mine actions are rebuilt when the mall, the navigation callbacks,
                            // the launcher or navigation changes.
                            boolean mineActionsChanged = composer.changedInstance(mall) | composer.changed(onNavigate)
                                    | composer.changed(onAction) | composer.changedInstance(launcher)
                                    | composer.changedInstance(navigation);
                            Object mineActionsRemembered = composer.rememberedValue();
                            if (mineActionsChanged || mineActionsRemembered == empty) {
                                mineActionsRemembered = new MineActions(mall, onNavigate, onAction, launcher,
                                        navigation, 9);
                                composer.updateRememberedValue(mineActionsRemembered);
                            }
                            Function1 mineActions = (Function1) mineActionsRemembered;
                            Function1 openShop = (Function1) openShopReference;
                            Callback2 closeShop = (Callback2) closeShopReference;
                            boolean shopStateChanged = composer.changedInstance(shopTarget) | composer.changed(routeState);
                            Object shopStateRemembered = composer.rememberedValue();
                            if (shopStateChanged || shopStateRemembered == empty) {
                                shopStateRemembered = new StateAction(shopTarget, routeState, 1);
                                composer.updateRememberedValue(shopStateRemembered);
                            }
                            Callback2 shopStateAction = (Callback2) shopStateRemembered;
                            boolean navigateChanged = composer.changed(onOpenPage);
                            Object navigateRemembered = composer.rememberedValue();
                            if (navigateChanged || navigateRemembered == empty) {
                                navigateRemembered = new NavigateAction(6, onOpenPage);
                                composer.updateRememberedValue(navigateRemembered);
                            }
                            MineScreen.show(share, appeal, legalDocuments, user, isGooglePlayBuild, mineActions,
                                    openShop, closeShop, shopStateAction, (Function1) navigateRemembered,
                                    secondHostState, homeController, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1642323735);
                            // The navigation host returns the stack stored for this page, using
                            // ShopPages.DEFAULT when it has none yet. The shop tab therefore keeps
                            // its inner stack across passes.
                            NavigationStack shopContent = navigationHost.getOrCreateState(page, ShopPages.DEFAULT);
                            Object shopCloseRemembered = composer.rememberedValue();
                            if (shopCloseRemembered == empty) {
                                shopCloseRemembered = new StaticLambda(19);
                                composer.updateRememberedValue(shopCloseRemembered);
                            }
                            ShopScreen.show(shopContent, contentPadding, true, onBack, (Callback2) shopCloseRemembered,
                                    null, topBar,
                                    ComposableLambdas.remember(-699396359, new HeaderContent(3, onOpenPage), composer),
                                    composer, 14180736, 32);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(625991451);
                        boolean communityChanged = composer.changedInstance(appHost);
                        Object communityFactory = composer.rememberedValue();
                        if (communityChanged || communityFactory == empty) {
                            communityFactory = new ServiceViewModelFactory(appHost, 3);
                            composer.updateRememberedValue(communityFactory);
                        }
                        CommunityViewModel community = (CommunityViewModel) resolver.get(CommunityViewModel.class,
                                (Callback2) communityFactory);
                        boolean appealChanged = composer.changedInstance(appHost);
                        Object appealFactory = composer.rememberedValue();
                        if (appealChanged || appealFactory == empty) {
                            appealFactory = new ViewModelFactoryRef(appHost, 20);
                            composer.updateRememberedValue(appealFactory);
                        }
                        FeedbackViewModel appeal = (FeedbackViewModel) resolver.get(FeedbackViewModel.class,
                                (Callback2) (FunctionReference3) appealFactory);
                        // The community task is rebuilt when the list state, the route state or
                        // the community instance changes, and it restarts only when the community
                        // instance changes.
                        boolean communityTaskChanged = composer.changedInstance(listState) | composer.changed(routeState)
                                | composer.changedInstance(community);
                        Object communityTask = composer.rememberedValue();
                        if (communityTaskChanged || communityTask == empty) {
                            communityTask = new BackgroundJob(listState, community, routeState, null, 16);
                            composer.updateRememberedValue(communityTask);
                        }
                        Effects.launchedEffect((by2) communityTask, composer, community);
                        boolean disposerChanged = composer.changedInstance(community);
                        Object disposer = composer.rememberedValue();
                        if (disposerChanged || disposer == empty) {
                            disposer = new ViewModelDisposer(community, 9);
                            composer.updateRememberedValue(disposer);
                        }
                        // The disposer is keyed on the community view model and runs
                        // ViewModelDisposer for it when the tab leaves the composition or the
                        // instance changes.
                        Effects.disposableEffect(community, (Function1) disposer, composer);
                        LegalDocuments legalDocuments = appHost.getLegalDocuments();
                        ComposableLambda10 header = ComposableLambdas.remember(466312226,
                                new HeaderContent(2, onOpenPage), composer);
                        // Close callbacks built from StaticLambda are remembered with no inputs,
                        // so each is created once for its slot.
                        Object closeRemembered = composer.rememberedValue();
                        if (closeRemembered == empty) {
                            closeRemembered = new StaticLambda(15);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        Callback2 onClose = (Callback2) closeRemembered;
                        boolean closeShopChanged = composer.changedInstance(shopTarget);
                        Object closeShopRemembered = composer.rememberedValue();
                        if (closeShopChanged || closeShopRemembered == empty) {
                            closeShopRemembered = new ViewModelFactoryRef(shopTarget, 2);
                            composer.updateRememberedValue(closeShopRemembered);
                        }
                        Callback2 closeShop = (Callback2) (FunctionReference3) closeShopRemembered;
                        boolean openShopChanged = composer.changedInstance(shopTarget);
                        Object openShopRemembered = composer.rememberedValue();
                        if (openShopChanged || openShopRemembered == empty) {
                            openShopRemembered = new OnboardingAction(shopTarget, 27);
                            composer.updateRememberedValue(openShopRemembered);
                        }
                        Function1 openShop = (Function1) (FunctionReference3) openShopRemembered;
                        boolean shopStateChanged = composer.changedInstance(shopTarget) | composer.changed(routeState);
                        Object shopStateRemembered = composer.rememberedValue();
                        if (shopStateChanged || shopStateRemembered == empty) {
                            shopStateRemembered = new StateAction(shopTarget, routeState, 0);
                            composer.updateRememberedValue(shopStateRemembered);
                        }
                        Callback2 shopStateAction = (Callback2) shopStateRemembered;
                        boolean openPostChanged = composer.changedInstance(listState) | composer.changedInstance(navigation);
                        Object openPostRemembered = composer.rememberedValue();
                        if (openPostChanged || openPostRemembered == empty) {
                            // The post opener captures the list state and navigation, and is
                            // passed as the content's by2 callback.
                            openPostRemembered = new ScopedTask(28, listState, navigation);
                            composer.updateRememberedValue(openPostRemembered);
                        }
                        TypefaceUtil.ProvideFontContent(community, appeal, legalDocuments, true, header, onClose, onBack,
                                closeShop, openShop, shopStateAction, (by2) openPostRemembered, composer,
                                224256);
                        composer.endReplaceGroup();
                    }
                } else {
                    // The steward tab wraps each navigation callback in its own remembered object.
                    // Each is rebuilt only when the values it captures change.
                    composer.startReplaceGroup(-1642478189);
                    boolean openPageChanged = composer.changed(onOpenPage);
                    Object openPageRemembered = composer.rememberedValue();
                    if (openPageChanged || openPageRemembered == empty) {
                        openPageRemembered = new NavigateAction(7, onOpenPage);
                        composer.updateRememberedValue(openPageRemembered);
                    }
                    Function1 openPage = (Function1) openPageRemembered;
                    boolean watchActionChanged = composer.changed(onWatchAction);
                    Object watchActionRemembered = composer.rememberedValue();
                    if (watchActionChanged || watchActionRemembered == empty) {
                        watchActionRemembered = new ForwardingAction(13, onWatchAction);
                        composer.updateRememberedValue(watchActionRemembered);
                    }
                    Callback2 openWatch = (Callback2) watchActionRemembered;
                    boolean mallChanged = composer.changedInstance(mall);
                    Object mallRemembered = composer.rememberedValue();
                    if (mallChanged || mallRemembered == empty) {
                        mallRemembered = new ViewModelAction(9, mall);
                        composer.updateRememberedValue(mallRemembered);
                    }
                    Callback2 openMall = (Callback2) mallRemembered;
                    boolean analysisWatchChanged = composer.changedInstance(analysis) | composer.changed(onWatchAction);
                    Object analysisWatchRemembered = composer.rememberedValue();
                    if (analysisWatchChanged || analysisWatchRemembered == empty) {
                        analysisWatchRemembered = new DispatchTask5(23, analysis, onWatchAction);
                        composer.updateRememberedValue(analysisWatchRemembered);
                    }
                    Function1 onAnalysisWatch = (Function1) analysisWatchRemembered;
                    boolean navigateChanged = composer.changed(onNavigate);
                    Object navigateRemembered = composer.rememberedValue();
                    if (navigateChanged || navigateRemembered == empty) {
                        navigateRemembered = new ForwardingAction(14, onNavigate);
                        composer.updateRememberedValue(navigateRemembered);
                    }
                    Callback2 navigateForward = (Callback2) navigateRemembered;
                    boolean photoChanged = composer.changedInstance(listState) | composer.changed(routeState)
                            | composer.changedInstance(navigation);
                    Object photoRemembered = composer.rememberedValue();
                    if (photoChanged || photoRemembered == empty) {
                        // The photo action shares the pendingMessage state with the home branch,
                        // so a message it sets shows up in the home notice.
                        photoRemembered = new PhotoAction(listState, navigation, pendingMessage, routeState, 16);
                        composer.updateRememberedValue(photoRemembered);
                    }
                    Callback2 openPhotos = (Callback2) photoRemembered;
                    boolean dataStoreChanged = composer.changedInstance(dataStore) | composer.changedInstance(navigation);
                    Object dataStoreRemembered = composer.rememberedValue();
                    if (dataStoreChanged || dataStoreRemembered == empty) {
                        dataStoreRemembered = new DispatchTask5(24, dataStore, navigation);
                        composer.updateRememberedValue(dataStoreRemembered);
                    }
                    Function1 openDataStore = (Function1) dataStoreRemembered;
                    boolean chatChanged = composer.changedInstance(chatList) | composer.changed(chatTarget)
                            | composer.changedInstance(navigation);
                    Object chatRemembered = composer.rememberedValue();
                    if (chatChanged || chatRemembered == empty) {
                        chatRemembered = new RouteAction(chatList, navigation, chatTarget, 4);
                        composer.updateRememberedValue(chatRemembered);
                    }
                    Function1 openChat = (Function1) chatRemembered;
                    boolean secondNavigateChanged = composer.changed(onNavigate);
                    Object secondNavigateRemembered = composer.rememberedValue();
                    if (secondNavigateChanged || secondNavigateRemembered == empty) {
                        secondNavigateRemembered = new ForwardingAction(15, onNavigate);
                        composer.updateRememberedValue(secondNavigateRemembered);
                    }
                    Callback2 navigateReport = (Callback2) secondNavigateRemembered;
                    boolean archiveChanged = composer.changedInstance(navigation);
                    Object archiveRemembered = composer.rememberedValue();
                    if (archiveChanged || archiveRemembered == empty) {
                        archiveRemembered = new NavigationAction(navigation, 4);
                        composer.updateRememberedValue(archiveRemembered);
                    }
                    Callback2 openArchive = (Callback2) archiveRemembered;
                    boolean messagesChanged = composer.changedInstance(navigation);
                    Object messagesRemembered = composer.rememberedValue();
                    if (messagesChanged || messagesRemembered == empty) {
                        messagesRemembered = new NavigationAction(navigation, 0);
                        composer.updateRememberedValue(messagesRemembered);
                    }
                    Callback2 openMessages = (Callback2) messagesRemembered;
                    boolean refreshChanged = composer.changedInstance(mainViewModel) | composer.changed(onRefresh);
                    Object refreshRemembered = composer.rememberedValue();
                    if (refreshChanged || refreshRemembered == empty) {
                        refreshRemembered = new PairAction(0, mainViewModel, onRefresh);
                        composer.updateRememberedValue(refreshRemembered);
                    }
                    Callback2 refresh = (Callback2) refreshRemembered;
                    // All thirteen callbacks are bundled into one model object built fresh on each
                    // pass. The wrapped callbacks themselves are the remembered ones.
                    StewardComposables.StewardScreen(analysis, new StewardScreenModel(onBack, openPage, openWatch, openMall,
                            onAnalysisWatch, navigateForward, openPhotos, openDataStore, openChat, navigateReport,
                            openArchive, openMessages, refresh), overview, messages, hostState, false, homeController,
                            composer, 1572864);
                    composer.endReplaceGroup();
                }
            } else {
                // The home tab passes the health records actions, the attention actions and the
                // shared pending message setters to HomeScreen.
                composer.startReplaceGroup(621925615);
                boolean recordsChanged = composer.changedInstance(healthRecords);
                Object recordsReference = composer.rememberedValue();
                if (recordsChanged || recordsReference == empty) {
                    recordsReference = new OnboardingAction(healthRecords);
                    composer.updateRememberedValue(recordsReference);
                }
                FunctionReference3 recordsAction = (FunctionReference3) recordsReference;
                boolean recordsRefreshChanged = composer.changedInstance(healthRecords);
                Object recordsRefreshReference = composer.rememberedValue();
                if (recordsRefreshChanged || recordsRefreshReference == empty) {
                    recordsRefreshReference = new ViewModelFactoryRef(healthRecords);
                    composer.updateRememberedValue(recordsRefreshReference);
                }
                FunctionReference3 recordsRefresh = (FunctionReference3) recordsRefreshReference;
                LiveState liveState = getLiveState(liveStateHolder);
                Long selectedId = ((ViewState) viewStateHolder.getValue()).selectedId;
                boolean attentionChanged = composer.changedInstance(attention);
                Object attentionRemembered = composer.rememberedValue();
                if (attentionChanged || attentionRemembered == empty) {
                    attentionRemembered = new DispatchTask5(22, attention, pendingMessage);
                    composer.updateRememberedValue(attentionRemembered);
                }
                Function1 onAttention = (Function1) attentionRemembered;
                boolean followChanged = composer.changedInstance(attention) | composer.changedInstance(healthRecords);
                Object followRemembered = composer.rememberedValue();
                if (followChanged || followRemembered == empty) {
                    // The follow callback is taken from a TripleActionHolder's action field. It
                    // captures attention, the health records view model and the pending message
                    // state.
                    followRemembered = new TripleActionHolder(attention, healthRecords, pendingMessage, 0).action;
                    composer.updateRememberedValue(followRemembered);
                }
                Callback2 onFollow = (Callback2) followRemembered;
                // Both message setters are remembered with no change check. Each keeps the
                // pendingMessage state it was given on its first pass.
                Object showMessageRemembered = composer.rememberedValue();
                if (showMessageRemembered == empty) {
                    showMessageRemembered = new StateSetter(28, pendingMessage);
                    composer.updateRememberedValue(showMessageRemembered);
                }
                Callback2 showMessage = (Callback2) showMessageRemembered;
                Function1 onRecords = (Function1) recordsAction;
                Callback2 onRecordsRefresh = (Callback2) recordsRefresh;
                Object clearMessageRemembered = composer.rememberedValue();
                if (clearMessageRemembered == empty) {
                    clearMessageRemembered = new StateSetter(29, pendingMessage);
                    composer.updateRememberedValue(clearMessageRemembered);
                }
                HomeScreen.show(homeState, onAttention, onFollow, showMessage, onRecords, onRecordsRefresh,
                        (Callback2) clearMessageRemembered, liveState, listScroll, selectedId, onNavigate, composer,
                        1575936);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return;
        }
        // A PageKey carries an overlay target. The branches below match it by identity for
        // singleton targets and by type for targets that carry data.
        if (page instanceof PageKey) {
            composer.startReplaceGroup(631532422);
            PageKey pageKey = (PageKey) page;
            ContentTarget overlay = pageKey.page;
            // The feed page wires a separate remembered callback for each feed action. All of them
            // bind the same feed instance, so a new feed rebuilds every one of them.
            if (ObjectsHelper.nullSafeEquals(overlay, HomeTarget.INSTANCE)) {
                composer.startReplaceGroup(-1642210210);
                ViewState viewState = (ViewState) viewStateHolder.getValue();
                Object closeRemembered = composer.rememberedValue();
                if (closeRemembered == empty) {
                    closeRemembered = new StaticLambda(20);
                    composer.updateRememberedValue(closeRemembered);
                }
                Callback2 onClose = (Callback2) closeRemembered;
                boolean refreshChanged = composer.changedInstance(feed);
                Object refreshRemembered = composer.rememberedValue();
                if (refreshChanged || refreshRemembered == empty) {
                    refreshRemembered = new ViewModelFactoryRef(feed, 4);
                    composer.updateRememberedValue(refreshRemembered);
                }
                Callback2 onFeedRefresh = (Callback2) (FunctionReference3) refreshRemembered;
                boolean loadMoreChanged = composer.changedInstance(feed);
                Object loadMoreRemembered = composer.rememberedValue();
                if (loadMoreChanged || loadMoreRemembered == empty) {
                    loadMoreRemembered = new ViewModelFactoryRef(feed, 5);
                    composer.updateRememberedValue(loadMoreRemembered);
                }
                Callback2 onFeedLoadMore = (Callback2) (FunctionReference3) loadMoreRemembered;
                boolean retryChanged = composer.changedInstance(feed);
                Object retryRemembered = composer.rememberedValue();
                if (retryChanged || retryRemembered == empty) {
                    retryRemembered = new ViewModelFactoryRef(feed, 6);
                    composer.updateRememberedValue(retryRemembered);
                }
                Callback2 onFeedRetry = (Callback2) (FunctionReference3) retryRemembered;
                boolean itemChanged = composer.changedInstance(feed);
                Object itemRemembered = composer.rememberedValue();
                if (itemChanged || itemRemembered == empty) {
                    itemRemembered = new OnboardingAction(feed);
                    composer.updateRememberedValue(itemRemembered);
                }
                Function1 onFeedItem = (Function1) (FunctionReference3) itemRemembered;
                boolean likeChanged = composer.changedInstance(feed);
                Object likeRemembered = composer.rememberedValue();
                if (likeChanged || likeRemembered == empty) {
                    likeRemembered = new ViewModelFactoryRef(feed, 7);
                    composer.updateRememberedValue(likeRemembered);
                }
                Callback2 onFeedLike = (Callback2) (FunctionReference3) likeRemembered;
                boolean shareChanged = composer.changedInstance(feed);
                Object shareRemembered = composer.rememberedValue();
                if (shareChanged || shareRemembered == empty) {
                    shareRemembered = new ViewModelFactoryRef(feed, 8);
                    composer.updateRememberedValue(shareRemembered);
                }
                Callback2 onFeedShare = (Callback2) (FunctionReference3) shareRemembered;
                boolean commentChanged = composer.changedInstance(feed);
                Object commentRemembered = composer.rememberedValue();
                if (commentChanged || commentRemembered == empty) {
                    commentRemembered = new ViewModelFactoryRef(feed, 9);
                    composer.updateRememberedValue(commentRemembered);
                }
                Callback2 onFeedComment = (Callback2) (FunctionReference3) commentRemembered;
                boolean reportChanged = composer.changedInstance(feed);
                Object reportRemembered = composer.rememberedValue();
                if (reportChanged || reportRemembered == empty) {
                    reportRemembered = new ViewModelFactoryRef(feed, 10);
                    composer.updateRememberedValue(reportRemembered);
                }
                Callback2 onFeedReport = (Callback2) (FunctionReference3) reportRemembered;
                // The PageAction callbacks capture both navigation and this page. Actions opened
                // from a feed page therefore know which entry they came from.
                boolean openChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object openRemembered = composer.rememberedValue();
                if (openChanged || openRemembered == empty) {
                    openRemembered = new PageAction(navigation, page, 0);
                    composer.updateRememberedValue(openRemembered);
                }
                Function1 onFeedOpen = (Function1) openRemembered;
                boolean followChanged = composer.changedInstance(feed);
                Object followRemembered = composer.rememberedValue();
                if (followChanged || followRemembered == empty) {
                    followRemembered = new ActionInvoker3(feed, 0);
                    composer.updateRememberedValue(followRemembered);
                }
                FunctionReference3 followReference = (FunctionReference3) followRemembered;
                boolean unfollowChanged = composer.changedInstance(feed);
                Object unfollowRemembered = composer.rememberedValue();
                if (unfollowChanged || unfollowRemembered == empty) {
                    unfollowRemembered = new ActionInvoker3(feed, 1);
                    composer.updateRememberedValue(unfollowRemembered);
                }
                FunctionReference3 unfollowReference = (FunctionReference3) unfollowRemembered;
                boolean blockChanged = composer.changedInstance(feed);
                Object blockRemembered = composer.rememberedValue();
                if (blockChanged || blockRemembered == empty) {
                    blockRemembered = new ActionInvoker3(feed, 2);
                    composer.updateRememberedValue(blockRemembered);
                }
                FunctionReference3 blockReference = (FunctionReference3) blockRemembered;
                boolean dismissChanged = composer.changedInstance(feed);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissChanged || dismissRemembered == empty) {
                    dismissRemembered = new ViewModelFactoryRef(feed, 11);
                    composer.updateRememberedValue(dismissRemembered);
                }
                FunctionReference3 dismissReference = (FunctionReference3) dismissRemembered;
                boolean profileChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object profileRemembered = composer.rememberedValue();
                if (profileChanged || profileRemembered == empty) {
                    profileRemembered = new PageAction(navigation, page, 1);
                    composer.updateRememberedValue(profileRemembered);
                }
                Function1 onOpenProfile = (Function1) profileRemembered;
                boolean topicChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object topicRemembered = composer.rememberedValue();
                if (topicChanged || topicRemembered == empty) {
                    topicRemembered = new PageAction(navigation, page, 2);
                    composer.updateRememberedValue(topicRemembered);
                }
                Function1 onOpenTopic = (Function1) topicRemembered;
                boolean postChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object postRemembered = composer.rememberedValue();
                if (postChanged || postRemembered == empty) {
                    postRemembered = new PageAction(navigation, page, 3);
                    composer.updateRememberedValue(postRemembered);
                }
                Function1 onOpenPost = (Function1) postRemembered;
                boolean composeChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object composeRemembered = composer.rememberedValue();
                if (composeChanged || composeRemembered == empty) {
                    composeRemembered = new PairAction(6, navigation, page);
                    composer.updateRememberedValue(composeRemembered);
                }
                Callback2 onCompose = (Callback2) composeRemembered;
                Function1 onFollow = (Function1) followReference;
                Function1 onUnfollow = (Function1) unfollowReference;
                Function1 onBlock = (Function1) blockReference;
                Callback2 onDismissNotice = (Callback2) dismissReference;
                boolean linkChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                Object linkRemembered = composer.rememberedValue();
                if (linkChanged || linkRemembered == empty) {
                    linkRemembered = new PageAction(navigation, page, 4);
                    composer.updateRememberedValue(linkRemembered);
                }
                Function1 onOpenLink = (Function1) linkRemembered;
                FeedScreen.show(viewState, onBack, onClose, onFeedRefresh, onFeedLoadMore, onFeedRetry, onFeedItem,
                        onFeedLike, onFeedShare, onFeedComment, onFeedReport, onFeedOpen,
                        new FeedCallbacks(onOpenProfile, onOpenTopic, onOpenPost, onCompose, onFollow, onUnfollow,
                                onBlock, onDismissNotice, onOpenLink),
                        composer, 384, 0);
                composer.endReplaceGroup();
            } else if (!(overlay instanceof MessagePost) && !(overlay instanceof CommunityPostContent)) {
                if (ObjectsHelper.nullSafeEquals(overlay, VerifyTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1642104030);
                    // The share screen is emitted only when this page is the top entry. A page
                    // lower in the stack renders an empty group instead, and the two
                    // endReplaceGroup calls close both the inner and the outer group.
                    if (ObjectsHelper.nullSafeEquals(navigation.topEntry(), page)) {
                        composer.startReplaceGroup(634410493);
                        boolean shareChanged = composer.changedInstance(appHost);
                        Object shareFactory = composer.rememberedValue();
                        if (shareChanged || shareFactory == empty) {
                            shareFactory = new ViewModelFactoryRef(appHost, 18);
                            composer.updateRememberedValue(shareFactory);
                        }
                        ShareScreen.show((ShareViewModel) resolver.get(ShareViewModel.class,
                                (Callback2) (FunctionReference3) shareFactory), onBack, composer, 0);
                    } else {
                        composer.startReplaceGroup(563232292);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else if (overlay instanceof FeedbackContent) {
                    composer.startReplaceGroup(-1642090025);
                    if (ObjectsHelper.nullSafeEquals(navigation.topEntry(), page)) {
                        composer.startReplaceGroup(634844648);
                        boolean appealChanged = composer.changedInstance(appHost);
                        Object appealFactory = composer.rememberedValue();
                        if (appealChanged || appealFactory == empty) {
                            appealFactory = new ViewModelFactoryRef(appHost, 23);
                            composer.updateRememberedValue(appealFactory);
                        }
                        FeedbackViewModel appeal = (FeedbackViewModel) resolver.get(FeedbackViewModel.class,
                                (Callback2) (FunctionReference3) appealFactory);
                        LegalDocuments legalDocuments = appHost.getLegalDocuments();
                        Object closeRemembered = composer.rememberedValue();
                        if (closeRemembered == empty) {
                            closeRemembered = new StaticLambda(22);
                            composer.updateRememberedValue(closeRemembered);
                        }
                        Callback2 onClose = (Callback2) closeRemembered;
                        boolean closeShopChanged = composer.changedInstance(shopTarget);
                        Object closeShopRemembered = composer.rememberedValue();
                        if (closeShopChanged || closeShopRemembered == empty) {
                            closeShopRemembered = new ViewModelFactoryRef(shopTarget, 13);
                            composer.updateRememberedValue(closeShopRemembered);
                        }
                        Callback2 closeShop = (Callback2) (FunctionReference3) closeShopRemembered;
                        boolean openShopChanged = composer.changedInstance(shopTarget);
                        Object openShopRemembered = composer.rememberedValue();
                        if (openShopChanged || openShopRemembered == empty) {
                            openShopRemembered = new ActionInvoker3(shopTarget, 4);
                            composer.updateRememberedValue(openShopRemembered);
                        }
                        Function1 openShop = (Function1) (FunctionReference3) openShopRemembered;
                        boolean shopStateChanged = composer.changedInstance(shopTarget) | composer.changed(routeState);
                        Object shopStateRemembered = composer.rememberedValue();
                        if (shopStateChanged || shopStateRemembered == empty) {
                            shopStateRemembered = new StateAction(shopTarget, routeState, 3);
                            composer.updateRememberedValue(shopStateRemembered);
                        }
                        Callback2 shopStateAction = (Callback2) shopStateRemembered;
                        // The topic from the feedback overlay is passed into the support page.
                        String topic = ((FeedbackContent) overlay).topic;
                        PrivacyCenterKt.SupportPage(appeal, SettingsSection2.FEEDBACK, legalDocuments, true, onBack, onClose,
                                closeShop, openShop, shopStateAction, null, topic, composer, 199728, 512);
                    } else {
                        composer.startReplaceGroup(563232292);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, QuotaTarget.INSTANCE)) {
                    composer.startReplaceGroup(635441460);
                    boolean quotaChanged = composer.changedInstance(appHost);
                    Object quotaFactory = composer.rememberedValue();
                    if (quotaChanged || quotaFactory == empty) {
                        quotaFactory = new ViewModelFactoryRef(appHost, 16);
                        composer.updateRememberedValue(quotaFactory);
                    }
                    QuotaScreen.show((QuotaViewModel) resolver.get(QuotaViewModel.class,
                            (Callback2) (FunctionReference3) quotaFactory), onBack, composer, 0);
                    composer.endReplaceGroup();
                } else if (overlay instanceof Detection) {
                    composer.startReplaceGroup(635941800);
                    Object sessionFactory = composer.rememberedValue();
                    if (sessionFactory == empty) {
                        sessionFactory = new StaticLambda(23);
                        composer.updateRememberedValue(sessionFactory);
                    }
                    SessionViewModel session = (SessionViewModel) resolver.get(SessionViewModel.class,
                            (Callback2) sessionFactory);
                    boolean sensorChanged = composer.changedInstance(appHost);
                    Object sensorFactory = composer.rememberedValue();
                    if (sensorChanged || sensorFactory == empty) {
                        sensorFactory = new ViewModelFactoryRef(appHost, 15);
                        composer.updateRememberedValue(sensorFactory);
                    }
                    SensorViewModel sensors = (SensorViewModel) resolver.get(SensorViewModel.class,
                            (Callback2) (FunctionReference3) sensorFactory);
                    SettingsPage settingsPage;
                    // Settings and the photo archive are resolved only while sensor features are
                    // on. Otherwise both are null when passed to SensorScreen.
                    if ((Boolean) sensorFeatures.getValue()) {
                        composer.startReplaceGroup(-1642038346);
                        boolean settingsChanged = composer.changedInstance(appHost);
                        Object settingsFactory = composer.rememberedValue();
                        if (settingsChanged || settingsFactory == empty) {
                            settingsFactory = new ViewModelFactoryRef(appHost, 24);
                            composer.updateRememberedValue(settingsFactory);
                        }
                        settingsPage = (SettingsPage) resolver.get(SettingsPage.class,
                                (Callback2) (FunctionReference3) settingsFactory);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(636570975);
                        composer.endReplaceGroup();
                        settingsPage = null;
                    }
                    PhotoArchive photoArchive;
                    if ((Boolean) sensorFeatures.getValue()) {
                        composer.startReplaceGroup(-1642030260);
                        boolean photosChanged = composer.changedInstance(appHost);
                        Object photosFactory = composer.rememberedValue();
                        if (photosChanged || photosFactory == empty) {
                            photosFactory = new ViewModelFactoryRef(appHost, 25);
                            composer.updateRememberedValue(photosFactory);
                        }
                        photoArchive = (PhotoArchive) resolver.get(PhotoArchive.class,
                                (Callback2) (FunctionReference3) photosFactory);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(636842783);
                        composer.endReplaceGroup();
                        photoArchive = null;
                    }
                    Detection sensorTarget = (Detection) overlay;
                    SensorType sensorType = sensorTarget.source;
                    boolean disposeChanged = composer.changedInstance(navigation);
                    Object disposeRemembered = composer.rememberedValue();
                    if (disposeChanged || disposeRemembered == empty) {
                        // The disposal callback captures navigation and is rebuilt only when
                        // navigation changes.
                        disposeRemembered = new DisposeAction(20, navigation);
                        composer.updateRememberedValue(disposeRemembered);
                    }
                    SensorScreen.show(sensorType, session, sensors, (Function1) disposeRemembered, onBack,
                            settingsPage, syncHint, photoArchive, mainViewModel, onWatchNavigate, sensorTarget.detail,
                            composer, 0);
                    composer.endReplaceGroup();
                } else if (overlay instanceof ShopProductContent) {
                    composer.startReplaceGroup(-1642003088);
                    // The product page's own stack is created from the overlay's page when the
                    // host has none for this key.
                    NavigationStack shopContent = navigationHost.getOrCreateState(page, ((ShopProductContent) overlay).page);
                    Object closeRemembered = composer.rememberedValue();
                    if (closeRemembered == empty) {
                        closeRemembered = new StaticLambda(24);
                        composer.updateRememberedValue(closeRemembered);
                    }
                    Callback2 onClose = (Callback2) closeRemembered;
                    boolean popChanged = composer.changedInstance(navigation);
                    Object popRemembered = composer.rememberedValue();
                    if (popChanged || popRemembered == empty) {
                        // NavigationAction is also used with 0, 1, 2 and 4. This instance uses 2
                        // and is given to the shop as its extra callback.
                        popRemembered = new NavigationAction(navigation, 2);
                        composer.updateRememberedValue(popRemembered);
                    }
                    ShopScreen.show(shopContent, contentPadding, true, onBack, onClose, (Callback2) popRemembered,
                            topBar, null, composer, 1597824, 128);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, SourceTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1641991304);
                    AboutInfo aboutInfo = appHost.aboutInfo();
                    boolean aboutChanged = composer.changedInstance(aboutInfo);
                    Object aboutRemembered = composer.rememberedValue();
                    if (aboutChanged || aboutRemembered == empty) {
                        aboutRemembered = new AboutAction(aboutInfo);
                        composer.updateRememberedValue(aboutRemembered);
                    }
                    AboutScreen.show((TriFunction) (FunctionReference3) aboutRemembered, onBack, null, null, composer,
                            0);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, BadgeTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1641985125);
                    // The badge callback pairs the health records view model with onBack.
                    boolean badgeChanged = composer.changedInstance(healthRecords) | composer.changed(onBack);
                    Object badgeRemembered = composer.rememberedValue();
                    if (badgeChanged || badgeRemembered == empty) {
                        badgeRemembered = new PairAction(8, healthRecords, onBack);
                        composer.updateRememberedValue(badgeRemembered);
                    }
                    BadgeScreen.show(badges, (Callback2) badgeRemembered, composer, 0);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, DataStoreTarget.INSTANCE)) {
                    composer.startReplaceGroup(638301396);
                    boolean attentionChanged = composer.changedInstance(attention);
                    Object attentionRemembered = composer.rememberedValue();
                    if (attentionChanged || attentionRemembered == empty) {
                        attentionRemembered = new ViewModelFactoryRef(attention);
                        composer.updateRememberedValue(attentionRemembered);
                    }
                    Callback2 onAttention = (Callback2) (FunctionReference3) attentionRemembered;
                    boolean storeChanged = composer.changedInstance(dataStore) | composer.changedInstance(deviceNavigation)
                            | composer.changedInstance(navigation);
                    Object storeRemembered = composer.rememberedValue();
                    if (storeChanged || storeRemembered == empty) {
                        // The data store callback captures the store, device navigation and
                        // navigation through a TripleActionHolder's action field.
                        storeRemembered = new TripleActionHolder(dataStore, deviceNavigation, navigation, 1).action;
                        composer.updateRememberedValue(storeRemembered);
                    }
                    DataStoreScreen.show(dataStore, onBack, onAttention, (Callback2) storeRemembered, badgeTask,
                            composer, 0);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, ArchiveTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1641957430);
                    ScreenStyle style = ArchiveScreens.defaultStyle;
                    Callback2 archiveBack;
                    // The archive gets a back callback only when showBack is true. Otherwise
                    // withBack receives null.
                    if ((Boolean) showBack.getValue()) {
                        composer.startReplaceGroup(639184462);
                        boolean navigateChanged = composer.changed(onNavigate);
                        Object navigateRemembered = composer.rememberedValue();
                        if (navigateChanged || navigateRemembered == empty) {
                            navigateRemembered = new ForwardingAction(12, onNavigate);
                            composer.updateRememberedValue(navigateRemembered);
                        }
                        archiveBack = (Callback2) navigateRemembered;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(639335679);
                        composer.endReplaceGroup();
                        archiveBack = null;
                    }
                    ArchiveHost.show(style.withBack(archiveBack), ComposableLambdas.remember(1599680602,
                            new ArchiveContent(deviceNavigation, archives, healthArchives, recordArchives, detailState,
                                    badgeTask, onBack, archiveState),
                            composer), composer, 56);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, MessageListTarget.INSTANCE)) {
                    composer.startReplaceGroup(639914977);
                    // Entering the message list loads messages once per view model and starts a
                    // sync keyed on the chat list. Both are launched effects.
                    StateHolder2 messagesState = FlowStates.collect(messages.state, composer);
                    boolean loadChanged = composer.changedInstance(messages);
                    Object loadTask = composer.rememberedValue();
                    if (loadChanged || loadTask == empty) {
                        loadTask = new MessagesLoadTask(messages, null, 1);
                        composer.updateRememberedValue(loadTask);
                    }
                    Effects.launchedEffect((by2) loadTask, composer, messages);
                    boolean syncChanged = composer.changedInstance(deviceNavigation) | composer.changedInstance(chatList)
                            | composer.changed(chatTarget);
                    Object syncTask = composer.rememberedValue();
                    if (syncChanged || syncTask == empty) {
                        syncTask = new MessagesSyncTask(chatList, deviceNavigation, chatTarget, null, 3);
                        composer.updateRememberedValue(syncTask);
                    }
                    Effects.launchedEffect((by2) syncTask, composer, chatList);
                    String title = TitleResolver.titleOf(navigation.topEntry());
                    Function1 onOpen = screenActions.onOpen;
                    // Refresh is enabled while messages are not loading. The refreshing flag and a
                    // remembered list content lambda are taken from the same snapshot of the
                    // messages state.
                    RefreshConfig refreshConfig = new RefreshConfig(
                            !((MessagesState) messagesState.getValue()).loading,
                            ((MessagesState) messagesState.getValue()).refreshing,
                            ComposableLambdas.remember(1567032272, new MessageListContent(3, homeController, messages),
                                    composer));
                    boolean analysisChanged = composer.changedInstance(analysis) | composer.changedInstance(navigation);
                    Object analysisRemembered = composer.rememberedValue();
                    if (analysisChanged || analysisRemembered == empty) {
                        analysisRemembered = new DispatchTask5(21, analysis, navigation);
                        composer.updateRememberedValue(analysisRemembered);
                    }
                    Function1 onAnalysis = (Function1) analysisRemembered;
                    // The clear-selection action resets both the message and preview selection
                    // states.
                    boolean selectionChanged = composer.changed(messageSelection) | composer.changed(previewSelection);
                    Object selectionRemembered = composer.rememberedValue();
                    if (selectionChanged || selectionRemembered == empty) {
                        selectionRemembered = new StateClearAction(messageSelection, previewSelection, 5);
                        composer.updateRememberedValue(selectionRemembered);
                    }
                    Callback2 clearSelection = (Callback2) selectionRemembered;
                    boolean launchChanged = composer.changedInstance(launcher);
                    Object launchRemembered = composer.rememberedValue();
                    if (launchChanged || launchRemembered == empty) {
                        launchRemembered = new LauncherAction(launcher, 0);
                        composer.updateRememberedValue(launchRemembered);
                    }
                    Callback2 launch = (Callback2) launchRemembered;
                    boolean refreshChanged = composer.changedInstance(mainViewModel) | composer.changed(onRefresh)
                            | composer.changedInstance(navigation);
                    Object refreshRemembered = composer.rememberedValue();
                    if (refreshChanged || refreshRemembered == empty) {
                        refreshRemembered = new RouteAction(mainViewModel, onRefresh, navigation, false, 2);
                        composer.updateRememberedValue(refreshRemembered);
                    }
                    MessageListScreen.show(chatList, onBack, title, false, refreshConfig, onAnalysis, onOpen,
                            clearSelection, launch, (Function1) refreshRemembered, composer, 24576);
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, PhoneStepTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1641806070);
                    // Both the step tracker and the activity archive are read from appHost on each
                    // pass.
                    PhoneStepScreenKt.PhoneActivityLogScreen((StepCounterTracker) appHost.phoneStepState.getValue(), onBack,
                            (PhoneActivityArchive) appHost.phoneActivityArchive.getValue(), composer, 0);
                    composer.endReplaceGroup();
                } else if (overlay instanceof NavigationTarget) {
                    composer.startReplaceGroup(563232292);
                    Long reportProfileId = getRouteState(routeState).epoch;
                    NavigationTarget reportTarget = (NavigationTarget) overlay;
                    String reportId = reportTarget.reportId;
                    // The daily report state is grouped by profile epoch and report id. Opening
                    // another report, or switching profile, gives fresh remembered state.
                    composer.startMovableGroup(-1641797268, composer.joinKey(reportProfileId, reportId));
                    boolean shareChanged = composer.changedInstance(appHost);
                    Object shareFactory = composer.rememberedValue();
                    if (shareChanged || shareFactory == empty) {
                        shareFactory = new ViewModelFactoryRef(appHost, 19);
                        composer.updateRememberedValue(shareFactory);
                    }
                    ShareViewModel share = (ShareViewModel) resolver.get(ShareViewModel.class,
                            (Callback2) (FunctionReference3) shareFactory);
                    MutableState shareState = FlowStates.collect(share.shareState, composer);
                    boolean shareTaskChanged = composer.changedInstance(overlay) | composer.changedInstance(share);
                    Object shareTask = composer.rememberedValue();
                    if (shareTaskChanged || shareTask == empty) {
                        shareTask = new SuspendTask(overlay, share, null, 25);
                        composer.updateRememberedValue(shareTask);
                    }
                    // The share task is keyed on the report id and is rebuilt when the overlay or
                    // the share view model changes.
                    Effects.launchedEffect((by2) shareTask, composer, reportId);
                    ConsentState consentState = (ConsentState) appHost.consentState.getValue();
                    long profileId = getRouteState(routeState).epoch;
                    String currentReportId = reportTarget.reportId;
                    ImageSection imageSection = getImageSection(shareState);
                    long shareProfileId = share.profileId;
                    RouteState currentRoute = getRouteState(routeState);
                    // The image section is kept only when the share view model's profile id equals
                    // the current epoch and the photo owner matches userId. For example, a share
                    // profile of 7, an epoch of 7, an owner of "u1" and a userId of "u1" keep it,
                    // while owner "u2" drops it. A null photo with a null userId also matches,
                    // because nullSafeEquals treats two nulls as equal.
                    if (shareProfileId == currentRoute.epoch) {
                        PhotoMeta photo = imageSection.photo;
                        if (!ObjectsHelper.nullSafeEquals(photo != null ? photo.ownerId : null, userId)) {
                            imageSection = null;
                        }
                    } else {
                        imageSection = null;
                    }
                    boolean launchChanged = composer.changedInstance(launcher);
                    Object launchRemembered = composer.rememberedValue();
                    if (launchChanged || launchRemembered == empty) {
                        launchRemembered = new LauncherAction(launcher, 1);
                        composer.updateRememberedValue(launchRemembered);
                    }
                    Callback2 launch = (Callback2) launchRemembered;
                    boolean watchChanged = composer.changedInstance(deviceNavigation)
                            | composer.changedInstance(navigation) | composer.changedInstance(page);
                    Object watchRemembered = composer.rememberedValue();
                    if (watchChanged || watchRemembered == empty) {
                        watchRemembered = new TripleActionHolder(deviceNavigation, navigation, page, 2).action;
                        composer.updateRememberedValue(watchRemembered);
                    }
                    Callback2 openWatch = (Callback2) watchRemembered;
                    boolean pageChanged = composer.changedInstance(navigation) | composer.changedInstance(page);
                    Object pageRemembered = composer.rememberedValue();
                    if (pageChanged || pageRemembered == empty) {
                        pageRemembered = new PageAction(navigation, page, 5);
                        composer.updateRememberedValue(pageRemembered);
                    }
                    DailyReportScreen.show(consentState, profileId, currentReportId, onBack, imageSection, launch,
                            openWatch, (Function1) pageRemembered, composer, 0);
                    composer.endMovableGroup();
                    composer.endReplaceGroup();
                } else if (ObjectsHelper.nullSafeEquals(overlay, ConversationTarget.INSTANCE)) {
                    composer.startReplaceGroup(-1641747280);
                    // The conversation actions capture nine inputs, including the activity and
                    // showBack, and are rebuilt when any of them changes.
                    boolean actionsChanged = composer.changedInstance(navigation) | composer.changedInstance(page)
                            | composer.changedInstance(mainViewModel) | composer.changed(onRefresh)
                            | composer.changed(onNavigate) | composer.changed(showBack)
                            | composer.changedInstance(activity) | composer.changed(onAction)
                            | composer.changedInstance(chatList);
                    Object actionsRemembered = composer.rememberedValue();
                    if (actionsChanged || actionsRemembered == empty) {
                        actionsRemembered = new ConversationActions(navigation, page, mainViewModel, onRefresh,
                                onNavigate, activity, onAction, chatList, showBack);
                        composer.updateRememberedValue(actionsRemembered);
                    }
                    Function1 conversationActions = (Function1) actionsRemembered;
                    boolean openChanged = composer.changedInstance(navigation) | composer.changedInstance(page)
                            | composer.changedInstance(chatList);
                    Object openRemembered = composer.rememberedValue();
                    if (openChanged || openRemembered == empty) {
                        openRemembered = new RouteAction(navigation, page, chatList);
                        composer.updateRememberedValue(openRemembered);
                    }
                    HealthReportScreens.healthReportRoute(conversation, onBack, conversationActions, (Function1) openRemembered,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // The attention target is the last branch in the chain. Any other overlay type
                    // closes an empty group and calls noWhenBranchMatched.
                    if (!ObjectsHelper.nullSafeEquals(overlay, AttentionTarget.INSTANCE)) {
                        composer.startReplaceGroup(-1642195972);
                        composer.endReplaceGroup();
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(649294244);
                    MutableState detailStateHolder = FlowStates.collect(analysis.detailState, composer);
                    boolean featuresOn = (Boolean) sensorFeatures.getValue();
                    AnalysisDetail detail = getDetailState(detailStateHolder).detail;
                    // The has-report flag is true only when the analysis detail exists and its
                    // result carries a report.
                    AttentionScreen.show(attentionLevel, featuresOn,
                            (detail != null ? (AnalysisReport) detail.result.report : null) != null, onBack,
                            onNavigate, ComposableLambdas.remember(2057755000, new NavigationLambda(navigation, 1),
                                    composer),
                            composer, 196608);
                    composer.endReplaceGroup();
                }
            } else {
                // Posts render only when this page is the top entry. The CommunityViewModel is
                // resolved from a node created for this page key, so each post page gets its own
                // instance, while the feedback view model comes from the activity resolver.
                composer.startReplaceGroup(-1642146307);
                if (ObjectsHelper.nullSafeEquals(navigation.topEntry(), page)) {
                    composer.startReplaceGroup(633099906);
                    ViewModelResolver pageResolver = navigationHost.getOrCreateNode(pageKey);
                    boolean communityChanged = composer.changedInstance(appHost) | composer.changedInstance(overlay);
                    Object communityFactory = composer.rememberedValue();
                    if (communityChanged || communityFactory == empty) {
                        communityFactory = new PairAction(7, appHost, overlay);
                        composer.updateRememberedValue(communityFactory);
                    }
                    CommunityViewModel community = (CommunityViewModel) pageResolver.get(CommunityViewModel.class,
                            (Callback2) communityFactory);
                    boolean appealChanged = composer.changedInstance(appHost);
                    Object appealFactory = composer.rememberedValue();
                    if (appealChanged || appealFactory == empty) {
                        appealFactory = new ViewModelFactoryRef(appHost, 22);
                        composer.updateRememberedValue(appealFactory);
                    }
                    FeedbackViewModel appeal = (FeedbackViewModel) resolver.get(FeedbackViewModel.class,
                            (Callback2) (FunctionReference3) appealFactory);
                    LegalDocuments legalDocuments = appHost.getLegalDocuments();
                    boolean closeShopChanged = composer.changedInstance(shopTarget);
                    Object closeShopRemembered = composer.rememberedValue();
                    if (closeShopChanged || closeShopRemembered == empty) {
                        closeShopRemembered = new ViewModelFactoryRef(shopTarget, 12);
                        composer.updateRememberedValue(closeShopRemembered);
                    }
                    FunctionReference3 closeShopReference = (FunctionReference3) closeShopRemembered;
                    boolean openShopChanged = composer.changedInstance(shopTarget);
                    Object openShopRemembered = composer.rememberedValue();
                    if (openShopChanged || openShopRemembered == empty) {
                        openShopRemembered = new ActionInvoker3(shopTarget, 3);
                        composer.updateRememberedValue(openShopRemembered);
                    }
                    FunctionReference3 openShopReference = (FunctionReference3) openShopRemembered;
                    Object closeRemembered = composer.rememberedValue();
                    if (closeRemembered == empty) {
                        closeRemembered = new StaticLambda(21);
                        composer.updateRememberedValue(closeRemembered);
                    }
                    Callback2 onClose = (Callback2) closeRemembered;
                    Callback2 closeShop = (Callback2) closeShopReference;
                    Function1 openShop = (Function1) openShopReference;
                    boolean shopStateChanged = composer.changedInstance(shopTarget) | composer.changed(routeState);
                    Object shopStateRemembered = composer.rememberedValue();
                    if (shopStateChanged || shopStateRemembered == empty) {
                        shopStateRemembered = new StateAction(shopTarget, routeState, 2);
                        composer.updateRememberedValue(shopStateRemembered);
                    }
                    Callback2 shopStateAction = (Callback2) shopStateRemembered;
                    boolean openPostChanged = composer.changedInstance(navigation);
                    Object openPostRemembered = composer.rememberedValue();
                    if (openPostChanged || openPostRemembered == empty) {
                        openPostRemembered = new NavigationLambda(navigation, 0);
                        composer.updateRememberedValue(openPostRemembered);
                    }
                    by2 openPost = (by2) openPostRemembered;
                    TypefaceUtil.ProvideFontContent(community, appeal, legalDocuments, true, MainComposables.defaultHeader,
                            onClose, onBack, closeShop, openShop, shopStateAction, openPost, composer, 224256);
                } else {
                    composer.startReplaceGroup(563232292);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            return;
        }
        // This covers a page that is neither a TabKey nor a PageKey, including null.
        composer.startReplaceGroup(-1642483025);
        composer.endReplaceGroup();
        Errors.noWhenBranchMatched();
    }

    /**
     * Typed reader for the produced share image section.
     */
    public static final ImageSection getImageSection(MutableState state) {
        return (ImageSection) state.getValue();
    }

    /**
     * Typed reader for the analysis detail state.
     */
    public static final DetailState getDetailState(MutableState state) {
        return (DetailState) state.getValue();
    }

    /**
     * Unboxes the produced startup flag. A null value would throw on unboxing.
     */
    public static final boolean getBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Typed reader for the collected watch state, called many times per pass so each read sees the
     * current value.
     */
    public static final WatchState getWatchState(MutableState state) {
        return (WatchState) state.getValue();
    }

    /**
     * Returns the report id only when the action is the open-daily-report action and the reportId
     * extra is non-null and passes the screen's validator. A null intent, another action, a
     * missing extra or an invalid id all give null.
     */
    public static String reportIdFrom(Intent intent) {
        if (intent != null) {
            if (!ObjectsHelper.nullSafeEquals(intent.getAction(), "com.obvato.android.OPEN_DAILY_REPORT")) {
                intent = null;
            }
            if (intent != null) {
                String reportId = intent.getStringExtra("reportId");
                if (reportId != null && DailyReportScreen.validator.isValidId(reportId)) {
                    return reportId;
                }
            }
        }
        return null;
    }

    /**
     * Sets the intent-derived state, configures the window, then builds the root composition. Each
     * view model lookup that fails to get a qualified class name reports an illegal argument and
     * returns before any content is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The report id is read only on a fresh start. After a restore the new instance keeps null
        // here, so the launch intent's report is not opened again.
        if (savedInstanceState == null) {
            String reportId = reportIdFrom(getIntent());
            this.pendingReportId.setValue(reportId);
        }
        // The update and photo flags are recomputed from the current intent on every creation,
        // including restores.
        Intent intent = getIntent();
        boolean update = ObjectsHelper.nullSafeEquals(intent != null ? intent.getAction() : null,
                "com.obvato.android.UPDATE");
        this.updateRequested.setValue(update);
        Intent photoIntent = getIntent();
        boolean photoReports = ObjectsHelper.nullSafeEquals(photoIntent != null ? photoIntent.getAction() : null,
                "com.obvato.android.OPEN_PHOTO_REPORTS");
        this.openPhotoReports.setValue(photoReports);
        // Each bar gets its own detector, and each detector is updated from the decor view's
        // resources before setUp uses it.
        ScrimDetector statusDetector = new ScrimDetector(18);
        BarAppearance statusBar = new BarAppearance(statusDetector);
        ScrimDetector navigationDetector = new ScrimDetector(18);
        BarAppearance navigationBar = new BarAppearance(navigationDetector);
        EdgeToEdgeBase currentImpl = EdgeToEdgeSupport.impl;
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        statusDetector.updateFrom(resources);
        Resources navigationResources = decorView.getResources();
        navigationDetector.updateFrom(navigationResources);
        // The edge-to-edge implementation is chosen once per process by SDK level and cached in
        // the static field. For example, SDK 31 selects the API 30 variant, and SDK 27 falls back
        // to the base class.
        EdgeToEdgeBase edgeToEdge = EdgeToEdgeSupport.impl;
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeBase();
            }
            EdgeToEdgeSupport.impl = edgeToEdge;
        }
        Window window = getWindow();
        // Bars are configured before adjustLayout runs on the same window.
        edgeToEdge.setUp(statusBar, navigationBar, window, decorView, false, false);
        Window layoutWindow = getWindow();
        edgeToEdge.adjustLayout(layoutWindow);
        Application application = getApplication();
        // The application object is cast to the app's Application subclass to reach the shared
        // container. Any other Application type throws here.
        AppContainer appHost = ((ObvatoApplication) application).getRepository();
        // The holder's primary value wraps the shared preferences, and its secondary value is the
        // process-wide first-launch flag used below.
        MultiTypeHolder introGate = appHost.appHolder;
        int restored = savedInstanceState != null ? 1 : 0;
        ContentResolver contentResolver = getContentResolver();
        boolean animationsOn = AnimatorSettings.animationsEnabled(contentResolver);
        // getAndSet runs first in this condition, so the process-wide first-launch flag is cleared
        // on the first onCreate even when that pass is a restore or animations are off. Later
        // activities in the same process therefore get TruncationMode.NONE. When all three conditions
        // hold, the "full_seen" preference picks SHORT if it is true and FULL otherwise; a missing
        // key counts as false, so the result is FULL.
        TruncationMode introMode = ((AtomicBoolean) introGate.secondary).getAndSet(false) && restored == 0 && animationsOn
                ? ((SharedPreferences) ((PhotoRecoveryCache) introGate.primary).value)
                        .getBoolean("full_seen", false) ? TruncationMode.SHORT : TruncationMode.FULL
                : TruncationMode.NONE;
        // The onboarding view model uses a custom factory bound to appHost. The key built from the
        // default-key prefix and the class name matches the key a default ViewModelProvider.get
        // would use.
        ViewModelFactory shopFactory = new ViewModelFactory(0, appHost);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelLoader shopLoader = new ViewModelLoader(viewModelStore, shopFactory, defaultViewModelCreationExtras);
        KClass shopClass = ClassReflection.kotlinClass(OnboardingViewModel.class);
        String shopName = shopClass.getQualifiedName();
        if (shopName != null) {
            OnboardingViewModel shopTarget = (OnboardingViewModel) shopLoader.get(shopClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(shopName));
            // The resolver itself is created with the activity's default factory, and it then
            // resolves every screen's view model in the composables.
            ViewModelStore resolverStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras resolverExtras = getDefaultViewModelCreationExtras();
            ViewModelLoader resolverLoader = new ViewModelLoader(resolverStore, defaultViewModelProviderFactory,
                    resolverExtras);
            KClass resolverClass = ClassReflection.kotlinClass(ViewModelResolver.class);
            String resolverName = resolverClass.getQualifiedName();
            if (resolverName != null) {
                ViewModelResolver resolver = (ViewModelResolver) resolverLoader.get(resolverClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(resolverName));
                // The updater exists only when appHost has an update manager. Otherwise null is
                // passed on and renderContent skips its update-visibility branch.
                AppUpdateManager updateManager = (AppUpdateManager) appHost.updateManager.getValue();
                StateHolderUpdater stateUpdater;
                if (updateManager != null) {
                    ViewModelFactory updateFactory = new ViewModelFactory(1, updateManager);
                    ViewModelStore updateStore = getViewModelStore();
                    CreationExtras updateExtras = getDefaultViewModelCreationExtras();
                    ViewModelLoader updateLoader = new ViewModelLoader(updateStore, updateFactory, updateExtras);
                    KClass updaterClass = ClassReflection.kotlinClass(StateHolderUpdater.class);
                    String updaterName = updaterClass.getQualifiedName();
                    // A Kotlin class has no qualified name only when it is local or anonymous. In
                    // that case an illegal argument is reported and onCreate returns without
                    // setting content.
                    if (updaterName == null) {
                        Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
                        return;
                    }
                    stateUpdater = (StateHolderUpdater) updateLoader.get(updaterClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(updaterName));
                } else {
                    stateUpdater = null;
                }
                ActivityContent content = new ActivityContent(stateUpdater, shopTarget, this, appHost, resolver,
                        introMode);
                ComposableLambda10 rootContent = new ComposableLambda10(-913489252, true, content);
                ViewGroup.LayoutParams layoutParams = ComposeDefaults.LAYOUT_PARAMS;
                // If the content frame's first child is already a Compose host, its content is
                // replaced and the method returns without touching tags or calling setContentView.
                View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .getChildAt(0);
                ComposeHostView existingHost;
                if (childAt instanceof ComposeHostView) {
                    existingHost = (ComposeHostView) childAt;
                } else {
                    existingHost = null;
                }
                if (existingHost != null) {
                    existingHost.setParentCompositionContext(null);
                    existingHost.setContent(rootContent);
                    return;
                }
                ComposeHostView hostView = new ComposeHostView(this);
                hostView.setParentCompositionContext(null);
                hostView.setContent(rootContent);
                View rootView = getWindow().getDecorView();
                // Each view-tree owner tag is set only when none is found. Owners already present
                // on the decor view are kept.
                if (LifecycleTree.find(rootView) == null) {
                    rootView.setTag(R.id.view_tree_lifecycle_owner, this);
                }
                if (ViewModelStoreTree.find(rootView) == null) {
                    rootView.setTag(R.id.view_tree_view_model_store_owner, this);
                }
                if (SavedStateTree.find(rootView) == null) {
                    rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
                }
                setContentView(hostView, ComposeDefaults.LAYOUT_PARAMS);
                return;
            }
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Handles a new intent for the running activity. setIntent makes later getIntent calls return
     * the new intent. The report id is overwritten on every call, even with null. The update and
     * photo flags are only raised to TRUE when the action matches, never cleared.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String reportId = reportIdFrom(intent);
        pendingReportId.setValue(reportId);
        if (ObjectsHelper.nullSafeEquals(intent.getAction(), "com.obvato.android.UPDATE")) {
            this.updateRequested.setValue(Boolean.TRUE);
        }
        if (ObjectsHelper.nullSafeEquals(intent.getAction(), "com.obvato.android.OPEN_PHOTO_REPORTS")) {
            openPhotoReports.setValue(Boolean.TRUE);
        }
    }
}
