/*
 * Holds one of several unrelated jobs in the same generic fields; the constructor used fixes what
 * the fields hold, and `kind` records it (0, 1, 3, 4, 8, or a caller-given value). The audio
 * constructor cuts samples into 400-sample frames with a 160-sample hop, Hann-windows and FFTs
 * each frame, and stores 24 mel energies per frame plus the mean and deviation of 11 per-frame
 * features. The clock and `countDown` methods treat `source` as a ServiceHost: they map offsets
 * through its mappings and flush queued callbacks once the count reaches zero. `pruneCandidates`
 * and the kind-4 `toString` work on a trellis of GridCell columns. `get` uses `size` to choose
 * which camera component to build from the providers held in `state` and `buffer`.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Objects;

/**
 * The fields carry no fixed type. Each method casts them to what its own constructor stored, so
 * calling a method on an instance built by another constructor fails with a ClassCastException.
 */
public final class CameraGraphFactory implements ComponentFactory, ClockConverter {
    public final int kind;
    public final Object source;
    public Object buffer;
    public Object state;
    public int size;

    /**
     * Frame w copies samples from indices[w]*160 for 400 samples. For example, index 3 reads
     * samples 480 to 879. `samples` must reach past the last such frame, or arraycopy throws
     * IndexOutOfBoundsException.
     */
    public CameraGraphFactory(double[] samples, int[] indices) {
        this.kind = 1;
        HealthDataMapper self = HealthDataMapper.VARIANT_7;
        this.source = indices;
        this.size = indices.length;
        // Mel energies are stored row-major, so band i of frame w sits at w*24+i.
        this.buffer = new double[size * 24];
        // Holds the mean of feature i at slot 2i and its standard deviation at slot 2i+1, so 11
        // features need 22 slots.
        this.state = new double[22];

        int sampleRate = 16_000;
        int count = this.size;

        // One row per feature, one column per frame: 0 is log energy, 1 is zero-crossing rate, 2
        // is spectral centroid, 3 is spectral flatness, and rows from 4 on are band energy ratios,
        // filled in bandList order.
        double[][] features = new double[11][];
        for (int i = 0; i < 11; i++) {
            features[i] = new double[count];
        }

        // The 400-sample frame is zero-padded to a 512-point FFT; a real input needs only the 257
        // bins from 0 to 256.
        double[] buf  = new double[400];
        double[] sq   = new double[400];
        double[] fftR = new double[512];
        double[] fftI = new double[512];
        double[] pow  = new double[257];
        double[] logP = new double[257];
        double[] tmp  = new double[257];

        int[] clipIndices = (int[]) this.source;
        for (int w = 0, numW = clipIndices.length; w < numW; w++) {
            int clipIdx = clipIndices[w];
            System.arraycopy(samples, clipIdx * 160, buf, 0, 400);

            // Removes the frame's DC offset (its sum divided by 400) so the energy and
            // zero-crossing features ignore a constant bias.
            double mean = HealthDataMapper.sumWithDefaults(self, buf, 0, 0, 14) / 400.0;
            for (int j = 0; j < 400; j++) buf[j] -= mean;

            for (int j = 0; j < 400; j++) sq[j] = buf[j] * buf[j];
            // The 1e-12 floor keeps a silent frame at log(1e-12), about -27.6, instead of negative
            // infinity.
            features[0][w] = Math.log(Math.max(HealthDataMapper.sumWithDefaults(self, sq, 0, 0, 14) / 400.0, 1e-12));

            int zcr = 0;
            for (int j = 1; j < 400; j++) {
                // Compares sign bits, so -0.0 counts as negative and 0.0 as positive. With 399
                // adjacent pairs, the rate below lies between 0 and 1.
                if (((Double.doubleToRawLongBits(buf[j]) < 0)) != (Double.doubleToRawLongBits(buf[j-1]) < 0)) zcr++;
            }
            features[1][w] = zcr / 399.0;

            for (int j = 0; j < 512; j++) {
                // Applies the Hann window to the 400 real samples and leaves indices 400 to 511 as
                // zero padding.
                fftR[j] = j < 400 ? buf[j] * MelFilterBank.hannWindow[j] : 0.0;
                fftI[j] = 0.0;
            }

            // in-place radix-2 FFT: bit-reversal permutation, then butterflies
            FftTables fft = MelFilterBank.lookup;
            for (int j = 0; j < 512; j++) {
                // Reverses the low fft.bits bits of j. When bits is 9 (log2 of 512), j=1 maps to
                // 256.
                int rev = Integer.reverse(j) >>> 32 - fft.bits;
                // Swapping only when rev > j exchanges each pair once; swapping again at the
                // partner index would undo it.
                if (rev > j) {
                    double re = fftR[j];
                    fftR[j] = fftR[rev];
                    fftR[rev] = re;
                    double im = fftI[j];
                    fftI[j] = fftI[rev];
                    fftI[rev] = im;
                }
            }
            // Stages double `half` from 1 to 256. The twiddle index k strides by 512/span. For
            // example, half=4 gives span 8 and step 64, so k runs 0, 64, 128, 192.
            for (int half = 1; half < 512; half *= 2) {
                int span = half * 2;
                int step = 512 / span;
                for (int start = 0; start < 512; start += span) {
                    int k = 0;
                    for (int p = start; p < start + half; p++) {
                        int q = p + half;
                        double cos = ((double[]) fft.cosines)[k];
                        double sin = ((double[]) fft.sines)[k];
                        double re = fftR[q];
                        double im = fftI[q];
                        // Multiplies the element at q by (cos − i·sin): real part re·cos + im·sin,
                        // imaginary part im·cos − re·sin.
                        double tRe = im * sin + re * cos;
                        double tIm = im * cos + -re * sin;
                        // Sets q from the old value at p before p is updated, because both results
                        // need that old value.
                        fftR[q] = fftR[p] - tRe;
                        fftI[q] = fftI[p] - tIm;
                        fftR[p] += tRe;
                        fftI[p] += tIm;
                        k += step;
                    }
                }
            }

            for (int j = 0; j < 257; j++) {
                double re = fftR[j], im = fftI[j];
                // Dividing by windowEnergy makes the power independent of how much the window
                // shrinks the signal.
                pow[j] = (re * re + im * im) / MelFilterBank.windowEnergy;
            }

            double totalPow = HealthDataMapper.sumWithDefaults(self, pow, 0, 0, 14);

            for (int j = 0; j < 257; j++) tmp[j] = pow[j] * MelFilterBank.frequencyBins[j];
            // Computes a power-weighted mean of frequencyBins divided by 8000, half the 16 kHz
            // rate. If the bins are in Hz, power at 4000 alone gives 0.5. The 1e-12 prevents
            // division by zero on silent frames.
            features[2][w] = (HealthDataMapper.sumWithDefaults(self, tmp, 0, 0, 14) / (totalPow + 1e-12)) / (sampleRate / 2.0);

            for (int j = 0; j < 257; j++) logP[j] = Math.log(Math.max(pow[j], 1e-12));
            // Computes the geometric mean of the power over its arithmetic mean: near 1 for a flat
            // spectrum, near 0 when a few bins dominate.
            features[3][w] = Math.exp(HealthDataMapper.sumWithDefaults(self, logP, 0, 0, 14) / 257.0) / (totalPow / 257.0 + 1e-12);

            int bi = 0;
            // Each band is an inclusive bin range, so its length is last−first+1. Its share of
            // total power is logged with the same 1e-12 floor.
            for (Object item : MelFilterBank.bandList) {
                IntProgression band = (df4) item;
                features[4 + bi++][w] = Math.log(Math.max(
                        HealthDataMapper.sumWithDefaults(self, pow, band.getFirst(), band.getLast() - band.getFirst() + 1, 8) / (totalPow + 1e-12),
                        1e-12));
            }

            // Each filter is summed only over its own bin range, which skips the zero weights
            // outside it.
            for (int i = 0; i < 24; i++) {
                IntProgression range = MelFilterBank.filterbankRanges[i];
                double[] weights = MelFilterBank.filterbank[i];
                double energy = 0.0;
                for (int j = range.getFirst(); j <= range.getLast(); j++) energy += pow[j] * weights[j];
                ((double[]) buffer)[w * 24 + i] = energy;
            }
        }

        // Condenses each feature row across all frames into the two statistics held in `state`.
        for (int i = 0; i < 11; i++) {
            ((double[]) this.state)[2 * i]     = HealthDataMapper.mean(features[i]);
            ((double[]) this.state)[2 * i + 1] = HealthDataMapper.standardDeviation(features[i]);
        }
    }

