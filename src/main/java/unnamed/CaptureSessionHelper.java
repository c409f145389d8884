/*
 * Combines three roles in one final class: native and frame processor entry points, a component
 * mapper whose branch is picked by the mode field, and an equality check for AppAssets values.
 * Static helpers sit alongside and share no state with instances. They classify a requested output
 * size into a SizeTier and build SurfaceConfig values. They run a block inside a snapshot scope
 * and detach or restore a snapshot's observer, reading the thread's current snapshot through
 * SnapshotHelper.threadSnapshot and owner ids. They also condense a MetricTable into a
 * WatchSaveSwitchState made of id sets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class CaptureSessionHelper implements NativeProcessor, FrameProcessor, ResultMapper {
    /**
     * Picks the branch taken by map: 8 builds a lazy Parser holder, and any other value takes the
     * default branch; no other instance method reads it.
     */
    public final int mode;

    /**
     * Does nothing with its five handles; release, start and waitUntilIdle below are empty in the
     * same way.
     */
    @Override
    public final void close(long l, long l2, long l3, long l4, long l5) {
    }

    /**
     * Every initialize method here returns the constant 1 whatever its arguments, so callers get a
     * non-zero handle although no setup is done.
     */
    @Override
    public final long initialize(byte[] bArr, long l, long l2, long l3, long l4, long l5) {
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long l) {
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    /**
     * All three process methods ignore the frame data and dimensions they are given and return
     * whatever NativeEngine's shared instance currently holds as its result.
     */
    @Override
    public final byte[] process(long l, long l2, long l3, byte[] bArr, int i, int i2, int i3, int i4) {
        return NativeEngine.instance().getResult();
    }

    @Override
    public final byte[] processBitmap(long l, long l2, Bitmap bitmap, int i, int i2, int i3, int i4) {
        return NativeEngine.instance().getResult();
    }

    @Override
    public final byte[] processYuvFrame(long l, long l2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2, int i3, int i4, int i5, int i6) {
        return NativeEngine.instance().getResult();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void start(long j) {
    }

    /**
     * Reports success for any handle.
     */
    @Override
    public final boolean stop(long j) {
        return true;
    }

    @Override
    public final void waitUntilIdle(long j) {
    }

    public CaptureSessionHelper(int i) {
        this.mode = i;
    }

    /**
     * The options are not read; this constructor fixes mode at 0, which sends map to its default
     * branch.
     */
    public CaptureSessionHelper(SessionOptions sessionOptions) {
        this.mode = 0;
    }

    /**
     * Mode 8 returns a holder around a lazy Parser provider, so Parser is not resolved during the
     * call. Any other mode fetches SdkContext from the container, makes sure
     * ServiceRegistry.instances exists, looks up the entry keyed by a fresh LoggingOptions and
     * returns a new ServiceHandle(0).
     */
    @Override
    public final Object map(DependencyContainer componentContainer) {
        switch (this.mode) {
            case 8: {
                ProviderHandle provider = componentContainer.lazy(Parser.class);
                return new ResourceHolder2(provider);
            }
            default: {
                SdkContext context = (SdkContext) componentContainer.get(SdkContext.class);
                synchronized (ServiceRegistry.class) {
                    LoggingOptions options = new LoggingOptions();
                    synchronized (ServiceRegistry.class) {
                        InstanceMap instances = ServiceRegistry.instances;
                        // The map is created with capacity 1 on first use while the
                        // ServiceRegistry class lock is held, so two threads cannot each install
                        // their own.
                        if (instances == null) {
                            instances = new InstanceMap(1);
                            ServiceRegistry.instances = instances;
                        }
                        AppUtilityHub appUtilityHub = (AppUtilityHub) instances.get(options);
                    }
                }
                return new ServiceHandle(0);
            }
        }
    }

    /**
     * Shorthand for newConfig with SurfaceConfig.defaultUseCase as the stabilization.
     */
    public static final SurfaceConfig newDefaultConfig(ConfigType imageFormat, SizeTier size) {
        return newConfig(imageFormat, size, SurfaceConfig.defaultUseCase);
    }

    /**
     * Both arguments are cast to AppAssets, so any other type throws ClassCastException. When both
     * are present, extractedDir, hasDecls, assetsDir and downloadPage are compared with ==, and
     * only scriptHash goes through Objects2.nullSafeEquals.
     */
    @Override
    public final boolean areEqual(Object obj, Object obj2) {
        AppAssets appAssets = (AppAssets) obj;
        AppAssets appAssets2 = (AppAssets) obj2;
        if (appAssets == null || appAssets2 == null) {
            // Equal only when both are missing
            return !((appAssets == null) ^ (appAssets2 == null));
        }
        return appAssets.extractedDir == appAssets2.extractedDir && Objects2.nullSafeEquals(appAssets.scriptHash, appAssets2.scriptHash) && appAssets.hasDecls == appAssets2.hasDecls && appAssets.assetsDir == appAssets2.assetsDir && appAssets.downloadPage == appAssets2.downloadPage;
    }

    /**
     * The getClass calls throw NullPointerException for a null size or useCase before anything is
     * built; imageFormat is passed through unchecked.
     */
    public static final SurfaceConfig newConfig(ConfigType imageFormat, SizeTier size, Stabilization useCase) {
        size.getClass();
        useCase.getClass();
        return new SurfaceConfig(imageFormat, size, useCase);
    }

    public static final Snapshot2 currentSnapshot() {
        return (Snapshot2) SnapshotHelper.threadSnapshot.get();
    }

    /**
     * Runs block with readObserver attached and returns its result. A TransparentSnapshot that is
     * current and owned by this thread is reused: for the call its read observer is merged with
     * readObserver, and the finally block puts both observers back even if block throws.
     */
    public static final Object runInSnapshot(SnapshotMapper readObserver, ValueSupplier block) {
        Snapshot2 currentSnapshot = (Snapshot2) SnapshotHelper.threadSnapshot.get();
        if (currentSnapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) currentSnapshot;
            if (transparentSnapshot.ownerId == SystemIcons.currentThreadId()) {
                // Reuse the thread's own transparent snapshot and restore its observers afterwards
                UnaryFunction previousReadObserver = transparentSnapshot.readObserver;
                UnaryFunction previousWriteObserver = transparentSnapshot.writeObserver;
                try {
                    transparentSnapshot.readObserver = SnapshotHelper.mergeReadObservers(readObserver, previousReadObserver, true);
                    transparentSnapshot.writeObserver = previousWriteObserver;
                    return block.get();
                } finally {
                    transparentSnapshot.readObserver = previousReadObserver;
                    transparentSnapshot.writeObserver = previousWriteObserver;
                }
            }
        }
        // Otherwise a fresh scope is made. A non-root current snapshot gets a nested snapshot. If
        // the root is current, or no snapshot is current, a new TransparentSnapshot is created
        // over the root or over nothing.
        Snapshot2 takeMutableSnapshot;
        if (currentSnapshot != null && !(currentSnapshot instanceof RootSnapshot)) {
            takeMutableSnapshot = currentSnapshot.takeNestedSnapshot(readObserver);
        } else {
            takeMutableSnapshot = new TransparentSnapshot(currentSnapshot instanceof RootSnapshot ? (RootSnapshot) currentSnapshot : null, readObserver, null, true, false);
        }
        Object result;
        // The value returned by takeCurrent goes to closeSnapshot once block finishes. apply on
        // the new snapshot runs last, in the outer finally, so both steps happen whether block
        // returns or throws.
        try {
            Snapshot2 applied = takeMutableSnapshot.takeCurrent();
            try {
                result = block.get();
            } finally {
                Snapshot2.closeSnapshot(applied);
            }
        } finally {
            takeMutableSnapshot.apply();
        }
        return result;
    }

    /**
     * Handles the two outcomes of detachSnapshot by identity. A snapshot different from previous
     * is closed and previous is applied. When it is the same object, only readObserver is put back
     * on it.
     */
    public static final void applySnapshot(Snapshot2 snapshot, Snapshot2 previous, UnaryFunction readObserver) {
        if (previous != snapshot) {
            previous.getClass();
            Snapshot2.closeSnapshot(snapshot);
            previous.apply();
        } else if (snapshot instanceof TransparentSnapshot) {
            ((TransparentSnapshot) snapshot).readObserver = readObserver;
        } else if (snapshot instanceof ReusableSnapshot) {
            ((ReusableSnapshot) snapshot).observer = readObserver;
        } else {
            // Only transparent and reusable snapshots can have an observer restored, so any other
            // reused snapshot is reported through Unreachable.
            Unreachable.reportReuse(snapshot, "Non-transparent snapshot was reused: ");
        }
    }

    /**
     * Stops read observation for the current thread. A transparent or reusable snapshot owned by
     * this thread is kept, and only its observer is nulled. In every other case a new transparent
     * snapshot without an observer is created over snapshot, made current and returned in its
     * place.
     */
    public static final Snapshot2 detachSnapshot(Snapshot2 snapshot) {
        if ((snapshot instanceof TransparentSnapshot) && ((TransparentSnapshot) snapshot).ownerId == SystemIcons.currentThreadId()) {
            ((TransparentSnapshot) snapshot).readObserver = null;
        } else if ((snapshot instanceof ReusableSnapshot) && ((ReusableSnapshot) snapshot).ownerId == SystemIcons.currentThreadId()) {
            ((ReusableSnapshot) snapshot).observer = null;
        } else {
            Snapshot2 createTransparentSnapshot = SnapshotHelper.createTransparentSnapshot(snapshot, null, false);
            createTransparentSnapshot.takeCurrent();
            snapshot = createTransparentSnapshot;
        }
        return snapshot;
    }

    /**
     * Builds three id sets from the entries. The first holds ids of entries with a detail. The
     * second holds ids without a detail that are ENABLED or blocked for a reason other than NONE
     * or NOT_ENABLED. The third holds all ids. Sets drop duplicate ids. Example: a (detail), b (no
     * detail, not ENABLED, reason NOT_ENABLED) and c (no detail, ENABLED) give {a}, {c} and {a, b,
     * c}.
     */
    public static final WatchSaveSwitchState buildUseCaseState(MetricTable metricTable) {
        metricTable.getClass();
        Iterable entries = metricTable.entries;
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            if (((MetricEntry) obj).getDetail() != null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((MetricEntry) it.next()).id);
        }
        Set unsafe = CollectionUtils.toSet(arrayList2);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : entries) {
            MetricEntry metricEntry = (MetricEntry) obj2;
            if (metricEntry.getDetail() == null && (metricEntry.status == FlagStatus.ENABLED || !ArrayUtils.setOf(new BlockReason[]{BlockReason.NONE, BlockReason.NOT_ENABLED}).contains(metricEntry.reason))) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList(MembershipOrderUiKt.sizeHint(arrayList3));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((MetricEntry) it2.next()).id);
        }
        Set unsafe2 = CollectionUtils.toSet(arrayList4);
        String title = metricTable.title;
        ArrayList arrayList5 = new ArrayList(MembershipOrderUiKt.sizeHint(entries));
        Iterator it3 = entries.iterator();
        while (it3.hasNext()) {
            arrayList5.add(((MetricEntry) it3.next()).id);
        }
        return new WatchSaveSwitchState(unsafe, unsafe2, title, CollectionUtils.toSet(arrayList5));
    }

    /**
     * Turns format code i and a requested size into a SurfaceConfig, and an unknown code falls
     * back to PRIV. The tier starts at NOT_SUPPORT and stays there when no rule matches; i2 and
     * selectionStrategy choose which rules apply.
     */
    public static final SurfaceConfig selectCaptureSize(int i, Size size, CaptureCapabilities captureCapabilities, int i2, SelectionStrategy selectionStrategy, Stabilization stabilization) {
        LinkedHashMap linkedHashMap = captureCapabilities.fullSizes;
        size.getClass();
        selectionStrategy.getClass();
        stabilization.getClass();
        ConfigType configType = (ConfigType) SurfaceConfig.codeToFormat.get(i);
        if (configType == null) {
            configType = ConfigType.PRIV;
        }
        SizeTier sizeTier = SizeTier.NOT_SUPPORT;
        Size baseSize = SizeConstants.baseSize;
        int area = size.getWidth() * size.getHeight();
        // With i2 == 1 only two limits are tried, both taken from the per-format 720p and 1440p
        // sizes through SizeConstants.getSizeKey; a larger area stays NOT_SUPPORT.
        if (i2 == 1) {
            if (area <= SizeConstants.getSizeKey((Size) captureCapabilities.sizes720p.get(i))) {
                sizeTier = SizeTier.S720P_16_9;
            } else if (area <= SizeConstants.getSizeKey((Size) captureCapabilities.sizes1440p.get(i))) {
                sizeTier = SizeTier.S1440P_4_3;
            }
        } else if (selectionStrategy == SelectionStrategy.FEATURE_COMBINATION_TABLE) {
            Size size2 = (Size) linkedHashMap.get(i);
            for (SizeTier tier : SurfaceConfig.supportedSizes) {
                if (size.equals(tier.size)) {
                    sizeTier = tier;
                    break;
                }
            }
            if (sizeTier == SizeTier.NOT_SUPPORT && size.equals(size2)) {
                sizeTier = SizeTier.MAXIMUM;
            }
        } else if (area <= captureCapabilities.vgaSize.getWidth() * captureCapabilities.vgaSize.getHeight()) {
            sizeTier = SizeTier.VGA;
        } else if (area <= captureCapabilities.previewSize.getWidth() * captureCapabilities.previewSize.getHeight()) {
            sizeTier = SizeTier.PREVIEW;
        } else if (area <= captureCapabilities.recordSize.getWidth() * captureCapabilities.recordSize.getHeight()) {
            sizeTier = SizeTier.RECORD;
        } else {
            // Above the record size, MAXIMUM applies when the format has no full size or the area
            // fits it, unless i2 is 2. Otherwise ULTRA_MAXIMUM needs a recorded ultra size that
            // the area fits, and failing that the tier stays NOT_SUPPORT.
            Size size3 = (Size) linkedHashMap.get(i);
            Size size4 = (Size) captureCapabilities.ultraMaxSizes.get(i);
            if ((size3 == null || area <= size3.getWidth() * size3.getHeight()) && i2 != 2) {
                sizeTier = SizeTier.MAXIMUM;
            } else {
                sizeTier = (size4 == null || area > size4.getWidth() * size4.getHeight()) ? sizeTier : SizeTier.ULTRA_MAXIMUM;
            }
        }
        return newConfig(configType, sizeTier, stabilization);
    }
}
