/*
 * Holds one tagged value whose meaning depends on kind: each constructor fixes kind and puts a
 * different object in payload, and count serves as a size, cursor, index, theme id or counter to
 * match that object. No method checks kind except toString, and the instance methods cast payload
 * to the type they expect, so calling one on an instance built for another role can fail with a
 * ClassCastException. The long-set methods keep a long[] with count live entries, and get switches
 * on count to build one camera component from a ComponentRegistry2. createDialog turns
 * DialogParams and a theme id into a dialog builder, and parseComplexColor inflates a gradient or
 * selector resource into a new holder. The cache methods treat payload as a directory, name each
 * entry file by a SHA-256 of its key, and trim the directory every twentieth write.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ResourceHolder3 implements ComponentFactory {

  /**
   * Role tag set once by each constructor; toString reads it only to redact kind 13.
   */
  public final int kind;
  /**
   * Role-dependent object, such as a long[], an ArrayList, a ComponentRegistry2, DialogParams, a
   * cache directory File, a Shader or segments, as the constructors and the casts in the methods
   * show.
   */
  public Object payload;
  /**
   * Role-dependent integer: live length of the long[] set, cursor for hasNext, component index for
   * get, theme res id for createDialog, cache write counter, or the default color after a selector
   * parse.
   */
  public int count;

  /**
   * Kind 8 starts with a fresh ScratchBuffer and count 0.
   */
  public ResourceHolder3() {
    this.kind = 8;
    this.payload = new ScratchBuffer();
  }

  /**
   * Kind 9 keeps the executor source and a thread count; for example 8 cores give max(4, 6) = 6,
   * and 4 cores give max(4, 2) = 4.
   */
  public ResourceHolder3(ExecutorSource source) {
    this.kind = 9;
    this.payload = source;

    // At least four threads, otherwise all but two of the available cores
    this.count = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
  }

  /**
   * Kind 14 passes the key to abc.g before storing it and keeps mode unchanged in count.
   */
  public ResourceHolder3(ItemKey key, int mode) {
    this.kind = 14;
    abc.g(key);
    this.payload = key;
    this.count = mode;
  }

  /**
   * Kind 13 maps the measurement type's ordinal to a variant index in count. Ordinals 1, 4, 2, 5
   * and 6 give 0, 1, 2, 3 and 4, so ordinal 4 stores 1; any other ordinal goes to
   * Preconditions2.fail.
   */
  public ResourceHolder3(MeasurementType measurementType) {
    this.kind = 13;
    this.payload = measurementType;
    int variantIndex;
    switch (measurementType.ordinal()) {
      case 1:
        variantIndex = 0;
        break;
      case 2:
        variantIndex = 2;
        break;
      case 4:
        variantIndex = 1;
        break;
      case 5:
        variantIndex = 3;
        break;
      case 6:
        variantIndex = 4;
        break;
      default:
        Preconditions2.fail("Not an 815 measurement");
        // Lets the compiler treat the branch as ending, so variantIndex is definitely assigned
        // below; if fail returned, this line would raise a NullPointerException.
        throw null;
    }
    this.count = variantIndex;
  }

  /**
   * Set insert over payload as a long[] with count live slots. contains runs first, so a value is
   * never stored twice, and each add costs a linear scan.
   */
  public void add(long userId) {
    if (!contains(userId)) {
      int size = this.count;
      long[] values = (long[]) this.payload;
      // Grows to max(size + 1, twice the length): a full array of 4 becomes 8, and an array of
      // length 0 becomes 1, which doubling alone would leave at 0.
      if (size >= values.length) {
        values = Arrays.copyOf(values, Math.max(size + 1, values.length * 2));
        this.payload = values;
      }
      values[size] = userId;
      if (size >= this.count) {
        this.count = size + 1;
      }
    }
  }

  /**
   * Scans only the first count slots, because slots past count hold leftovers from remove. With
   * count 0 the payload is never read.
   */
  public boolean contains(long userId) {
    for (int i = 0; i < count; i++) {
      if (((long[]) payload)[i] == userId) {
        return true;
      }
    }
    return false;
  }

  /**
   * Deletes the first match by shifting each later live entry one slot left and shrinking count,
   * so order is kept. For example, [5, 7, 9] with count 3, removing 7, leaves live entries [5, 9]
   * and count 2; an absent value changes nothing.
   */
  public void remove(long userId) {
    for (int i = 0; i < count; i++) {
      if (userId == ((long[]) payload)[i]) {
        for (int j = i; j < count - 1; j++) {
          ((long[]) payload)[j] = ((long[]) payload)[j + 1];
        }
        count--;
        return;
      }
    }
  }

  /**
   * True only when the held type is blood pressure, respiration or temperature; payload must be a
   * MeasurementType, as the kind 13 constructor stores.
   */
  public boolean isVitalSignMeasurement() {
    MeasurementType measurementType = (MeasurementType) payload;
    MeasurementType[] measurements = new MeasurementType[3];
    measurements[0] = MeasurementType.BLOOD_PRESSURE_MEASUREMENT;
    measurements[1] = MeasurementType.RESPIRATION_MEASUREMENT;
    measurements[2] = MeasurementType.TEMPERATURE_MEASUREMENT;
    return CollectionUtils.containsElement((Iterable) ArrayUtils.toList(measurements), measurementType);
  }

  /**
   * Treats payload as an ArrayList and count as a cursor into it: true while count is below the
   * list size, so an empty list gives false at once.
   */
  public boolean hasNext() {
    return this.count < ((ArrayList) this.payload).size();
  }

  /**
   * Component provider: payload is a ComponentRegistry2, and count picks which object to build,
   * with each case pulling its dependencies from the registry's providers. Any index outside 0 to
   * 23 throws an AssertionError carrying the index.
   */
  @Override
  public Object get() {
    final ComponentRegistry2 registry = (ComponentRegistry2) this.payload;
    switch (this.count) {
      case 0: {
        // Case 0: an EventLogger over the shared executor provider.
        ExecutorProvider executorProvider = (ExecutorProvider) registry.executorProviderProvider.get();
        return new EventLogger(executorProvider);
      }
      case 1:
        return new NullExecutorProvider(null);
      case 2: {
        CameraBackendSelector backendSelector = (CameraBackendSelector) registry.backendSelectorProvider.get();
        return new BackendSelectorFactory(backendSelector);
      }
      case 3: {
        // Case 3 builds the backend selector from the backends in the app delegate's config plus a
        // default backend made by the registry holder's own get.
        AppDelegate cpApplicationComponent = (AppDelegate) registry.serviceHolder.delegate;
        ResourceHolder3 rh = registry.holder;
        Context context = registry.appContext();
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        EventLogger eventLogger = (EventLogger) registry.eventLoggerProvider.get();
        Map cameraBackends = (Map) cpApplicationComponent.entryHolder.entries;

        CameraBackend defaultCameraBackend;
        try {
          // The Trace section covers only the creation of the default backend; the finally closes
          // it even if that creation throws.
          Trace.beginSection("Initialize defaultCameraBackend");
          defaultCameraBackend = (CameraBackend) rh.get();
        } finally {
          Trace.endSection();
        }

        // When the config lacks the CXCP-Camera2 id, the default backend is wrapped and added
        // under that id in a map built by MapLookup.withEntry; a config that already has the id
        // goes to the rejection below.
        if (!cameraBackends.containsKey(new BackendId("CXCP-Camera2"))) {
          BackendId backendId = new BackendId("CXCP-Camera2");
          CameraBackendWrapper backendWrapper = new CameraBackendWrapper(defaultCameraBackend);
          Map newBackends = MapLookup.withEntry(cameraBackends, new Pair2(backendId, backendWrapper));

          // Confirms the merged map holds the id before naming it as the selector's active
          // backend; if it does not, a warning lists the available ids and null is returned.
          if (newBackends.containsKey(new BackendId("CXCP-Camera2"))) {
            return new CameraBackendSelector("CXCP-Camera2", newBackends, context, coroutineRunner, eventLogger);
          }

          Preconditions2.warnMissingBackend(
              new StringBuilder("Failed to find ").append((Object) BackendId.of("CXCP-Camera2")),
              " in the list of available CameraPipe backends! Available values are ", newBackends.keySet());
          return null;
        }

        // Reached only when the configured map already contains the CXCP-Camera2 id; the message
        // says such a backend belongs in the internal backend field instead.
        ThrowHelpers.throwIllegalStateWithValues(BackendId.of("CXCP-Camera2"),
            ". Use CameraBackendConfig#internalBackend field instead.",
            "CameraBackendConfig#cameraBackends should not contain a backend with ");
        return null;
      }
      case 4: {
        // Case 4: the default camera backend, which also receives the registry itself wrapped in a
        // TaggedWrapper with tag 12.
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        CameraDeviceFactory cameraDeviceFactory = (CameraDeviceFactory) registry.cameraDeviceFactoryProvider.get();
        PermissionChecker permissionChecker = (PermissionChecker) registry.permissionCheckerProvider.get();
        CameraStateFactory cameraStateFactory = (CameraStateFactory) registry.cameraStateFactoryProvider.get();
        TaggedWrapper taggedWrapper = new TaggedWrapper(12, registry);
        Context context = registry.appContext();
        return new CameraBackend(coroutineRunner, cameraDeviceFactory, permissionChecker, cameraStateFactory,
            taggedWrapper, context);
      }
      case 5: {
        // Case 5 builds the coroutine runner and its three thread pools; the count of the
        // registry's countHolder sets the size of the general pool.
        ResourceHolder3 mgr = registry.countHolder;
        final EventLogger eventLogger1 = (EventLogger) registry.eventLoggerProvider.get();
        final ExecutorProvider executorProvider = (ExecutorProvider) registry.executorProviderProvider.get();
        final ArrayList services = new ArrayList<>();
        final ThreadFactory rawFactory = ExecutorFactory.defaultThreadFactory;
        final NamedThreadFactory ioFactory = ExecutorFactory.namedThreadFactory(rawFactory, "CXCP-IO-");
        // IO pool of 8 threads named with the CXCP-IO- prefix; each pool goes into services, the
        // list handed to the DeferredTaskRunner registered under THREAD.
        final ScheduledExecutorService ioService = ExecutorFactory.newScheduledExecutor(
            new ExecutorConfig(-1, ioFactory), 8);
        services.add(ioService);
        final CoroutineTaskDispatcher ioDispatcher = ExecutorDispatchers.toDispatcher(ioService);
        final NamedThreadFactory bgFactory = ExecutorFactory.namedThreadFactory(rawFactory, "CXCP-BG-");
        // Background pool of 4 threads with the CXCP-BG- prefix.
        final ScheduledExecutorService bgService = ExecutorFactory.newScheduledExecutor(
            new ExecutorConfig(-1, bgFactory), 4);
        services.add(bgService);
        final CoroutineTaskDispatcher bgDispatcher = ExecutorDispatchers.toDispatcher(bgService);
        final NamedThreadFactory defaultFactory = ExecutorFactory.namedThreadFactory(rawFactory, "CXCP-");
        // General pool sized by the holder's count with the CXCP- prefix; its dispatcher is the
        // one used by the main scope.
        final ScheduledExecutorService defaultThread = ExecutorFactory.newScheduledExecutor(
            new ExecutorConfig(-3, defaultFactory), mgr.count);
        services.add(defaultThread);
        final CoroutineTaskDispatcher threadDispatcher = ExecutorDispatchers.toDispatcher(defaultThread);
        final DeferredTaskRunner authHelper = new DeferredTaskRunner(12, services);
        eventLogger1.register(EventKind.THREAD, authHelper);
        final TaskRunner7 fetchUserAsync = new TaskRunner7(13, mgr, eventLogger1);
        final ActionDispatcher12 fetchRepoAudioJsonAsync = new ActionDispatcher12(23, mgr, eventLogger1);
        final MutableHolder cpScope = new MutableHolder();
        final MutableHolder defaultScope = new MutableHolder();
        // The CXCP scope runs on the general pool's dispatcher, while the CXCP-Dispatch scope gets
        // only the executor-provider context and a name, with no dispatcher of its own.
        cpScope.value = ScopeHelpers.newScope(
            ArchiveReviewUi.plusElement(new ExecutorProviderContext(executorProvider), threadDispatcher)
                .then(new mn1("CXCP")));
        defaultScope.value = ScopeHelpers.newScope(
            ArchiveReviewUi.plusElement(new ExecutorProviderContext(executorProvider), new mn1("CXCP-Dispatch")));
        // ScopeFactory receives the two MutableHolder objects themselves, not their values, and is
        // registered with the event logger under SCOPE.
        final ScopeFactory clock = new ScopeFactory(0, cpScope, defaultScope);
        eventLogger1.register(EventKind.SCOPE, clock);
        CoroutineScope initRunner = (CoroutineScope) cpScope.value;
        CoroutineScope diagnostics = (CoroutineScope) defaultScope.value;
        return new CoroutineRunner(initRunner, diagnostics, ioService, ioDispatcher, bgService, bgDispatcher,
            defaultThread, threadDispatcher, fetchUserAsync, fetchRepoAudioJsonAsync);
      }
      case 6: {
        // Case 6: the camera device factory, given the registry's component factory and factory
        // provider directly plus objects from the other providers.
        ComponentFactory componentFactory = registry.componentFactory;
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        Context context = registry.appContext();
        PackageManager packageManager = (PackageManager) registry.packageManagerProvider.get();
        PendingRequestMap pendingRequestMap = (PendingRequestMap) registry.pendingRequestMapProvider.get();
        ComponentFactory factoryProvider = registry.factoryProvider;
        EventLogger eventLogger = (EventLogger) registry.eventLoggerProvider.get();
        ExecutorProvider executorProvider = (ExecutorProvider) registry.executorProviderProvider.get();
        return new CameraDeviceFactory(componentFactory, coroutineRunner, context, packageManager,
            pendingRequestMap, factoryProvider, eventLogger, executorProvider);
      }
      case 7: {
        // Case 7: the system camera service; requireNonNull throws a NullPointerException if the
        // context returns none.
        Object systemService = registry.appContext().getSystemService("camera");
        Objects.requireNonNull(systemService);
        return (CameraManager) systemService;
      }
      case 8: {
        // Case 8: the app's PackageManager, checked for null the same way.
        PackageManager packageManager = registry.appContext().getPackageManager();
        Objects.requireNonNull(packageManager);
        return packageManager;
      }
      case 9:
        // Case 9: a new, empty PendingRequestMap.
        return new PendingRequestMap();
      case 10: {
        Context context2 = registry.appContext();
        CameraSetupResult cameraSetupResult = new CameraSetupResult();
        // Case 10: on API 35 and above, a DeviceSetupCompat over the context is set as the
        // fallback, whatever the manifest search below finds.
        if (Build.VERSION.SDK_INT >= 35) {
          cameraSetupResult.fallbackSetup = new DeviceSetupCompat(context2);
        }
        PackageInfo packageInfo;
        try {
          // Flags 132 are GET_SERVICES (4) plus GET_META_DATA (128), which populate services and
          // each service's metaData read below. If the app's own package is not found, the result
          // keeps only the fallback.
          packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 132);
        } catch (PackageManager.NameNotFoundException unused) {
          cameraSetupResult.deviceSetupCompat = null;
          return cameraSetupResult;
        }
        DeviceSetupCompat deviceSetupCompat = null;
        ServiceInfo[] serviceInfos = packageInfo.services;
        if (serviceInfos != null) {
          String str = null;
          // At most one declared service may name an implementation class under the provider key;
          // a second one logs a warning and makes this case return null instead of a result.
          for (ServiceInfo serviceInfo : serviceInfos) {
            BaseBundle metaData = serviceInfo.metaData;
            if (metaData != null) {
              String rawServiceClassName = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
              if (rawServiceClassName != null) {
                if (str != null) {
                  Preconditions2.warnDuplicate("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                  return null;
                }
                str = rawServiceClassName;
              }
            }
          }
          if (str != null) {
            try {
              // The named class must cast to DeviceSetupCompat and have a public constructor
              // taking a Context. Any failure in loading, construction or the cast is wrapped in
              // an IllegalStateException.
              deviceSetupCompat = (DeviceSetupCompat) Class.forName(str).getConstructor(Context.class)
                  .newInstance(context2);
            } catch (Exception exception) {
              throw new IllegalStateException(
                  "Failed to instantiate Play Services CameraDeviceSetupCompat implementation",
                  exception);
            }
          }
        }
        // Null here means no service declared the key, or the package declared no services.
        cameraSetupResult.deviceSetupCompat = deviceSetupCompat;
        return cameraSetupResult;
      }
      case 11: {
        // Case 11: the permission checker, using the app delegate's mode helper directly rather
        // than a provider.
        Context context3 = registry.appContext();
        CoroutineRunner coroutineRunner2 = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        ContextHolder contextHolder = (ContextHolder) registry.contextHolderProvider.get();
        MultiModeHelper rotationHelper = ((AppDelegate) registry.serviceHolder.delegate).modeHelper;
        ClockProvider clockProvider = (ClockProvider) registry.clockProviderProvider.get();
        return new PermissionChecker(context3, coroutineRunner2, contextHolder, rotationHelper, clockProvider);
      }
      case 12: {
        // Cases 12 and 13: a ContextHolder over the app context and a new ClockProvider.
        Context context = registry.appContext();
        return new ContextHolder(context);
      }
      case 13:
        return new ClockProvider();
      case 14: {
        // Case 14: the camera state factory, assembled from the outputs of five providers.
        ContextHolder contextHolder = (ContextHolder) registry.contextHolderProvider.get();
        CameraInteropFactory cameraInteropFactory = (CameraInteropFactory) registry.cameraInteropFactoryProvider.get();
        CameraSessionFactory cameraSessionFactory = (CameraSessionFactory) registry.cameraSessionFactoryProvider.get();
        PendingRequestMap pendingRequestMap = (PendingRequestMap) registry.pendingRequestMapProvider.get();
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        return new CameraStateFactory(contextHolder, cameraInteropFactory, cameraSessionFactory,
            pendingRequestMap, coroutineRunner);
      }
      case 15: {
        // Case 15 builds the interop factory. A fresh MultiModeHelper, CameraControllerFactory and
        // CaptureHelperFactory are created here for it rather than fetched from providers, and the
        // coroutine runner provider is asked once for each consumer.
        Object obj10 = CameraInteropFactory.sentinel;
        Object obj11 = MultiModeHelper.drawableAttrs;
        ComponentFactory componentFactory = registry.componentFactory;
        ServiceHolder serviceHolder = registry.serviceHolder;
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        MultiModeHelper rotationHelper2 = new MultiModeHelper(componentFactory, coroutineRunner);
        PermissionChecker permissionChecker2 = (PermissionChecker) registry.permissionCheckerProvider.get();
        PendingRequestMap pendingRequestMap = (PendingRequestMap) registry.pendingRequestMapProvider.get();
        CameraSurfaceFactory cameraSurfaceFactory = (CameraSurfaceFactory) registry.cameraSurfaceFactoryProvider.get();
        ClockProvider clockProvider = (ClockProvider) registry.clockProviderProvider.get();
        BackendOptions options = ((AppDelegate) serviceHolder.delegate).options;
        CoroutineRunner coroutineRunner1 = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        CameraControllerFactory controllerFactory = new CameraControllerFactory(rotationHelper2, permissionChecker2,
            pendingRequestMap, cameraSurfaceFactory, clockProvider, options, coroutineRunner1);
        PendingRequestMap pendingRequestMap1 = (PendingRequestMap) registry.pendingRequestMapProvider.get();
        ComponentFactory componentFactory1 = registry.componentFactory;
        CoroutineRunner coroutineRunner2 = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        ExecutorProvider executorProvider = (ExecutorProvider) registry.executorProviderProvider.get();
        CaptureHelperFactory captureHelperFactory = new CaptureHelperFactory(componentFactory1, coroutineRunner2,
            executorProvider);
        ClockProvider clockProvider1 = (ClockProvider) registry.clockProviderProvider.get();
        DevicePolicyHelper devicePolicyHelper = (DevicePolicyHelper) registry.devicePolicyHelperProvider.get();
        ComponentSupplier componentSupplier = (ComponentSupplier) registry.componentSupplierProvider.get();
        BackendOptions options1 = ((AppDelegate) serviceHolder.delegate).options;
        CoroutineRunner coroutineRunner3 = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        return new CameraInteropFactory(controllerFactory, pendingRequestMap1, captureHelperFactory, clockProvider1,
            devicePolicyHelper, componentSupplier, options1, coroutineRunner3);
      }
      case 16: {
        // Case 16: the surface factory, built from the permission checker and provider factory
        // providers.
        Object cameraSurfaceFactory = CameraSurfaceFactory.sentinel;
        PermissionChecker permissionChecker = (PermissionChecker) registry.permissionCheckerProvider.get();
        ProviderFactory2 providerFactory = (ProviderFactory2) registry.providerFactoryProvider.get();
        return new CameraSurfaceFactory(permissionChecker, providerFactory);
      }
      case 17: {
        ServiceHolder serviceHolder = registry.serviceHolder;
        // Case 17: a new ProviderFactory2 with no arguments.
        return new ProviderFactory2();
      }
      case 18: {
        // Case 18: wraps the device policy system service, failing with a NullPointerException if
        // it is absent.
        Object systemService2 = registry.appContext().getSystemService("device_policy");
        Objects.requireNonNull(systemService2);
        return new DevicePolicyHelper((DevicePolicyManager) systemService2);
      }
      case 19: {
        // Case 19: a ComponentSupplier built from the runner, logger and executor provider.
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        EventLogger eventLogger = (EventLogger) registry.eventLoggerProvider.get();
        ExecutorProvider executorProvider = (ExecutorProvider) registry.executorProviderProvider.get();
        return new ComponentSupplier(coroutineRunner, eventLogger, executorProvider);
      }
      case 20: {
        // Case 20: the session factory, which takes the interop factory from its provider.
        CoroutineRunner coroutineRunner = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        CameraSurfaceFactory cameraSurfaceFactory = (CameraSurfaceFactory) registry.cameraSurfaceFactoryProvider.get();
        CameraInteropFactory cameraInteropFactory = (CameraInteropFactory) registry.cameraInteropFactoryProvider.get();
        return new CameraSessionFactory(coroutineRunner, cameraSurfaceFactory, cameraInteropFactory);
      }
      case 21: {
        CoroutineRunner coroutineRunner3 = (CoroutineRunner) registry.coroutineRunnerProvider.get();
        CameraBackendSelector backendSelector = (CameraBackendSelector) registry.backendSelectorProvider.get();
        return new NullCameraSupplier();
      }
      case 22:
        // Cases 22 and 23 return new objects that take no dependencies.
        return new SessionHelper();
      case 23:
        return new DefaultProvider2();
      default:
        throw new AssertionError(this.count);
    }
  }

  /**
   * Kind 15 keeps p1 in count and starts with an empty HashMap payload.
   */
  public ResourceHolder3(int p1) {
    this.kind = 15;
    this.count = p1;
    this.payload = new HashMap<>();
  }

  /**
   * Sets only kind, so payload stays null and count stays 0; the byte argument is not stored.
   */
  public ResourceHolder3(int kind, byte marker) {
    this.kind = kind;
  }

  /**
   * Kind 12 holding a single segment in a one-element array, with the given count.
   */
  public ResourceHolder3(int count, Segment segment) {
    this.kind = 12;
    this.count = count;
    this.payload = new Segment[] {segment};
  }

  /**
   * Kind 12 holding two segments in order, with count fixed at 62.
   */
  public ResourceHolder3(Segment first, Segment second) {
    this.kind = 12;
    this.count = 62;
    this.payload = new Segment[] {first, second};
  }

  /**
   * Kind 11 stores the caller's array reference itself, so later changes the caller makes to it
   * show through here.
   */
  public ResourceHolder3(int count, Segment[] segments) {
    this.kind = 11;
    this.count = count;
    this.payload = segments;
  }

  /**
   * Kind 0 dialog holder. It resolves a theme id once from 0 and keeps it in count for
   * createDialog, then resolves again from that id for the ContextThemeWrapper stored in the
   * DialogParams.
   */
  public ResourceHolder3(Context context) {
    this.kind = 0;
    int themeResId = AlertDialogBuilder.resolveThemeResId(context, 0);
    this.payload = new DialogParams(new ContextThemeWrapper(context,
        AlertDialogBuilder.resolveThemeResId(context, themeResId)));
    count = themeResId;
  }

  @Override
  public String toString() {
    // Only kind 13 replaces the default Object text, so the held measurement type does not show up
    // in logs or string concatenation.
    switch (this.kind) {
      case 13:
        return "WatchMeasurementRunToken[redacted]";
      default:
        return super.toString();
    }
  }

  /**
   * Builds an AlertDialogBuilder from the stored DialogParams and the theme id in count; payload
   * must be the DialogParams set by the Context constructor.
   */
  public AlertDialogBuilder createDialog() {
    DialogParams params = (DialogParams) this.payload;
    ContextThemeWrapper context = params.context;
    AlertDialogBuilder builder = new AlertDialogBuilder(context, this.count);
    View view = params.customView;
    DialogController controller = builder.controller;
    // A custom view takes the place of the title and icon, which are then not copied to the
    // controller at all.
    if (view != null) {
      controller.customView = view;
    } else {
      CharSequence title = params.title;
      if (title != null) {
        controller.title = title;
        TextView textView = controller.titleView;
        // The controller keeps the title either way; the view is updated only if it already
        // exists.
        if (textView != null) {
          textView.setText(title);
        }
      }
      Drawable icon = params.icon;
      if (icon != null) {
        controller.icon = icon;
        ImageView imageView = controller.iconView;
        if (imageView != null) {
          // 0 is View.VISIBLE, so setting an icon also shows an icon view that was hidden.
          imageView.setVisibility(0);
          controller.iconView.setImageDrawable(icon);
        }
      }
    }
    // With an adapter, a list view is inflated from the controller's list layout and given the
    // adapter and checked item, plus an item click listener when one is set.
    if (params.adapter != null) {
      AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(
          controller.listLayout, null);
      // The cancelable flag picks the multi-choice item layout; otherwise the single-choice layout
      // is used.
      int i1 = params.cancelable ? controller.multiChoiceLayout : controller.singleChoiceLayout;
      ListAdapter listAdapter = params.adapter;
      controller.adapter = listAdapter == null
          ? new DialogListAdapter(context, i1, android.R.id.text1, null)
          : listAdapter;
      controller.checkedItem = params.checkedItem;
      if (params.onClickListener != null) {
        listView.setOnItemClickListener(new DialogItemClickListener(params, controller));
      }
      // Choice mode 1 is ListView.CHOICE_MODE_SINGLE.
      if (params.cancelable) {
        listView.setChoiceMode(1);
      }
      controller.listView = listView;
    }
    // Whatever the params hold, the dialog is cancelable, closes on an outside touch, and has no
    // cancel or dismiss listener.
    builder.setCancelable(true);
    builder.setCanceledOnTouchOutside(true);
    builder.setOnCancelListener(null);
    builder.setOnDismissListener(null);
    // When customTitleView is set, it becomes the key listener.
    MenuDialogHelper menuDialogHelper = params.customTitleView;
    if (menuDialogHelper != null) {
      builder.setOnKeyListener(menuDialogHelper);
    }
    return builder;
  }

  /**
   * General constructor that stores its three arguments as given; parseComplexColor uses it for
   * its results.
   */
  public ResourceHolder3(Object payload, int count, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.count = count;
  }

  /**
   * Inflates a color resource whose root is gradient or selector, returning a kind 1 holder. A
   * gradient gives a Shader payload with count 0, and a selector gives a null payload with the
   * default color in count; any other root tag, or a file with no start tag, throws
   * XmlPullParserException.
   */
  public static ResourceHolder3 parseComplexColor(Resources r, int resId, Resources.Theme theme)
      throws IOException, XmlPullParserException {
    XmlPullParser parser = r.getXml(resId);
    AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    // Skips the prolog, comments and whitespace until the first start tag or the end of the
    // document.
    while ((type = parser.next()) != XmlPullParser.START_TAG &&
        type != XmlPullParser.END_DOCUMENT) {
    }
    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }

    final String name = parser.getName();
    switch (name) {
      case "gradient": {
        String name2 = parser.getName();
        if (name2.equals("gradient")) {
          TypedArray a;
          if (theme == null) {
            a = r.obtainAttributes(attrs, ResourceAttributes.emptyAttrIdsB);
          } else {
            a = theme.obtainStyledAttributes(attrs, ResourceAttributes.emptyAttrIdsB, 0, 0);
          }
          // Each attribute is taken from the TypedArray only when the raw tag has it in the
          // android namespace, else it is 0. So an absent type means linear and an absent tileMode
          // means clamp.
          float startX =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX")
                  != null
                  ? a.getFloat(8, 0.0f)
                  : 0.0f;
          float startY =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY")
                  != null
                  ? a.getFloat(9, 0.0f)
                  : 0.0f;
          float endX =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX")
                  != null
                  ? a.getFloat(10, 0.0f)
                  : 0.0f;
          float endY =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY")
                  != null
                  ? a.getFloat(11, 0.0f)
                  : 0.0f;
          float centerX =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "centerX")
                  != null
                  ? a.getFloat(3, 0.0f)
                  : 0.0f;
          float centerY =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "centerY")
                  != null
                  ? a.getFloat(4, 0.0f)
                  : 0.0f;
          int type2 =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type")
                  != null
                  ? a.getInt(2, 0)
                  : 0;
          int startColor =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "startColor")
                  != null
                  ? a.getColor(0, 0)
                  : 0;
          // Kept as its own flag so a centerColor of 0, fully transparent, still counts as present
          // when the color set is chosen below.
          boolean hasCenterColor =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "centerColor")
                  != null;
          int centerColor =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "centerColor")
                  != null
                  ? a.getColor(7, 0)
                  : 0;
          int endColor =
              parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor")
                  != null
                  ? a.getColor(1, 0)
                  : 0;
          int tileMode =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "tileMode")
                  != null
                  ? a.getInt(6, 0)
                  : 0;
          float gradientRadius =
              parser.getAttributeValue(
                  "http://schemas.android.com/apk/res/android", "gradientRadius")
                  != null
                  ? a.getFloat(5, 0.0f)
                  : 0.0f;
          // Recycled before the children are walked, since each needed value has already been
          // copied into a local.
          a.recycle();

          // Only direct children of gradient are examined: deeper tags are skipped, and the loop
          // stops at the gradient's own end tag or at the end of the document.
          final int innerDepth = parser.getDepth() + 1;
          ArrayList<Float> posList = new ArrayList<>(20);
          ArrayList<Integer> colorList = new ArrayList<>(20);
          while (true) {
            int type3 = parser.next();
            if (type3 == XmlPullParser.END_DOCUMENT) {
              break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type3 == XmlPullParser.END_TAG) {
              break;
            }
            if (type3 == XmlPullParser.START_TAG && depth <= innerDepth) {
              if (parser.getName().equals("item")) {
                TypedArray array2;
                if (theme == null) {
                  array2 =
                      r.obtainAttributes(attrs, ResourceAttributes.tertiaryAttrIds);
                } else {
                  array2 =
                      theme.obtainStyledAttributes(
                          attrs, ResourceAttributes.tertiaryAttrIds, 0, 0);
                }
                boolean hasColor = array2.hasValue(0);
                boolean hasOffset = array2.hasValue(1);
                // Each item must have both a color and an offset; an item missing either aborts
                // the parse, with its position in the message.
                if (hasColor && hasOffset) {
                  int color = array2.getColor(0, 0);
                  float offset = array2.getFloat(1, 0.0f);
                  array2.recycle();
                  colorList.add(color);
                  posList.add(offset);
                } else {
                  throw new XmlPullParserException(
                      parser.getPositionDescription()
                          + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
              }
            }
          }

          GradientColors gradientColors;
          // Item children take priority over the attribute colors. Without items, a centerColor
          // attribute gives three stops, else the start and end pair gives two.
          if (colorList.size() > 0) {
            gradientColors = new GradientColors(colorList, posList);
          } else if (hasCenterColor) {
            gradientColors = new GradientColors(startColor, centerColor, endColor);
          } else {
            gradientColors = new GradientColors(startColor, endColor);
          }

          Shader gradient;
          Shader.TileMode tm;

          // Type 1 is radial and needs a positive radius, type 2 is sweep and ignores tileMode,
          // and any other value is linear. tileMode 1 repeats, 2 mirrors, and anything else
          // clamps.
          switch (type2) {
            case 1:
              if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException(
                    "<gradient> tag requires 'gradientRadius' attribute with radial type");
              }
              switch (tileMode) {
                case 1:
                  tm = Shader.TileMode.REPEAT;
                  break;
                case 2:
                  tm = Shader.TileMode.MIRROR;
                  break;
                default:
                  tm = Shader.TileMode.CLAMP;
                  break;
              }
              gradient =
                  new RadialGradient(
                      centerX,
                      centerY,
                      gradientRadius,
                      (int[]) gradientColors.colors,
                      (float[]) gradientColors.offsets,
                      tm);
              break;
            case 2:
              gradient =
                  new SweepGradient(
                      centerX,
                      centerY,
                      (int[]) gradientColors.colors,
                      (float[]) gradientColors.offsets);
              break;
            default:
              switch (tileMode) {
                case 1:
                  tm = Shader.TileMode.REPEAT;
                  break;
                case 2:
                  tm = Shader.TileMode.MIRROR;
                  break;
                default:
                  tm = Shader.TileMode.CLAMP;
                  break;
              }
              gradient =
                  new LinearGradient(
                      startX,
                      startY,
                      endX,
                      endY,
                      (int[]) gradientColors.colors,
                      (float[]) gradientColors.offsets,
                      tm);
              break;
          }
          // The Shader becomes the payload; count 0 and kind 1 mark a gradient result.
          return new ResourceHolder3(gradient, 0, 1);
        } else {
          throw new XmlPullParserException(
              parser.getPositionDescription()
                  + ": invalid gradient color tag "
                  + name2);
        }
      }
      case "selector": {
        // The whole selector is inflated, but only its default color is kept.
        ColorStateList csl = ColorStateLists.inflate(r, parser, attrs, theme);
        return new ResourceHolder3(null, csl.getDefaultColor(), 1);
      }
      default:
        throw new XmlPullParserException(
            parser.getPositionDescription() + ": unsupported complex color tag " + name);
    }
  }

  /**
   * Maps a key to a file in the payload directory. Name, region, version, language, measurement
   * name and an optional CDN line are joined with newlines and hashed with SHA-256, so each file
   * name is 64 hex characters, and keys that differ only in the CDN flag get different files.
   */
  public File cacheFile(CacheKey3 key) {
    try {
      // Any change to this joined text changes the hash and so leaves files written under the old
      // text unreachable.
      String keyString = key.name
          + '\n'
          + key.region
          + '\n'
          + key.version
          + '\n'
          + key.language
          + '\n'
          + key.measurement.name()
          + (key.useCdn ? "\nCDN" : "");
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = digest.digest(keyString.getBytes(kv0.a));
      File base = (File) this.payload;
      // Hex-encode the digest, two digits per byte
      StringBuilder builder = new StringBuilder();
      builder.append("");
      int written = 0;
      // The index advances by the value appendFormatted returns, not by i++.
      for (int i = 0; i < hash.length;
          i = StringFormats.appendFormatted(new Object[] {hash[i]}, 1, "%02x", builder, i, 1)) {
        if (++written > 1) {
          builder.append("");
        }
      }
      builder.append("");
      String formatted = builder.toString();
      return new File(base, formatted);
    } catch (Throwable t) {
      // Any exception, including the checked NoSuchAlgorithmException from getInstance, passes
      // through rethrowUnchecked unchanged and undeclared.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Erasure makes the cast to T unchecked at runtime, so a checked exception is thrown as-is
   * without a throws clause; callers write throw in front only so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Returns the stored entry for the key, or null when no file exists or it cannot be read. A file
   * that fails to open or parse is deleted, so the next read does not hit it again.
   */
  public KeyedBytes readCacheEntry(CacheKey3 key) {
    File file;
    DataInputStream dis;
    try {
      file = cacheFile(key);
      if (!file.isFile()) {
        return null;
      }
      FileInputStream fis = new FileInputStream(file);
      BufferedInputStream bis = new BufferedInputStream(fis, 8192);
      dis = new DataInputStream(bis);
    } catch (IOException t) {
      cacheFile(key).delete();
      return null;
    }
    KeyedBytes entry;
    try {
      String cacheKey = dis.readUTF();
      int length = dis.readInt();
      // The stored length must lie between 0 and key.maxLength(), so a corrupt -1 or an oversized
      // value is treated as an I/O error before any buffer is allocated.
      if (length < 0 || length > key.maxLength()) {
        throw new IOException("corrupt");
      }
      byte[] body = new byte[length];
      dis.readFully(body);

      // Each successful read updates the file's modification time.
      file.setLastModified(System.currentTimeMillis());
      entry = new KeyedBytes(Objects.requireNonNull(cacheKey), body);
    } catch (Throwable th) {
      try {
        ActionButtonsKt.closeQuietly(dis, th);
        throw th;
      } catch (IOException t) {
        cacheFile(key).delete();
        return null;
      }
    }
    // A failing close after a good read also discards the entry and deletes the file.
    try {
      dis.close();
      return entry;
    } catch (IOException t) {
    }
    cacheFile(key).delete();
    return null;
  }

  /**
   * Writes the entry to a .tmp file beside the target and then renames it into place, so a write
   * that fails midway leaves a partial .tmp file rather than a partial target. Each I/O failure
   * ends the write silently.
   */
  public void writeCacheEntry(CacheKey3 key, KeyedBytes cachedValue) {
    File file;
    File tmp;
    DataOutputStream dos;
    try {
      ((File) this.payload).mkdirs();
      file = cacheFile(key);
      File base = (File) this.payload;
      String tmpName = file.getName() + ".tmp";
      tmp = new File(base, tmpName);
      FileOutputStream fos = new FileOutputStream(tmp);
      BufferedOutputStream bos = new BufferedOutputStream(fos, 8192);
      dos = new DataOutputStream(bos);
    } catch (IOException io) {
      return;
    }
    try {
      // Layout is the UTF key, an int length, then exactly that many bytes, which is what
      // readCacheEntry reads back.
      dos.writeUTF(cachedValue.key);
      dos.writeInt(cachedValue.data.length);
      dos.write(cachedValue.data);
    } catch (Throwable th) {
      try {
        ActionButtonsKt.closeQuietly(dos, th);
        throw th;
      } catch (IOException io) {
        return;
      }
    }
    try {
      dos.close();
      // If the rename fails, the old target is deleted and the rename is tried once more; if that
      // fails too, the .tmp file is removed and the entry is lost.
      if (!tmp.renameTo(file)) {
        file.delete();
        if (!tmp.renameTo(file)) {
          tmp.delete();
        }
      }
    } catch (IOException io) {
      return;
    }
    // Every 20th write, trim the cache directory down to 100 MiB
    if (++this.count % 20 == 1) {
      synchronized (this) {
        File[] files = ((File) this.payload).listFiles();
        // listFiles returns null when the directory is missing or unreadable, and trimming is then
        // skipped.
        if (files == null) {
          return;
        }
        // Only plain files count toward the total; subdirectories are neither summed nor deleted.
        ArrayList<File> fileList = new ArrayList<>();
        for (File f : files) {
          if (f.isFile()) {
            fileList.add(f);
          }
        }
        long total = 0L;
        for (File f : fileList) {
          total += f.length();
        }
        long maxBytes = 104857600L;
        if (total > maxBytes) {
          // Files are deleted in the order ComparatorByType(2) gives until the total is within the
          // limit, and a file that fails to delete is not subtracted. For example, 120 MiB with a
          // 30 MiB file first removes only that file, leaving 90 MiB.
          for (File f : (List<File>) CollectionUtils.sortedByComparator(fileList, new ComparatorByType(2))) {
            if (total <= maxBytes) {
              break;
            }
            long fileSize = f.length();
            if (f.delete()) {
              total -= fileSize;
            }
          }
        }
      }
    }
  }

  /**
   * For one language, name and region, deletes the cache files for each element the cartesian
   * iterator yields, with both CDN flags and 1 as the fourth key field. Files whose keys differ in
   * any other field are kept.
   */
  public void deleteCacheFiles(String language, String name, String region) {
    EntryList2 measurements = ImageSize.all;
    ReadOnlyIterator it = HashUtils.cartesian(measurements, measurements);
    while (it.hasNext()) {
      ImageSize measurement = (ImageSize) it.next();
      for (Boolean value : (List<Boolean>) MembershipOrderUiKt.listOf(new Boolean[] {Boolean.FALSE, Boolean.TRUE})) {
        boolean useCdn = value;
        cacheFile(new CacheKey3(language, name, region, 1, measurement, useCdn)).delete();
      }
    }
  }

  /**
   * Stores a Serializable payload under the given kind and leaves count at 0.
   */
  public ResourceHolder3(int kind, Serializable payload) {
    this.kind = kind;
    this.payload = payload;
  }
}