    @Override
    public int length() {
        // `buffer` is set only by `countDown` when no mapping is active, so the cached label is
        // used then; otherwise the host's current value is read fresh.
        return this.buffer != null
                ? ((DateLabel) this.buffer).text.length()
                : ((ServiceHost) this.source).currentValue().text.length();
    }

    @Override
    public long convertForward(long ms) {
        ServiceHost vt = (ServiceHost) this.source;
        // With neither mapping set, offsets pass through unchanged; otherwise the host maps them.
        return (vt.secondMapping == null && vt.firstMapping == null) ? ms : vt.mapForward(ms);
    }

    @Override
    public long convertBackward(long userOffset) {
        ServiceHost vt = (ServiceHost) this.source;
        return (vt.secondMapping == null && vt.firstMapping == null) ? userOffset : vt.mapBackward(userOffset);
    }

    /**
     * Clears cells in `path` between the row bounds of the chosen side. A cell is cleared when its
     * cursor goes backwards, reaches word0's cursor, or jumps further than allowed. A null
     * argument does nothing.
     */
    public void pruneCandidates(VersatileHolder wi) {
        if (wi == null) return;

        TrellisDecoder walker = (TrellisDecoder) wi;
        GridCell word0 = (GridCell) this.source;

        GridCell[] path = (GridCell[]) walker.extra;
        for (GridCell cell : path) {
            if (cell != null) cell.advance();
        }
        walker.removeInvalid(path, word0);

        TrellisBounds bounds = (TrellisBounds) walker.frame;
        BoundRange min = walker.leftSide ? bounds.firstStart : bounds.secondStart;
        BoundRange max = walker.leftSide ? bounds.firstEnd : bounds.secondEnd;

        // Converts both bound positions to indices; the scan covers [i, iMax) and skips empty
        // cells.
        int i = walker.rowToIndex((int) min.position);
        int iMax = walker.rowToIndex((int) max.position);

        // Starting at -1 means a first cell with cursor 0 counts as a step of one.
        int prevOffset = -1;
        int maxStreak = 1;
        int streak = 0;
        while (i < iMax) {
            GridCell wj = path[i];
            if (wj == null) {
                i++;
                continue;
            }

            // Trace for cursors 0,0,0,1: the first 0 steps by 1 (maxStreak 1, streak 1); the next
            // two raise streak to 3; the 1 steps by 1 again, so maxStreak becomes 3.
            int offsetDiff = wj.cursor - prevOffset;
            if (offsetDiff == 0) { // same cursor as the previous cell
                streak++;
            }
            else {
                if (offsetDiff == 1) { // cursor advanced by one
                    maxStreak = Math.max(maxStreak, streak);
                    prevOffset = wj.cursor;
                }
                else {
                    // cursor went back, reached the limit or jumped further than the index allows
                    if (offsetDiff < 0 || wj.cursor >= word0.cursor || offsetDiff > i) {
                        path[i] = null;
                        i++;
                        continue;
                    }
                    // A longest run of equal cursors above 2 widens the jump to check. A jump of 2
                    // with maxStreak 4 becomes 4, and a jump reaching i is linked at once.
                    if (maxStreak > 2) offsetDiff *= maxStreak - 2;
                    boolean link = offsetDiff >= i;
                    int iPrev = 1;
                    // Scans the offsetDiff cells just before i; any filled one sets link.
                    while (iPrev <= offsetDiff && !link) {
                        link = path[i - iPrev] != null;
                        iPrev++;
                    }
                    // a filled cell within the jump distance makes this cell invalid
                    if (link) {
                        path[i] = null;
                        i++;
                        continue;
                    }
                    // The cell is accepted, so later differences are measured from its cursor.
                    prevOffset = wj.cursor;
                }
                // Any accepted change of cursor starts a new run of length one.
                streak = 1;
            }

            i++;
        }
    }

