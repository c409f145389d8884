/*
 * Adapts many unrelated one-argument callbacks to a single Invokable. The constructor stores a
 * case number and two captured objects, and invoke casts those objects and its argument to the
 * types that case expects, then runs that case's work. Most cases act for their side effects and
 * return UnitResult.INSTANCE. Others return a computed list or value, a new store, a Boolean
 * predicate result, or an action object built from the captured values. The case number must match
 * the captured objects, since a mismatch fails with ClassCastException at the first cast.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.obvato.android.MainActivity;
import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Snapshot;
import com.obvato.android.onboarding.M02Need;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Single-argument callback whose behaviour is selected by {@code caseIndex}.
 */
public final class DispatchTask5 implements Invokable {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and any other value
     * runs the default case.
     */
    public final int caseIndex;
    /**
     * Captured objects whose types depend on caseIndex; the constructor does not check them, so a
     * wrong type only shows up as a ClassCastException when invoke runs that case.
     */
    public final Object first;
    public final Object second;

    public DispatchTask5(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseIndex) {
            case 0: {
                GuideStep step = (GuideStep) this.first;
                StepSequence steps = (StepSequence) this.second;
                ScreenState2 semantics = (ScreenState2) p;
                // ordinal is zero-based, so the third step (ordinal 2) of a five-item sequence
                // gives stepNumber 3 and stepCount 5.
                int stepNumber = step.ordinal() + 1;
                int stepCount = ((SizedList) steps).getSize();
                String title = step.title;
                // The semantics description is built from the step number, the total and three
                // fixed text pieces, with the step title appended at the end.
                Checker.setDescription(semantics, TextBuilders.concat(stepNumber, stepCount, "\u7b2c ", " \u6b65\uff0c\u5171 ", " \u6b65\uff1a").append(title).toString());
                return UnitResult.INSTANCE;
            }
            case 1: {
                CallbackOwner owner = (CallbackOwner) this.first;
                CallbackConfig config = (CallbackConfig) this.second;
                EventPayload payload = (EventPayload) p;
                // The owner is reset before the configured handler sees the payload, so the
                // handler runs against the reset owner.
                CallbackOwner.reset(owner);
                ((Invokable) config.onEvent).invoke(payload);
                return UnitResult.INSTANCE;
            }
            case 2: {
                MutableHolder ref = (MutableHolder) this.first;
                Invokable callback = (Invokable) this.second;
                ResultItem item = (ResultItem) p;
                // The holder is updated before the callback runs, so the callback can already read
                // the new item through ref.
                ref.value = item;
                callback.invoke(item);
                return UnitResult.INSTANCE;
            }
            case 3: {
                List items = (List) this.first;
                String currentKey = (String) this.second;
                LazyListScope2 scope = (LazyListScope2) p;
                // Registers one lazy item per list element; the key mapper, the content-type
                // mapper and the item content all read the same list, and currentKey is handed to
                // the item content.
                KeyLambda keyLambda = new KeyLambda(14);
                int size = items.size();
                KeyMapper keyMapper = new KeyMapper(10, keyLambda, items);
                ContentTypeMapper contentTypeMapper = new ContentTypeMapper(13, items, false);
                ItemContent content = new ItemContent(items, items, currentKey, 0);
                scope.items(size, keyMapper, contentTypeMapper, new ComposableLambda10(2039820996, true, content));
                return UnitResult.INSTANCE;
            }
            case 4: {
                PathBuilder path = (PathBuilder) this.first;
                AnimationHolder holder = (AnimationHolder) this.second;
                DrawContentScope drawScope = (DrawContentScope) p;
                // Drawing the original content first puts the path on top of it, painted in the
                // colour the animation currently holds.
                drawScope.drawContent();
                Animation2 colorAnimation = holder.colorAnimation;
                long color = ((Color2) colorAnimation.value()).value;
                DrawScope2.drawPath(drawScope, path, new SolidColorBrush(color), 0.0F, null, 60);
                return UnitResult.INSTANCE;
            }
            case 5: {
                CollapsibleSection section = (CollapsibleSection) this.first;
                AnimatedFloatState animatedState = (AnimatedFloatState) this.second;
                // The animated state is registered with the section and loading is flagged before
                // the returned action is built from both objects.
                section.entries.add(animatedState);
                section.loading.setValue(Boolean.TRUE);
                return new LifecycleAction(9, section, animatedState);
            }
            case 6: {
                VideoTextureController2 controller = (VideoTextureController2) this.first;
                Animation2 alphaAnimation = (Animation2) this.second;
                float alpha = ((Number) alphaAnimation.value()).floatValue();
                Matrix matrix = controller.transformMatrix;
                TextureView textureView = controller.textureView;
                // When the controller is not visible, the view is fully transparent whatever the
                // animated alpha is.
                textureView.setAlpha(!controller.visible ? 0.0F : alpha);
                MediaPlayer mediaPlayer = controller.mediaPlayer;
                // Without a player nothing is positioned, and with a zero-size view the transform
                // is also skipped, which avoids dividing by zero below.
                if (mediaPlayer != null) {
                    float viewWidth = textureView.getWidth();
                    float viewHeight = textureView.getHeight();
                    if (viewWidth > 0.0F && viewHeight > 0.0F) {
                        int videoWidth = controller.isPrepared ? mediaPlayer.getVideoWidth() : 0;
                        Integer positiveWidth = videoWidth > 0 ? Integer.valueOf(videoWidth) : null;
                        // Until the player is prepared, or if it reports a non-positive size, the
                        // content is assumed to be 1080 by 1920.
                        float contentWidth = positiveWidth != null ? positiveWidth.intValue() : 1080.0F;
                        int videoHeight = controller.isPrepared ? mediaPlayer.getVideoHeight() : 0;
                        Integer positiveHeight = videoHeight > 0 ? Integer.valueOf(videoHeight) : null;
                        float contentHeight = positiveHeight != null ? positiveHeight.intValue() : 1920.0F;
                        int[] padding = controller.padding;
                        float padLeft = padding[0];
                        // padding[0] and padding[2] shrink the width and padding[1] and padding[3]
                        // the height; for a 1080-wide view with padding 40 and 60, centerX is
                        // (1080 - 40 - 60) / 2 + 40 = 530.
                        float centerX = (viewWidth - padLeft - padding[2]) / 2.0F + padLeft;
                        float padTop = padding[1];
                        float centerY = (viewHeight - padTop - padding[3]) / 2.0F + padTop;
                        long currentPosition = controller.isPrepared ? mediaPlayer.getCurrentPosition() : 0L;
                        TruncationMode listener = controller.listener;
                        float halfWidth = contentWidth / 2.0F;
                        float halfHeight = contentHeight / 2.0F;
                        // Smallest scale at which the video covers the padded viewport on every side
                        float[] edgeScales = {(viewWidth - centerX) / halfWidth, centerY / halfHeight, (viewHeight - centerY) / halfHeight};
                        // coverScale ends up as the largest of the four centre-to-edge ratios; for
                        // a 1080 by 1920 view with no padding and 1080 by 1920 content, all four
                        // are 1, so coverScale is 1.
                        float coverScale = centerX / halfWidth;
                        for (int i = 0; i < 3; i++) {
                            coverScale = Math.max(coverScale, edgeScales[i]);
                        }
                        // The base scale is playbackRate divided by the fixed 2.625; outside FULL
                        // mode it is used unchanged.
                        float scale = controller.playbackRate / 2.625F;
                        if (listener == TruncationMode.FULL) {
                            // Ease towards the cover scale and back again over the playback position
                            float maxScale = Math.max(coverScale, scale);
                            float position = currentPosition;
                            // currentPosition is in milliseconds, so zoomIn rises linearly from 0
                            // to 1 between about 866.7 ms and 1100 ms, and zoomOut does the same
                            // between about 2733.3 ms and 3066.7 ms; outside those windows each
                            // stays clamped at 0 or 1.
                            float zoomIn = MathUtils.clamp((position - 866.6667F) / 233.33331F, 0.0F, 1.0F);
                            float zoomOut = MathUtils.clamp((position - 2733.3333F) / 333.33325F, 0.0F, 1.0F);
                            // Each ramp is shaped by the smoothstep t*t*(3-2t), so halfway through
                            // the zoom-in window (t = 0.5) the first weight is 0.5; blend receives
                            // both weights, the gap from the base scale up to maxScale, and the
                            // base scale.
                            scale = Interpolation.blend((3.0F - zoomIn * 2.0F) * (zoomIn * zoomIn), (3.0F - zoomOut * 2.0F) * (zoomOut * zoomOut),
                                    maxScale - scale, scale);
                        }
                        float[] tmpVideoScale = controller.tmpVideoScale;
                        // The last applied scale, view size and centre are cached in
                        // tmpVideoScale, so the matrix is rebuilt and pushed to the view only when
                        // one of those five values has changed since the previous call.
                        if (tmpVideoScale[0] != scale || tmpVideoScale[1] != viewWidth || tmpVideoScale[2] != viewHeight || tmpVideoScale[3] != centerX || tmpVideoScale[4] != centerY) {
                            tmpVideoScale[0] = scale;
                            tmpVideoScale[1] = viewWidth;
                            tmpVideoScale[2] = viewHeight;
                            tmpVideoScale[3] = centerX;
                            tmpVideoScale[4] = centerY;
                            float scaledWidth = contentWidth * scale;
                            float scaledHeight = contentHeight * scale;
                            // TextureView stretches the video to the view bounds, so the scale is
                            // given relative to the view size; a 540 by 960 view showing 1080 by
                            // 1920 content at scale 1 gets a factor of 2 on each axis.
                            matrix.setScale(scaledWidth / viewWidth, scaledHeight / viewHeight);
                            // Shifting by the centre minus half the scaled size centres the
                            // content on the computed centre; in that example the translation is
                            // (270 - 540, 480 - 960) = (-270, -480).
                            matrix.postTranslate(centerX - scaledWidth / 2.0F, centerY - scaledHeight / 2.0F);
                            textureView.setTransform(matrix);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                ConditionSource condition = (ConditionSource) this.first;
                ImageItem imageItem = (ImageItem) this.second;
                ValueSupplier targetFile = (ValueSupplier) p;
                String message;
                // An unmet condition reaches Checks.throwIllegalState with the check-failed
                // message, and a met condition with no ReportParser.logSink reaches it with the
                // null-value message; only a met condition with a cache writes the file.
                if ((Boolean) condition.evaluate()) {
                    ImageCache imageCache = ReportParser.logSink;
                    if (imageCache != null) {
                        return (WriteResult) imageCache.writeFromFile(imageItem.key, imageItem.path, new ActionDispatcher9(targetFile, 7));
                    }
                    message = "Required value was null.";
                } else {
                    message = "Check failed.";
                }
                Checks.throwIllegalState(message);
                return null;
            }
            case 8: {
                ControllerListener bindings = (ControllerListener) this.first;
                LayoutMeasurer constraints = (LayoutMeasurer) this.second;
                // p is the line index; its slice supplies the first item index (kind) and the
                // items whose spans are laid out side by side.
                PageSlice pageSlice = bindings.getSlice((Integer) p);
                int lineIndex = pageSlice.kind;
                List placeable = pageSlice.items;
                int size = placeable.size();
                ArrayList list = new ArrayList<>(size);
                int itemCount = placeable.size();
                int offset = 0;
                for (int i = 0; i < itemCount; i++) {
                    // The (int) cast keeps the low 32 bits of packedValue as the item's span.
                    int span = (int) ((GridItemSpan) placeable.get(i)).packedValue;
                    Integer key = lineIndex;
                    // Each child is keyed by its running item index and given constraints for its
                    // offset and span; spans 1, 2, 1 starting at index 4 give keys 4, 5, 6 at
                    // offsets 0, 1, 3.
                    long childConstraints = constraints.childConstraints(offset, span);
                    list.add(new Tuple2(key, new ChildConstraints(childConstraints)));
                    lineIndex++;
                    offset += span;
                }
                // One entry per slice item, in slice order; an empty slice yields an empty list.
                return list;
            }
            case 9: {
                LayoutMeasurer constraints = (LayoutMeasurer) this.first;
                LazyItemFactory nearestRange = (LazyItemFactory) this.second;
                int itemIndex = (Integer) p;
                ControllerListener bindings = constraints.bindings;
                int spanCount = bindings.spanCount;
                int span = bindings.getSpan(itemIndex);
                // The item is measured as if it started at offset 0, using the span that bindings
                // reports for its index.
                long childConstraints = constraints.childConstraints(0, span);
                return nearestRange.create(itemIndex, 0, span, nearestRange.spacing, childConstraints);
            }
            case 10: {
                ObservableMapStore observableMapStore = (ObservableMapStore) this.first;
                Object obj = this.second;
                // The object is retained in the cache before the returned action is built from the
                // same store and object.
                observableMapStore.cache.retain(obj);
                return new LifecycleAction(12, observableMapStore, obj);
            }
            case 11: {
                Registry registry = (Registry) this.first;
                MapListener mapListener = (MapListener) this.second;
                return new ObservableMapStore(registry, (Map) p, mapListener);
            }
            case 12: {
                Long l = (Long) this.first;
                String str = (String) this.second;
                OperationRecord2 record = (OperationRecord2) p;
                // Null bounds act as wildcards: with l = 10 and str null, a record with ordinal 7
                // matches and one with ordinal 10 does not, because the comparison is strict.
                boolean z = (l == null || record.ordinal < l.longValue()) && (str == null || Objects2.nullSafeEquals(record.recordId, str));
                return Boolean.valueOf(z);
            }
            case 13: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Repository sensor = (Repository) this.second;
                LifecycleObserverImpl observer = new LifecycleObserverImpl(3, sensor);
                // The observer is added before the current state is read; onStarted is called here
                // only when the owner is already at least STARTED and the sensor is not yet marked
                // started, and the flag is set first.
                lifecycleOwner.getLifecycle().addObserver(observer);
                if (((LifecycleStateHolder) lifecycleOwner.getLifecycle()).state.compareTo(Lifecycle.State.STARTED) >= 0 && !sensor.started) {
                    sensor.started = true;
                    sensor.onStarted();
                }
                return new DisposeTask(lifecycleOwner, observer, sensor, 6);
            }
            case 14: {
                List list = (List) this.first;
                MeasureSource coordinates = (MeasureSource) this.second;
                PlaceableOffsetPainter passes = (PlaceableOffsetPainter) p;
                // A null result from pairWithOffsets places nothing, and a pair without a supplier
                // places its item at packed offset 0.
                ArrayList pairs = BaseController.pairWithOffsets(list, (ValueSupplier) coordinates.offsetProvider);
                if (pairs != null) {
                    int size = pairs.size();
                    for (int i = 0; i < size; i++) {
                        Tuple2 item = (Tuple2) pairs.get(i);
                        PlaceableItem placeable = (PlaceableItem) item.first;
                        ValueSupplier supplier = (ValueSupplier) item.second;
                        PlaceableOffsetPainter.placeAtLong(passes, placeable, supplier != null ? ((PackedIntPair) supplier.get()).packed : 0L);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                OnboardingUiState state = (OnboardingUiState) this.first;
                M02Need need = (M02Need) this.second;
                ScreenState2 semantics = (ScreenState2) p;
                // Identity comparison on the enum marks only the option equal to the current need
                // as selected.
                boolean selected = state.need == need;
                Checker.setSelected(semantics, selected);
                return UnitResult.INSTANCE;
            }
            case 16: {
                M03Snapshot snapshot = (M03Snapshot) this.first;
                ProfileViewModel viewModel = (ProfileViewModel) this.second;
                String key = (String) p;
                M03Definition found = null;
                // Linear search for the first definition whose key equals p; with no match,
                // nothing changes.
                Iterator<M03Definition> iterator = snapshot.getDefinitions().iterator();
                while (iterator.hasNext()) {
                    M03Definition next = iterator.next();
                    if (Objects2.nullSafeEquals(next.getKey(), key)) {
                        found = next;
                        break;
                    }
                }
                if (found != null) {
                    viewModel.selectTab(found.getCategory());
                    String definitionKey = found.getKey();
                    // The tab is selected even while a load is running, but a new load starts only
                    // when none is in progress.
                    if (!viewModel.loadingItem) {
                        viewModel.loadItem(definitionKey);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                AppContainer appContainer = (AppContainer) this.first;
                TruncationMode mode = (TruncationMode) this.second;
                CompletionState state = (CompletionState) p;
                int initialValue = MainActivity.initialValue;
                MultiTypeHolder holder = appContainer.appHolder;
                // The flag is written only in FULL mode and only when the flow ends as COMPLETED
                // or SKIPPED; apply updates the preferences in memory at once and writes them to
                // disk asynchronously.
                if (mode == TruncationMode.FULL && (state == CompletionState.COMPLETED || state == CompletionState.SKIPPED)) {
                    ((SharedPreferences) ((PhotoRecoveryCache) holder.primary).value).edit().putBoolean("full_seen", true).apply();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) this.second;
                int initialValue = MainActivity.initialValue;
                LifecycleObserverImpl observer = new LifecycleObserverImpl(4, viewModel);
                lifecycleOwner.getLifecycle().addObserver(observer);
                // The device manager's foreground flag is set from the lifecycle state at
                // registration: true when the owner is at least STARTED.
                viewModel.deviceManager.setForeground(((LifecycleStateHolder) lifecycleOwner.getLifecycle()).state.compareTo(Lifecycle.State.STARTED) >= 0);
                return new DisposeTask(lifecycleOwner, observer, viewModel, 9);
            }
            case 19: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                DiaryViewModel diaryViewModel = (DiaryViewModel) this.second;
                int initialValue = MainActivity.initialValue;
                DiaryLifecycleObserver observer = new DiaryLifecycleObserver(diaryViewModel, 0);
                owner.getLifecycle().addObserver(observer);
                return new LifecycleAction(13, owner, observer);
            }
            case 20: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                AppContainer appContainer = (AppContainer) this.second;
                int initialValue = MainActivity.initialValue;
                ProgressLifecycleObserver observer = new ProgressLifecycleObserver(2, appContainer, lifecycleOwner);
                lifecycleOwner.getLifecycle().addObserver(observer);
                ProgressState progressState = appContainer.getProgressState();
                boolean started = ((LifecycleStateHolder) lifecycleOwner.getLifecycle()).state.compareTo(Lifecycle.State.STARTED) >= 0;
                // The write holds progressState's monitor, so it is serialised with any other code
                // that synchronises on the same object.
                synchronized (progressState) {
                    progressState.lifecycleStarted = started;
                }
                return new DisposeTask(lifecycleOwner, observer, appContainer, 10);
            }
            case 21: {
                HealthTabViewModel viewModel = (HealthTabViewModel) this.first;
                PlanConnectionPool nav = (PlanConnectionPool) this.second;
                GoalCategory category = (GoalCategory) p;
                int initialValue = MainActivity.initialValue;
                viewModel.isStarted = true;
                kotlinx.coroutines.Job job = viewModel.loadJob;
                // Any earlier load job is cancelled before the new one is launched and stored, so
                // loadJob only refers to the latest category's load.
                if (job != null) {
                    job.cancel(null);
                }
                KMutableActionFlow stateFlow = viewModel.stateFlow;
                Object value;
                // Read-modify-compareAndSet loop: the new state is rebuilt from the freshly read
                // value on each attempt, so a concurrent update is not overwritten; the rebuilt
                // state resets the overview section and marks the session LOADING.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        HealthTabUiState.copy(((HealthTabUiState) value).withSection(StepType2.OVERVIEW, null), SessionState.LOADING, null, false, null, null, false,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, 1073741822)));
                viewModel.loadJob = viewModel.launchWork(new ErrorSink(viewModel, 0), new MultiCaseSuspendLambda(viewModel, category, null, 8));
                // Navigation switches to the health tab right after the load is launched, without
                // waiting for it to finish.
                nav.switchTab(Tab.HEALTH);
                return UnitResult.INSTANCE;
            }
            case 22: {
                QueryRetryState retryState = (QueryRetryState) this.first;
                MutableValue queryResult = (MutableValue) this.second;
                IssueCategory category = (IssueCategory) p;
                int initialValue = MainActivity.initialValue;
                // The previous result is cleared before the query runs, so observers do not keep
                // seeing a stale result for the new category.
                queryResult.setValue(null);
                retryState.runQuery(new DispatchCoroutine(retryState, category, null));
                return UnitResult.INSTANCE;
            }
            case 23: {
                HealthTabViewModel viewModel = (HealthTabViewModel) this.first;
                Invokable nav = (Invokable) this.second;
                MeasureType2 tab = (MeasureType2) p;
                int initialValue = MainActivity.initialValue;
                // Only the RECORDS tab is handled here, by clearing pendingSave and opening the
                // records section through the same compare-and-set loop; every other tab is
                // forwarded to nav.
                if (tab == MeasureType2.RECORDS) {
                    viewModel.pendingSave = false;
                    KMutableActionFlow stateFlow = viewModel.stateFlow;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ((HealthTabUiState) value).withSection(StepType2.RECORDS, null)));
                } else {
                    nav.invoke(tab);
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                SourcesViewModel viewModel = (SourcesViewModel) this.first;
                PlanConnectionPool nav = (PlanConnectionPool) this.second;
                SourceType source = (SourceType) p;
                int initialValue = MainActivity.initialValue;
                // Maps SourceType ordinals 0, 1 and 2 to ARCHIVE, PROFILE and OVERVIEW; any other
                // ordinal goes to Branches.unreachable and returns null.
                int ordinal = source.ordinal();
                ReportStep tab;
                if (ordinal == 0) {
                    tab = ReportStep.ARCHIVE;
                } else if (ordinal == 1) {
                    tab = ReportStep.PROFILE;
                } else if (ordinal == 2) {
                    tab = ReportStep.OVERVIEW;
                } else {
                    Branches.unreachable();
                    return null;
                }
                viewModel.switchTab(tab);
                // Once the tab is switched, navigation returns to the root target.
                nav.navigateOrPopTo(Targets.ROOT);
                return UnitResult.INSTANCE;
            }
            case 25: {
                Activity activity = (Activity) this.first;
                ObservableValue loadState = (MutableValue) this.second;
                Window window = activity != null ? activity.getWindow() : null;
                PhotoRecoveryCache compat;
                if (window != null) {
                    View decorView = window.getDecorView();
                    compat = new PhotoRecoveryCache(window, decorView);
                } else {
                    compat = null;
                }
                // The current light-bar settings are captured before any change and handed,
                // together with the controller and the activity, to the returned action; both stay
                // null when there is no window.
                Boolean lightStatusBars = compat != null ? Boolean.valueOf(((InsetsControllerImpl) compat.value).isLightStatusBars()) : null;
                Boolean lightNavigationBars = null;
                if (compat != null) {
                    lightNavigationBars = ((InsetsControllerImpl) compat.value).isLightNavigationBars();
                }
                // Outside portrait the activity requests orientation 6
                // (SCREEN_ORIENTATION_SENSOR_LANDSCAPE) and hides the system bars; in portrait it
                // requests 1 (SCREEN_ORIENTATION_PORTRAIT) and shows them again.
                if (!((LoadingState) loadState.getValue()).portrait) {
                    if (activity != null) {
                        activity.setRequestedOrientation(6);
                    }
                    if (compat != null) {
                        compat.setPaused(false);
                    }
                    if (compat != null) {
                        compat.setActive(false);
                    }
                    if (compat != null) {
                        InsetsControllerImpl controller = (InsetsControllerImpl) compat.value;
                        // apiKind 0 uses per-flag legacy calls; any other kind hands mask 519 to
                        // the platform WindowInsetsController, which is the same bit set as the
                        // 0x207 tested in the loop.
                        switch (controller.apiKind) {
                            case 0:
                                // Hide the system bar types one flag at a time on older platforms
                                for (int type = 1; type <= 512; type <<= 1) {
                                    // Only bits set in 0x207 are acted on: type 1 sets legacy flag
                                    // 4 and type 2 sets flag 2.
                                    if ((0x207 & type) != 0) {
                                        if (type != 1) {
                                            if (type != 2) {
                                                if (type == 8) {
                                                    ((SoftInputController) ((LegacyWindowHolder) controller.controllerImpl).insetsHelper).hide();
                                                }
                                            } else {
                                                controller.setSystemUiFlag(2);
                                            }
                                        } else {
                                            controller.setSystemUiFlag(4);
                                        }
                                    }
                                }
                                break;
                            default:
                                ((WindowInsetsController) controller.controllerImpl).hide(519);
                                break;
                        }
                    }
                } else {
                    if (activity != null) {
                        activity.setRequestedOrientation(1);
                    }
                    if (compat != null) {
                        ((InsetsControllerImpl) compat.value).showSystemBars();
                    }
                }
                return new DeferredAction4(compat, lightStatusBars, lightNavigationBars, activity);
            }
            case 26:
                StoreViewModel.openItemDefault((StoreViewModel) this.first, (NotificationModel) this.second, 0L, (Boolean) p, 2);
                return UnitResult.INSTANCE;
            case 27: {
                CheckoutViewModel viewModel = (CheckoutViewModel) this.first;
                NavigationStack nav = (NavigationStack) this.second;
                MerchantBanner banner = (MerchantBanner) p;
                String targetStoreNo = banner.getTargetStoreNo();
                if (targetStoreNo != null) {
                    // A blank store number counts as absent, so only a non-blank number records
                    // the banner click and pushes the store screen.
                    if (StringChecks.isBlank(targetStoreNo)) {
                        targetStoreNo = null;
                    }
                    if (targetStoreNo != null) {
                        CheckoutViewModel.submitVoucherDefault(viewModel, "BANNER_CLICK", targetStoreNo, banner.getImageFileId(), null, 8);
                        nav.push(new Store2(targetStoreNo));
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 28: {
                CallbackHandle scanner = (CallbackHandle) this.first;
                MallScanTicket expectedTicket = (MallScanTicket) this.second;
                String data = (String) p;
                // Scan data is parsed only while the ticket is still the current one and the UI is
                // scanning, so results from an older or finished scan are dropped.
                if (scanner.isCurrent(expectedTicket) && ((ScanUiState) scanner.uiState.flow.getValue()).scanState == ScanState.SCANNING) {
                    scanner.parseTarget(data, expectedTicket);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                ReleasableHandle handle = (ReleasableHandle) this.first;
                SearchViewModel2 viewModel = (SearchViewModel2) this.second;
                String q = (String) p;
                // A pending handle is released before the new search starts; with a null handle
                // the search starts straight away.
                if (handle != null) {
                    ((Callback) handle).release();
                }
                viewModel.search(q);
                return UnitResult.INSTANCE;
            }
        }
    }
}