    /**
     * Decrements the pending count. Only the step that lands exactly on zero with callbacks queued
     * commits the host's current value, runs each queued callback on it, publishes it and updates
     * navigation. Returns whether the count is still positive.
     */
    public boolean countDown() {
        ServiceHost vt = (ServiceHost) this.source;
        PendingQueue blocks = (PendingQueue) this.state;
        this.size--;
        if (this.size == 0 && blocks.size != 0)  {
            NavigationState nv = vt.navigation;
            BorderSpec context = vt.spec;
            // Commits the snapshot before `current` is read, so the callbacks and publish below
            // see the committed value.
            nv.current.snapshot().commit();
            DateLabel nextNv = nv.current;
            // The value is cached only when no mapping is active; `length` reads this cache.
            if (vt.secondMapping == null && vt.firstMapping == null) {
                this.buffer = nextNv;
            }

            Object[] bl = blocks.items;
            // The backing array can be longer than the queue, so only the first blocks.size
            // entries are run.
            for (int i = 0, n = blocks.size; i < n; i++) ((SuspendFunction1) bl[i]).apply(nextNv);

            vt.publish(nextNv);
            nv.applyChanges(context, false, MergeStrategy.MergeIfPossible);
            nv.setChanged(true);
            nv.updateRange(nv.current.range);
            // Clearing after all callbacks have run stops a later zero crossing from running them
            // again.
            blocks.clear();
        }
        return this.size > 0;
    }

    /**
     * `size` picks the component to build. `state` supplies the scoped providers, `buffer` the
     * shared pool, and `source` the owner's config and pipeline. Dependencies are fetched through
     * get() at each call, and an unknown id throws AssertionError.
     */
    @Override
    public Object get(){
        ChainHolder injectorImpl = (ChainHolder) this.source;

        HealthRecordRouter singletonImpl = (HealthRecordRouter) this.state;
        ComponentRegistry overridePool = (ComponentRegistry) this.buffer;
        int id = this.size;

        switch (id) {
            case 0 -> {
                UseCaseGraph graph = (UseCaseGraph) ((ComponentFactory) singletonImpl.provider1).get();
                MainScopeHolder mainScope = (MainScopeHolder) overridePool.mainScope.get();
                // Builds the control host only when provider2 yields null; otherwise
                // ConfigGuard.reject is called and null returned.
                if (((ComponentFactory) singletonImpl.provider2).get() == null) {
                    return new CameraControlHost(
                            graph,
                            mainScope,
                            (ControlCallback) ((ComponentFactory) singletonImpl.provider3).get(),
                            (ComponentFactory) singletonImpl.provider10,
                            (ComponentFactory) singletonImpl.provider11,
                            (ComponentFactory) singletonImpl.provider5);
                }
                ConfigGuard.reject();
                return null;
            }

            case 1 -> {
                UseCaseGraphHolder holder = (UseCaseGraphHolder) singletonImpl.scope;
                ThreadPool threadPool = (ThreadPool) overridePool.threadPool.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(threadPool);
                // Level 3 is Android's DEBUG level, so the message is written only when debug
                // logging is enabled for tag CXCP.
                if (AppLog.isLoggable(3, "CXCP"))
                    Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                return new UseCaseGraph(
                        new UseCaseFactory(holder, 0),
                        threadPool,
                        holder.dispatcher,
                        new UseCaseFactory(holder, 1));
            }

            // Only checks that the scope holder exists; this id has no instance to return.
            case 2 -> {
                Objects.requireNonNull((UseCaseGraphHolder) singletonImpl.scope);
                return null;
            }

            case 3 -> {return new PairProvider(
                        (ComponentFactory) singletonImpl.provider4,
                        (MainScopeHolder) overridePool.mainScope.get());}

            case 4 -> {return new CameraControllerProvider(
                        (ComponentFactory) singletonImpl.provider5,
                        (ComponentFactory) singletonImpl.provider8,
                        (UseCaseGraph) ((ComponentFactory) singletonImpl.provider1).get(),
                        (ComponentFactory) singletonImpl.provider10,
                        (MainScopeHolder) overridePool.mainScope.get(),
                        (CameraConfig) injectorImpl.owner.cameraConfig)
                ;}

            case 5 -> {
                ValueSupplier2 instance = (ValueSupplier2) singletonImpl.provider6;
                ValueSupplier2 instance2 = (ValueSupplier2) singletonImpl.provider9;
                Objects.requireNonNull(instance);
                Objects.requireNonNull(instance2);
                // The static quirk flag selects provider9 over provider6; either way a null result
                // throws.
                return TorchRequestController.hasTorchClosedQuirk
                        ? (PagedSourceProvider) Objects.requireNonNull(instance2.get())
                        : (PagedSourceProvider) Objects.requireNonNull(instance.get());
            }

            case 6 -> {
                StreamCoordinator coordinator = (StreamCoordinator) ((ComponentFactory) singletonImpl.provider7).get();
                EventBus eventBus = (EventBus) overridePool.eventBus.get();
                CameraRepository repository = (CameraRepository) overridePool.cameraRepository.get();
                StateMachine stateMachine = (StateMachine) overridePool.stateMachine.get();
                MainScopeHolder mainScope = (MainScopeHolder) overridePool.mainScope.get();
                Executor2 executor = (Executor2) overridePool.executor.get();
                LazyStateHolder2 quirks = (LazyStateHolder2) overridePool.quirks.get();
                CameraProperties properties = overridePool.propertiesFactory.create();
                ThreadScheduler scheduler = (ThreadScheduler) overridePool.scheduler.get();
                Objects.requireNonNull(quirks);
                Objects.requireNonNull(scheduler);
                // With the torch-as-flash quirk present, a CameraHelper handles flash; otherwise
                // the shared RecordCodec.tagNine instance is used.
                FlashControl flashControl = quirks.getState().containsInstanceOf(UseTorchAsFlashQuirk.class)
                        ? new CameraHelper(quirks, properties, scheduler)
                        : RecordCodec.tagNine;
                return new CameraPipeline(
                        coordinator,
                        eventBus,
                        repository,
                        stateMachine,
                        mainScope,
                        executor,
                        flashControl,
                        (DependencyPair) overridePool.dependencies.get(),
                        (ComponentFactory) singletonImpl.provider8,
                        (UseCaseGraph) ((ComponentFactory) singletonImpl.provider1).get());
            }

            case 7 -> {return new StreamCoordinator(
                        (DependencyPair) overridePool.dependencies.get(),
                        (UseCaseGraph) ((ComponentFactory) singletonImpl.provider1).get(),
                        (MediaController) overridePool.mediaController.get(),
                        (MainScopeHolder) overridePool.mainScope.get(),
                        overridePool.sessionContext())
                ;}

            case 8 -> {return new CaptureSession(
                    (UseCaseGraph) ((ComponentFactory) singletonImpl.provider1).get(),
                    overridePool.sessionContext())
                ;}

            case 9 -> {return new TorchRequestController(
                        (DependencyPair) overridePool.dependencies.get(),
                        (ComponentFactory) singletonImpl.provider6,
                        (MainScopeHolder) overridePool.mainScope.get(),
                        (CameraRepository) overridePool.cameraRepository.get())
                ;}

            case 10 -> {
                MainScopeHolder mainScope = (MainScopeHolder) overridePool.mainScope.get();
                CameraPipeline2 pipeline = (CameraPipeline2) injectorImpl.owner.pipeline;
                ImageMetadataUtils.checkNonNullReturn(pipeline);
                ComponentList activeQuirks = ((LazyStateHolder2) overridePool.quirks.get()).getState();
                // Any one of the three surface quirks gives a new FilterImpl; only when none is
                // present is the shared KIND_8 instance used.
                ItemCallbacks implicitAllowingQuirks =
                        (!activeQuirks.containsInstanceOf(ConfigureSurfaceToSecondarySessionFailQuirk.class) &&
                                !activeQuirks.containsInstanceOf(PreviewOrientationIncorrectQuirk.class) &&
                                !activeQuirks.containsInstanceOf(TextureViewIsClosedQuirk.class))
                                ? HealthDataProcessor.KIND_8
                                : new FilterImpl();
                return new CameraDispatcher(
                        mainScope,
                        pipeline,
                        implicitAllowingQuirks,
                        (SurfaceProvider) ((ComponentFactory) singletonImpl.provider11).get());
            }

            case 11 -> {
                return ((UseCaseGraphHolder) singletonImpl.scope).config;
            }

            default -> throw new AssertionError(id);
        }
    }

    /**
     * Kind 4 prints one line per cell index and size+2 columns, showing cursor|offset or blanks
     * for empty states and cells. Kind 5 returns a fixed string that shows no field values.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 4 -> {
                int columns = this.size;
                VersatileHolder[] states = (VersatileHolder[]) this.buffer;

                // The row count comes from the first column if it is filled, otherwise from the
                // last.
                VersatileHolder grammarState = states[0] != null ? states[0] : states[columns + 1];
                try (Formatter formatter = new Formatter()) {
                    for (int i = 0; i < ((GridCell[]) grammarState.extra).length; i++) {
                        formatter.format("CW %3d:", i);
                        for (int j = 0; j < columns + 2; j++) {
                            VersatileHolder st = states[j];
                            if (st == null) {
                                formatter.format("    |   ");
                                continue;
                            }
                            GridCell positions = ((GridCell[]) st.extra)[i];
                            if (positions == null) formatter.format("    |   ");
                            else formatter.format(" %3d|%3d", positions.cursor, positions.offset);
                        }
                        formatter.format("%n");
                    }
                    // Read inside the try block, because the Formatter is closed on leaving it.
                    return formatter.toString();
                }
            }
            case 5 -> {
                return "HealthItem[redacted]";
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * Stores the arguments for `get`, where `size` chooses the component.
     */
    public CameraGraphFactory(ComponentBindings bindings, int zero, jf8 asyncAction, ServiceConnector act) {
        this.kind = 0;
        this.state = bindings;
        this.size = zero;
        this.source = asyncAction;
        this.buffer = act;
    }

    /**
     * Sizes the column array as word0.row + 2, matching the column count that `toString` prints.
     */
    public CameraGraphFactory(GridCell word0, TrellisBounds bounds) {
        this.kind = 4;
        this.source = word0;
        this.size = word0.row;
        this.state = bounds;
        this.buffer = new VersatileHolder[this.size + 2];
    }

    /**
     * Starts with no pending callbacks and room for 16 before the queue must grow.
     */
    public CameraGraphFactory(ServiceHost vt) {
        this.kind = 3;
        this.source = vt;
        this.state = new PendingQueue(0, new SuspendFunction1[16]);
    }

    public CameraGraphFactory(Executable action, int zeroOrOne, Dispatcher3 ci, CoroutineContext mutex) {
        this.kind = 8;
        this.source = action;
        this.size = zeroOrOne;
        this.buffer = ci;
        this.state = mutex;
    }

    /**
     * `kind` comes from fillValue, so a value of 4 or 5 selects that branch of `toString`.
     */
    public CameraGraphFactory(int length, int fillValue, Object rowAdapter, Object queue, Object carry) {
        this.kind = fillValue;
        this.source = rowAdapter;
        this.buffer = queue;
        this.state = carry;
        this.size = length;
    }
}
