/*
 * Bundles many unrelated small behaviours behind one class: the integer kind picks the behaviour,
 * and the two untyped slots, primary and secondary, hold that behaviour's state and are cast on
 * every use to the type that kind stores. Kind 7 is a polynomial over a GaloisField929: primary
 * holds the field and secondary holds the coefficients, highest degree first, and the add,
 * subtract, multiply and scale methods return new holders. Other kinds handle list and pager snap
 * and fling offsets, an offset animation driven by a launched job, an image reader that forwards
 * to a ScaleFactor and tags each image, and HTTP callbacks including a checked atlas image
 * download. Still others lazily cache an AutofillManager and a transport backend table, and
 * dispatch global position callbacks through a layout tree in depth order. No method checks kind
 * before casting, so each one relies on the slots holding what its kind's constructor or setter
 * put there.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.ArrayMap;
import android.util.AtomicFile;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The interfaces are implemented by the same object for different kinds, so a given instance
 * answers only the methods whose slot types match its kind; the others throw on their first cast.
 */
public class MultiTypeHolder implements Resettable, FloatTransform, ValueSupplier2, ImageReader2, ValueHolder, Cancellable, PagedListSource, Holder2 {
    /**
     * Fixed at construction and read by the switch-based methods (constructor, combine,
     * loadAtlasBitmap, get, snapOffset, onFailure, toString) to choose a branch; for example 4
     * selects list snapping, 7 a polynomial and 13 a response-converter callback.
     */
    public final int kind;
    /**
     * Meaning depends on kind, such as the GaloisField929 for kind 7, the launched Job for the
     * offset animation, or the ScaleFactor for the image reader; animateOffset and reset replace
     * it.
     */
    public Object primary;
    /**
     * Meaning depends on kind, such as the coefficient array for kind 7, the AnimationState for
     * the offset animation, or a cache (autofill manager, backend map, scratch node array) filled
     * on first use.
     */
    public Object secondary;

    /**
     * Builds the slots that kinds 10, 14, 24 and 26 need; any other kind gets a resting float
     * animation in secondary and leaves primary null.
     */
    public MultiTypeHolder(int i) {
        int i2 = 0;
        this.kind = i;
        switch (i) {
            case 10:
                this.primary = new ObjectMap();
                this.secondary = new ObjectMap();
                return;
            case 14:
                // Kind 14 starts with an empty node list backed by 16 slots; sortAndPropagate
                // drains it.
                this.primary = new ErrorReporter2(0, new ComposeNodeFactory[16]);
                return;
            case 24:
                // Lookup tables of 300 evenly spaced samples over one full turn: index i maps to
                // angle i·2π/300, so index 75 is a quarter turn with cosine about 0 and sine 1.
                this.primary = new double[300];
                for (int i3 = 0; i3 < 300; i3++) {
                    ((double[]) this.primary)[i3] = Math.cos((i3 * 6.283185307179586d) / 300.0d);
                }
                // Same indexing as the cosine table, so index i of both tables gives one point on
                // the unit circle.
                this.secondary = new double[300];
                while (i2 < 300) {
                    ((double[]) this.secondary)[i2] = Math.sin((i2 * 6.283185307179586d) / 300.0d);
                    i2++;
                }
                return;
            case 26:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default: {
                Float f = Float.valueOf(0.0f);
                VectorConverter converter = SleepInsightsKt.floatConverter;
                // The state holds 0 with both time fields at Long.MIN_VALUE and not running;
                // isActive reads this as inactive.
                this.secondary = new AnimationState(converter, f, (AnimationVector) converter.convertToVector.invoke(f), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
        }
    }

    /**
     * Recursive depth-first walk over a node and its children; it does nothing for a node whose
     * attachDepth is 0, and for an attached node it clears the dispatch flag and visits every
     * child whether or not that node's own callbacks ran.
     */
    public static void propagateChanges(ComposeNodeFactory composeNodeFactory) {
        if (composeNodeFactory.attachDepth > 0) {
            LayoutPhase phase = composeNodeFactory.layoutDelegate.phase;
            LayoutPhase idle = LayoutPhase.Idle;
            int i = 0;
            // Callbacks fire only for a node that is idle, has no pending measure or layout, is
            // not deactivated and is attached; otherwise only the flag reset and the recursion
            // below happen.
            if (phase == idle && !composeNodeFactory.isMeasurePending() && !composeNodeFactory.isLayoutPending()
                    && !composeNodeFactory.deactivated && composeNodeFactory.isAttached()) {
                LayoutState layoutState = (LayoutState) composeNodeFactory.nodes.head;
                // Visit every modifier node carrying the 0x100 kind bit, including delegated ones
                if ((layoutState.aggregateKindSet & 0x100) != 0) {
                    // Walks the modifier chain through child links; the aggregate check at the end
                    // of each step stops the walk once no later node carries the bit.
                    for (; layoutState != null; layoutState = layoutState.child) {
                        if ((layoutState.kindSet & 0x100) != 0) {
                            // pending and stack give a non-recursive walk of nested delegates: the
                            // first matching delegate continues in pending, and the stack is
                            // created only when a second match appears.
                            LayoutState pending = layoutState;
                            ErrorReporter2 stack = null;
                            while (pending != null) {
                                if (pending instanceof PositionAwareNode) {
                                    PositionAwareNode positionAwareNode = (PositionAwareNode) pending;
                                    // The 256 passed here is the same 0x100 kind bit being tested.
                                    positionAwareNode.onGloballyPositioned(LayoutNodes.requireCoordinator(positionAwareNode, 256));
                                } else if ((pending.kindSet & 0x100) != 0 && pending instanceof DelegatingNode) {
                                    LayoutState delegate = ((DelegatingNode) pending).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            // With one matching delegate, pending moves to it;
                                            // with two, the first is pushed and cleared when the
                                            // second is found, and both are pushed and later
                                            // popped.
                                            if (++count == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ErrorReporter2(0, new LayoutState[16]);
                                                }
                                                if (pending != null) {
                                                    stack.add(pending);
                                                    pending = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Skips the pop so the single delegate just chosen is handled
                                    // on the next pass.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next deferred node from the stack; the inner loop ends
                                // once this yields null.
                                pending = LayoutNodes.popOrNull(stack);
                            }
                        }
                        if ((layoutState.aggregateKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared before the recursion, so sortAndPropagate skips a queued descendant whose
            // subtree walk already reached it.
            composeNodeFactory.needsPositionDispatch = false;
            // Children are taken in stored order, and each recursive call checks its own
            // attachDepth.
            ErrorReporter2 children = composeNodeFactory.children();
            Object[] objArr = children.content;
            int size = children.size;
            for (; i < size; i++) {
                propagateChanges((ComposeNodeFactory) objArr[i]);
            }
        }
    }

    /**
     * Lazily resolves the AutofillManager from the Context in primary (set by the kind 5
     * constructor) and caches it in secondary, so the system service is looked up only until one
     * is found.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager) this.secondary;
        if (autofillManager != null) {
            return autofillManager;
        }
        AutofillManager autofillManager2 = ((Context) this.primary).getSystemService(AutofillManager.class);
        if (autofillManager2 != null) {
            this.secondary = autofillManager2;
            return autofillManager2;
        }
        // A null system service is reported as an illegal state instead of being cached.
        Preconditions2.illegalState("Could not locate AutofillManager from context");
        return null;
    }

    /**
     * Returns the part of a snapshot's interval that ends at now or after a fixed span, whichever
     * comes first; state must be non-null because equals is called on it.
     */
    public PhoneStateInterval clampWindow(PhoneStateSnapshot phoneStateSnapshot, long now) {
        boolean e = phoneStateSnapshot.state.equals(Boolean.FALSE);
        // The span is 2500 for any state other than Boolean.FALSE and 600000 for FALSE; for
        // example start 1000, now 5000 and state TRUE give min(5000, 3500) = 3500, so the interval
        // is 1000 to 3500.
        long j = 2500;
        if (e) {
            j = 600000;
        }
        long min = Math.min(now, j + phoneStateSnapshot.startTime);
        // A now at or before startTime leaves an empty interval, so null is returned.
        if (min <= phoneStateSnapshot.startTime) {
            return null;
        }
        return new PhoneStateInterval(phoneStateSnapshot.startTime, min, phoneStateSnapshot.state, phoneStateSnapshot.payload, phoneStateSnapshot.source);
    }

    /**
     * True while the animated offset is anything other than exactly 0, including while it is still
     * settling back.
     */
    public boolean isActive() {
        return !(((Number) ((AnimationState) this.secondary).valueState.getValue()).floatValue() == 0.0f);
    }

    /**
     * Because the polynomial constructor strips leading zeros, the leading coefficient is 0 only
     * for the single-element array {0}.
     */
    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }


    /**
     * Multiplies every coefficient by the scalar with the field's multiply; scalar 0 returns the
     * field's shared zero polynomial and 1 returns this same holder, with no copy.
     */
    public MultiTypeHolder scale(int i) {
        int[] iArr = (int[]) this.secondary;
        GaloisField929 galoisField929 = (GaloisField929) this.primary;
        if (i == 0) {
            return galoisField929.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = iArr.length;
        int[] iArr2 = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr2[i2] = galoisField929.multiply(iArr[i2], i);
        }
        // The constructor strips any leading zeros the products produced.
        return new MultiTypeHolder(galoisField929, iArr2);
    }

    /**
     * Schoolbook product with field add and multiply; both operands must share an equal field, and
     * either one being zero short-circuits to the field's zero polynomial.
     */
    public MultiTypeHolder multiply(MultiTypeHolder multiTypeHolder) {
        GaloisField929 galoisField929 = (GaloisField929) this.primary;
        if (!galoisField929.equals((GaloisField929) multiTypeHolder.primary)) {
            Preconditions2.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero() || multiTypeHolder.isZero()) {
            return galoisField929.zero;
        } else {
            int[] iArr = (int[]) this.secondary;
            int length = iArr.length;
            int[] iArr2 = (int[]) multiTypeHolder.secondary;
            int length2 = iArr2.length;
            // Degrees add, so lengths a and b give a + b − 1 coefficients; with highest-first
            // storage the term from index i of this and index j of the other lands at index i + j,
            // for example indices 0 and 1 feed index 1.
            int[] iArr3 = new int[(length + length2) - 1];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = iArr[i2];
                for (int i4 = 0; i4 < length2; i4++) {
                    int i5 = i2 + i4;
                    iArr3[i5] = galoisField929.add(iArr3[i5], galoisField929.multiply(i3, iArr2[i4]));
                }
            }
            return new MultiTypeHolder(galoisField929, iArr3);
        }
    }

    /**
     * The visibility call is used only from API 27; on older releases the manager is not even
     * looked up.
     */
    public void notifyVisibilityChanged(View view, int i, boolean z) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, i, z);
        }
    }


    /**
     * Returns a LambdaFlow around a ReportSuspendLambda that captures the input and this holder;
     * the integer arguments are passed through to those classes unchanged.
     */
    public Flow asFlow(ChatInput input) {
        return new LambdaFlow(2, new ReportSuspendLambda(input, this, null, 18));
    }

    /**
     * Cancels the running offset job before replacing the state, so the old job no longer drives a
     * state that has been discarded; afterwards isActive is false.
     */
    public void reset() {
        Job job = (LaunchedJob) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimationState(SleepInsightsKt.floatConverter, Float.valueOf(0.0f), null, 60);
    }

    /**
     * Negates each coefficient of the other polynomial and then adds; (929 − c) % 929 maps 0 to 0
     * and 5 to 924, so coefficients in 0..928 stay in range.
     */
    public MultiTypeHolder subtract(MultiTypeHolder multiTypeHolder) {
        if (((GaloisField929) this.primary).equals((GaloisField929) multiTypeHolder.primary)) {
            // Subtracting zero returns this holder itself.
            if (multiTypeHolder.isZero()) {
                return this;
            }
            GaloisField929 galoisField929 = (GaloisField929) multiTypeHolder.primary;
            int[] iArr = (int[]) multiTypeHolder.secondary;
            int length = iArr.length;
            int[] iArr2 = new int[length];
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                iArr2[i] = (929 - i2) % 929;
            }
            return add(new MultiTypeHolder(galoisField929, iArr2));
        }
        Preconditions2.illegalArgument("ModulusPolys do not have same ModulusGF field");
        return null;
    }

    /**
     * Starts or extends an offset animation by a drag of f pixels; drags of at most 1 dp,
     * converted through the density, are ignored.
     */
    public void animateOffset(float f, Density density, CoroutineScope scope) {
        if (f <= density.toPx(1.0f)) {
            return;
        }
        // The current snapshot and its read observer are captured so the finally block can put
        // them back after the state reads and writes below.
        Snapshot2 d = CaptureSessionHelper.getCurrentSnapshot();
        Function1 e = d != null ? d.getReadObserver() : null;
        Snapshot2 g = CaptureSessionHelper.makeCurrent(d);
        try {
            // The value is read before the job is cancelled, so a running animation is continued
            // from where it currently is.
            float floatValue = ((Number) ((AnimationState) this.secondary).valueState.getValue()).floatValue();
            Job job = (LaunchedJob) this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimationState animationState = (AnimationState) this.secondary;
            // A running animation keeps its progress, for example value −10 and f 4 give −14; an
            // idle one restarts from −f.
            if (animationState.isRunning) {
                float f2 = floatValue - f;
                this.secondary = AnimationStateUtils.copy(animationState, f2, 0.0f, 30);
            } else {
                this.secondary = new AnimationState(SleepInsightsKt.floatConverter, Float.valueOf(-f), null, 60);
            }
            // The new Job is stored in primary so the next call or reset can cancel it.
            this.primary = Coroutines.launch(scope, null, null, new ScopedTask(this, null, 28), 3);
        } finally {
            CaptureSessionHelper.restoreCurrent(d, g, e);
        }
    }


    @Override
    public ImageProxy acquireImage() {
        // A null image from the delegate stays null; otherwise wrapImage attaches the pending
        // capture tag.
        return wrapImage(((ScaleFactor) this.primary).acquireImage());
    }

    @Override
    public int getWidth() {
        return ((ScaleFactor) this.primary).getWidth();
    }

    /**
     * Coefficient-wise sum; zero operands return the other holder unchanged, and mismatched fields
     * are rejected.
     */
    public MultiTypeHolder add(MultiTypeHolder multiTypeHolder) {
        GaloisField929 galoisField929 = (GaloisField929) this.primary;
        if (!galoisField929.equals((GaloisField929) multiTypeHolder.primary)) {
            Preconditions2.illegalArgument("ModulusPolys do not have same ModulusGF field");
            return null;
        } else if (isZero()) {
            return multiTypeHolder;
        } else {
            if (multiTypeHolder.isZero()) {
                return this;
            }
            int[] iArr = (int[]) this.secondary;
            int[] iArr2 = (int[]) multiTypeHolder.secondary;
            // iArr ends up as the longer coefficient array
            if (iArr.length <= iArr2.length) {
                int[] iArr3 = iArr2;
                iArr2 = iArr;
                iArr = iArr3;
            }
            int[] iArr4 = new int[iArr.length];
            // Highest-first storage aligns the constant terms at the end; for {1, 2, 3} + {4, 5}
            // the difference is 1, so index 0 copies 1 and indices 1 and 2 become add(4, 2) and
            // add(5, 3).
            int length = iArr.length - iArr2.length;
            System.arraycopy(iArr, 0, iArr4, 0, length);
            for (int i = length; i < iArr.length; i++) {
                iArr4[i] = galoisField929.add(iArr2[i - length], iArr[i]);
            }
            // Leading coefficients that cancel are stripped by the constructor.
            return new MultiTypeHolder(galoisField929, iArr4);
        }
    }

    @Override
    public void cancel() {
        // compareAndSet(1, 1) succeeds only when the counter is already 1 and leaves it unchanged,
        // so the SwitchingLambda is cancelled whenever the counter holds any other value; the kind
        // 15 constructor starts it at 0.
        if (!((AtomicInteger) this.secondary).compareAndSet(1, 1)) {
            ((SwitchingLambda) this.primary).cancel();
        }
    }

    /**
     * close and stop pass straight through to the ScaleFactor.
     */
    @Override
    public void close() {
        ((ScaleFactor) this.primary).close();
    }

    @Override
    public void stop() {
        ((ScaleFactor) this.primary).stop();
    }

    /**
     * For lists (kind 4) shrinks a fling distance by one average item; for pagers it measures the
     * distance beyond one page to a clamped target page.
     */
    @Override
    public float combine(float f, float f2) {
        PagerState pagerState;
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 4: {
                // Average size is an integer division over visible items; sizes 100, 120 and 110
                // average 110, so f2 = −500 becomes −390 and f2 = 80 becomes 0; with no visible
                // items f2 is returned unchanged.
                float abs = Math.abs(f2);
                List l = ((Toggler) this.primary).getQueryResult().visibleItemsInfo;
                if (!l.isEmpty()) {
                    int size = l.size();
                    int size2 = l.size();
                    int i3 = 0;
                    for (int i4 = 0; i4 < size2; i4++) {
                        i3 += ((ItemMeasurement) l.get(i4)).size;
                    }
                    i2 = i3 / size;
                }
                float remaining = abs - i2;
                if (remaining < 0.0f) {
                    remaining = 0.0f;
                }
                return Math.signum(f2) * remaining;
            }
            default:
                PagerState pagerState2 = (PagerState) this.primary;
                // One page step is page size plus spacing; a zero step gives 0 at once, avoiding
                // division by zero.
                int o = pagerState2.getPageSize() + ((MeasuredPage) pagerState2.measuredPageState.getValue()).pageSpacing;
                if (o != 0) {
                    int i5 = pagerState2.currentPage;
                    // A negative f measures from the page after the current one.
                    if (f < 0.0f) {
                        i5++;
                    }
                    int clamp = MathUtils.clamp(((int) (f2 / o)) + i5, 0, pagerState2.getPageCount());
                    pagerState = pagerState2;
                    pagerState2.getPageSize();
                    int i6 = ((MeasuredPage) pagerState.measuredPageState.getValue()).pageSpacing;
                    long j = i5;
                    // The target is clamped to the page range, then to one page either side of the
                    // start, using long arithmetic so 0 − 1 and MAX_VALUE + 1 do not wrap; for
                    // step 1000, current page 3, f 500 and f2 2500 the target 5 becomes 4 and the
                    // distance |4 − 3|·1000 − 1000 = 0.
                    int abs2 = Math.abs((MathUtils.clamp(MathUtils.clamp(clamp, (int) (j - 1 < 0 ? 0L : j - 1), (int) (j + 1 > 2147483647L ? 2147483647L : j + 1)), 0, pagerState.getPageCount()) - i5) * o) - o;
                    if (abs2 < 0) {
                        abs2 = 0;
                    }
                    if (abs2 != 0) {
                        return Math.signum(f) * abs2;
                    }
                } else {
                    pagerState = pagerState2;
                }
                return 0.0f;
        }
    }

    /**
     * Kind 13 converts the response and reports to the callback; any other kind downloads an atlas
     * image, checks it against the expected HandAtlasImage and resumes the continuation with the
     * bitmap or a failure.
     */
    @Override
    public void loadAtlasBitmap(Call call, Response response) {
        switch (this.kind) {
            case 13: {
                RequestCallback callback = (RequestCallback) this.primary;
                ResponseConverter responseConverter2 = (ResponseConverter) this.secondary;
                ApiResult result;
                try {
                    // A conversion failure goes to onFailure instead of onSuccess2; exceptions
                    // thrown by the callback are logged and swallowed, so nothing leaves this
                    // method.
                    result = responseConverter2.convert2(response);
                } catch (Throwable th) {
                    ErrorLogs.logThrowable(th);
                    try {
                        callback.onFailure(responseConverter2, th);
                        return;
                    } catch (Throwable th2) {
                        ErrorLogs.logThrowable(th2);
                        th2.printStackTrace();
                        return;
                    }
                }
                try {
                    callback.onSuccess2(responseConverter2, result);
                    return;
                } catch (Throwable th3) {
                    ErrorLogs.logThrowable(th3);
                    th3.printStackTrace();
                    return;
                }
            }
            default: {
                CancellableContinuation continuation = (CancellableContinuation) this.primary;
                Bitmap bitmap = null;
                try {
                    HandAtlasImage handAtlasImage = (HandAtlasImage) this.secondary;
                    Bitmap decodeByteArray;
                    try {
                        ResponseBody body;
                        // Each failed requirement throws IllegalArgumentException, which the outer
                        // catch turns into a HAND_ATLAS_IMAGE_UNAVAILABLE failure for the caller.
                        if (!response.isSuccessful() || (body = response.body) == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        MediaType mediaType = body.contentType();
                        String mimeType = mediaType != null ? mediaType.type + "/" + mediaType.subtype : null;
                        String str = handAtlasImage.mimeType;
                        int i = handAtlasImage.byteSize;
                        if (!Objects2.areEqual(mimeType, str)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // An unknown length is reported as a negative value, so only a declared
                        // length is checked here; the byte count is still enforced while reading.
                        if (body.contentLength() >= 0L && body.contentLength() != i) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        InputStream stream = body.byteStream();
                        byte[] array;
                        try {
                            // Initial capacity is the expected size capped at 8192, matching the
                            // read buffer, so small images do not over-allocate.
                            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(i, 0x2000));
                            byte[] bArr = new byte[0x2000];
                            while (true) {
                                int read = stream.read(bArr);
                                if (read < 0) {
                                    break;
                                }
                                // Stop once the caller is gone or the body exceeds the declared or maximum size
                                if (!(continuation.getState() instanceof ControlState) || out.size() + read > i || out.size() + read > 0x400000) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                out.write(bArr, 0, read);
                            }
                            array = out.toByteArray();
                        } catch (Throwable th) {
                            // The stream is closed quietly with the original failure attached,
                            // then that failure is rethrown; on success it is closed normally
                            // below.
                            CloseUtil.closeQuietly(stream, th);
                            throw th;
                        }
                        stream.close();
                        try {
                            if (array.length != i) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The SHA-256 digest is joined with ValueHandler.BYTE_HEX and must
                            // equal the stored hash string exactly.
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(array);
                            if (!ArrayUtils.joinToString(digest, ValueHandler.BYTE_HEX).equals(handAtlasImage.hash)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode reads the header without allocating pixels, so
                            // a wrong type or size is rejected before the full decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(array, 0, array.length, options);
                            if (!Objects2.areEqual(options.outMimeType, handAtlasImage.mimeType) || options.outWidth != handAtlasImage.width || options.outHeight != handAtlasImage.height) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            decodeByteArray = BitmapFactory.decodeByteArray(array, 0, array.length);
                            if (decodeByteArray == null) {
                                throw new IllegalStateException("Invalid atlas image");
                            }
                        } finally {
                            // The downloaded bytes are zero-filled after the decode, whether it
                            // succeeded or failed.
                            Arrays.fill(array, 0, array.length, (byte) 0);
                        }
                    } catch (Throwable th) {
                        // Any failure while reading or checking closes the response quietly before
                        // rethrowing to the outer catch.
                        CloseUtil.closeQuietly(response, th);
                        throw th;
                    }
                    // bitmap is assigned before response.close(), so the catch can recycle the
                    // decoded image if closing throws.
                    bitmap = decodeByteArray;
                    response.close();
                    // The caller may have been cancelled during the download; then the bitmap is
                    // recycled instead of delivered.
                    if (continuation.getState() instanceof ControlState) {
                        continuation.completeWith(decodeByteArray, BitmapFormat.DEFAULT);
                        return;
                    }
                    decodeByteArray.recycle();
                    return;
                } catch (Exception exception) {
                    // Only Exception subclasses are caught here, and the failure result is sent
                    // only while the continuation is still active.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    if (continuation.getState() instanceof ControlState) {
                        KnowledgeException unavailable = new KnowledgeException("HAND_ATLAS_IMAGE_UNAVAILABLE");
                        continuation.resumeWith(new FailureResult(unavailable));
                    }
                    return;
                }
            }
        }
    }

    @Override
    public Object transform(Object obj) {
        // Applies the Function1 held in secondary to the value.
        return ((Function1) this.secondary).invoke(obj);
    }

    /**
     * Kind 6 builds a BillingSession from the ContextHolder's context and a BillingClient from the
     * provider in secondary; any other kind builds a DatabaseSession from a new FeatureRegistry,
     * ConfigDefaults.DEFAULT and the DatabaseOptions from the provider in primary.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 6: {
                Context context = (Context) ((ContextHolder) this.primary).context;
                BillingClient billingClient = (BillingClient) ((ApiClient3) this.secondary).get();
                return new BillingSession(context, billingClient);
            }
            default: {
                FeatureRegistry featureRegistry = new FeatureRegistry();
                Object obj2 = ((ApiClient3) this.primary).get();
                ServiceHolder serviceHolder = (ServiceHolder) this.secondary;
                if ((Object) serviceHolder instanceof SessionHolder) {
                    SessionHolder sessionHolder = (SessionHolder) (Object) serviceHolder;
                }
                DatabaseOptions databaseOptions = (DatabaseOptions) obj2;
                ConfigDefaults configDefaults = ConfigDefaults.DEFAULT;
                return new DatabaseSession(featureRegistry, configDefaults, databaseOptions);
            }
        }
    }

    @Override
    public Surface getSurface() {
        // Surface, height, format and capacity all come straight from the ScaleFactor.
        return ((ScaleFactor) this.primary).getSurface();
    }

    @Override
    public int getHeight() {
        return ((ScaleFactor) this.primary).getHeight();
    }

    /**
     * Computes how far to scroll to a snap position: it finds the nearest snap distance at or
     * below 0 and the nearest at or above 0 among visible items or pages, then picks one from the
     * fling velocity.
     */
    @Override
    public float snapOffset(float f) {
        List list;
        int i = this.kind;
        float f2 = 0.0f;
        switch (i) {
            case 4: {
                Toggler toggler = (Toggler) this.primary;
                list = toggler.getQueryResult().visibleItemsInfo;
                Loader2 loader2 = (Loader2) this.secondary;
                int size = list.size();
                float f3 = Float.NEGATIVE_INFINITY;
                float f4 = Float.POSITIVE_INFINITY;
                for (int i2 = 0; i2 < size; i2++) {
                    ItemMeasurement itemMeasurement = (ItemMeasurement) list.get(i2);
                    ItemMeasurement itemMeasurement2 = null;
                    if (itemMeasurement != null) {
                        itemMeasurement2 = itemMeasurement;
                    }
                    // Hidden items are skipped as snap candidates.
                    if (itemMeasurement2 == null || !itemMeasurement2.isHidden) {
                        QueryResult query = toggler.getQueryResult();
                        // The layout size is packed into one long: a vertical list uses the low 32
                        // bits and any other orientation the high 32 bits.
                        int i3 = (int) (query.orientation == Orientation.Vertical ? 4294967295L & query.getPackedSize() : query.getPackedSize() >> 32);
                        int beforePadding = -toggler.getQueryResult().beforeContentPadding;
                        int afterPadding = toggler.getQueryResult().afterContentPadding;
                        int itemSize = itemMeasurement.size;
                        int itemOffset = itemMeasurement.offset;
                        int spacing = toggler.getQueryResult().mainAxisItemSpacing;
                        // Distance from the item's offset to where the snap rule wants it; values
                        // at or below 0 lie behind and values at or above 0 lie ahead.
                        float apply2 = (float) itemOffset - loader2.apply2(i3, itemSize, beforePadding, afterPadding);
                        if (apply2 <= 0.0f && apply2 > f3) {
                            f3 = apply2;
                        }
                        if (apply2 >= 0.0f && apply2 < f4) {
                            f4 = apply2;
                        }
                    }
                }
                Density density = ((QueryResult) toggler.layoutInfoState.getValue()).density;
                // Below 400 dp per unit of f the nearer side wins, with ties going forward; a
                // positive fling takes the forward bound and a negative one the backward bound;
                // for distances −30 and 70 a slow fling gives −30 and a fast positive one 70.
                if (Math.abs(f) < density.toPx(400.0f)) {
                    i = 0;
                } else {
                    i = f > 0.0f ? 1 : 2;
                }
                float f5 = i == 0 ? Math.abs(f4) <= Math.abs(f3) ? f4 : f3 : i != 1 ? i != 2 ? 0.0f : f3 : f4;
                // An infinite result means no item lay on that side, so 0 is returned.
                if (f5 != Float.POSITIVE_INFINITY && f5 != Float.NEGATIVE_INFINITY) {
                    return f5;
                }
                return 0.0f;
            }
            default: {
                PagerState pagerState = (PagerState) this.primary;
                Loader2 loader22 = pagerState.getMeasuredPage().snapPosition;
                list = pagerState.getMeasuredPage().visiblePagesInfo;
                int size2 = list.size();
                float f6 = Float.NEGATIVE_INFINITY;
                float f7 = Float.POSITIVE_INFINITY;
                for (int i4 = 0; i4 < size2; i4++) {
                    LayoutLine layoutLine = (LayoutLine) list.get(i4);
                    int mainAxisSize = TitleResolver.getMainAxisSize(pagerState.getMeasuredPage());
                    int beforePadding = -pagerState.getMeasuredPage().beforeContentPadding;
                    int afterPadding = pagerState.getMeasuredPage().afterContentPadding;
                    int pageSize = pagerState.getMeasuredPage().pageSize;
                    int offset = layoutLine.offset;
                    pagerState.getPageCount();
                    float apply22 = (float) offset - loader22.apply2(mainAxisSize, pageSize, beforePadding, afterPadding);
                    if (apply22 <= 0.0f && apply22 > f6) {
                        f6 = apply22;
                    }
                    if (apply22 >= 0.0f && apply22 < f7) {
                        f7 = apply22;
                    }
                }
                // When only one side has a page, both bounds use it, so −infinity and 120 become
                // 120 and 120.
                if (f6 == Float.NEGATIVE_INFINITY) {
                    f6 = f7;
                }
                if (f7 == Float.POSITIVE_INFINITY) {
                    f7 = f6;
                }
                // At the end of the content the forward bound is forced to 0, and both bounds are
                // zeroed when isAtScrollBounds reports the fling pushes past the edge.
                if (!pagerState.canScrollForward()) {
                    if (HealthDashboardUi.isAtScrollBounds(pagerState, f)) {
                        f6 = 0.0f;
                        f7 = 0.0f;
                    } else {
                        f7 = 0.0f;
                    }
                }
                // At the start of the content the backward bound is always 0, and the forward
                // bound is also zeroed unless isAtScrollBounds holds.
                if (!pagerState.canScrollBackward()) {
                    boolean atScrollBounds = HealthDashboardUi.isAtScrollBounds(pagerState, f);
                    f6 = 0.0f;
                    if (!atScrollBounds) {
                        f7 = 0.0f;
                    }
                }
                float floatValue = f6;
                float floatValue2 = f7;
                // The ComposeLambdaHost picks the final offset from the velocity and the two
                // bounds; Require.check is called when the result is neither bound nor 0, and an
                // infinite result becomes 0.
                float floatValue3 = ((Number) ((ComposeLambdaHost) this.secondary).snap(f, floatValue, floatValue2)).floatValue();
                if (floatValue3 != floatValue && floatValue3 != floatValue2 && floatValue3 != 0.0f) {
                    Require.check("Final Snapping Offset Should Be one of " + floatValue + ", " + floatValue2 + " or 0.0");
                }
                if (floatValue3 != Float.POSITIVE_INFINITY && floatValue3 != Float.NEGATIVE_INFINITY) {
                    f2 = floatValue3;
                }
                return f2;
            }
        }
    }

    @Override
    public int getFormat() {
        return ((ScaleFactor) this.primary).getFormat();
    }

    /**
     * Groups the bucket's keys by the value the ComposableCache maps them to and removes every key
     * after the seventh in each group, walking entries in linked order.
     */
    @Override
    public void pruneEntries(Bucket2 bucket) {
        ObjectIntMap objectIntMap = (ObjectIntMap) this.secondary;
        // Counts restart on each call, so the limit of seven applies within one pass only.
        objectIntMap.clear();
        OffsetTable offsetTable = (OffsetTable) bucket.table;
        Object[] objArr = offsetTable.keys;
        long[] jArr = offsetTable.links;
        int next;
        for (int i2 = offsetTable.head; i2 != Integer.MAX_VALUE; i2 = next) {
            // Read the link before a possible removal of this entry
            next = (int) ((jArr[i2] >> 31) & 2147483647L);
            Object obj = objArr[i2];
            Object lookupValue = ((ComposableCache) this.primary).lookupValue(obj);
            int indexOf = objectIntMap.indexOf(lookupValue);
            int i;
            if (indexOf >= 0) {
                i = objectIntMap.counts[indexOf];
            } else {
                i = 0;
            }
            // Counts 0 to 6 are incremented and the key kept; a key that finds 7 already counted
            // is removed, leaving the first seven of each group.
            if (i == 7) {
                bucket.remove(obj);
            } else {
                objectIntMap.put(i + 1, lookupValue);
            }
        }
    }

    @Override
    public List listPage(Integer integer) {
        // The inner source is always queried with null, whatever page is requested.
        List listPage = ((PagedListSource) this.primary).listPage(null);
        DataHandlerTask2 dataHandlerTask2 = (DataHandlerTask2) this.secondary;
        int i = dataHandlerTask2.pageLimit;
        // A negative pageLimit turns off the extra range, so the inner page is returned unchanged.
        if (i < 0) {
            return listPage;
        }
        // Otherwise the range built from pageLimit and the index found in pageTable is
        // concatenated with the inner page.
        return CollectionUtils.concat(PageRangeBuilder.build(dataHandlerTask2, integer, i, dataHandlerTask2.findIndex(i, dataHandlerTask2.pageTable)), listPage);
    }

    /**
     * The listener is registered on the ScaleFactor inside a CallbackWrapper that also carries
     * this holder, and runs on the given executor.
     */
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((ScaleFactor) this.primary).addListener(new CallbackWrapper(4, this, listener), executor);
    }

    /**
     * Two keys count as equivalent when the ComposableCache maps them to equal values, the same
     * grouping pruneEntries uses.
     */
    @Override
    public boolean areEquivalentKeys(Object obj, Object obj2) {
        ComposableCache composableCache = (ComposableCache) this.primary;
        return Objects2.areEqual(composableCache.lookupValue(obj), composableCache.lookupValue(obj2));
    }

    @Override
    public int getCapacity() {
        return ((ScaleFactor) this.primary).getCapacity();
    }

    @Override
    public boolean hasMore() {
        // hasMore and decodeValue forward unchanged to the holders in primary.
        return ((PagedListSource) this.primary).hasMore();
    }

    @Override
    public Object decodeValue(Computation computation, Object obj) {
        return ((BinaryOperation) this.primary).evaluate(computation, obj);
    }

    /**
     * Kind 13 passes the IOException to the callback with its converter and swallows anything the
     * callback throws; other kinds fail the atlas continuation only while it is still active.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            case 13:
                try {
                    ((RequestCallback) this.primary).onFailure((ResponseConverter) this.secondary, iOException);
                    return;
                } catch (Throwable th) {
                    ErrorLogs.logThrowable(th);
                    th.printStackTrace();
                    return;
                }
            default: {
                CancellableContinuation continuation = (CancellableContinuation) this.primary;
                if (continuation.getState() instanceof ControlState) {
                    KnowledgeException exception = new KnowledgeException("HAND_ATLAS_IMAGE_UNAVAILABLE");
                    continuation.resumeWith(new FailureResult(exception));
                }
                return;
            }
        }
    }

    @Override
    public ImageProxy acquireLatestImage() {
        return wrapImage(((ScaleFactor) this.primary).acquireLatestImage());
    }

    /**
     * Wraps a delegate image with its size and timestamp and attaches the capture tag pending in
     * secondary; a null image returns null and leaves the tag pending.
     */
    public ImageFrame wrapImage(ImageProxy image) {
        if (image == null) {
            return null;
        }
        Defaults tagBundle;
        if ((CaptureInfo) this.secondary == null) {
            tagBundle = Defaults.EMPTY;
        } else {
            CaptureInfo captureInfo = (CaptureInfo) this.secondary;
            // Only the first of the capture's values is used, so the values list must not be
            // empty.
            Pair pair = new Pair(captureInfo.tag, captureInfo.values.get(0));
            Defaults defaults = Defaults.EMPTY;
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put((String) pair.first, pair.second);
            tagBundle = new Defaults(arrayMap);
        }
        // The pending tag is consumed, so only the next image acquired carries it and later ones
        // get Defaults.EMPTY.
        this.secondary = null;
        return new ImageFrame(image, new Size(image.getWidth(), image.getHeight()), new DelegatingSink2(new ArchivePlan(6, image.getImageInfo().getTimestamp(), null, tagBundle)));
    }

    @Override
    public String toString() {
        // Kind 7 prints the polynomial from the highest degree down, skipping zero terms and
        // dropping coefficient 1 except on the constant term; other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 7: {
                // For {3, 0, 1, 5} the loop yields "3x^3", skips degree 2, then adds " + x" and "
                // + 5", giving "3x^3 + x + 5".
                StringBuilder sb = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        // A negative coefficient writes " - " and its absolute value, even when it
                        // is the first term.
                        if (coefficient < 0) {
                            sb.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            sb.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(degree);
                            }
                        }
                    }
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Drains the queued nodes of kind 14 in depth order and dispatches position callbacks to those
     * still flagged.
     */
    public void sortAndPropagate() {
        ErrorReporter2 errorReporter2 = (ErrorReporter2) this.primary;
        Object[] content = errorReporter2.content;
        int size = errorReporter2.size;
        Arrays.sort(content, 0, size, NodeOrder.BY_DEPTH);
        int i = errorReporter2.size;
        ComposeNodeFactory[] composeNodeFactoryArr = (ComposeNodeFactory[]) this.secondary;
        // The scratch array in secondary is reused between calls and grown to at least max(16,
        // size) when too small.
        if (composeNodeFactoryArr == null || composeNodeFactoryArr.length < i) {
            composeNodeFactoryArr = new ComposeNodeFactory[Math.max(16, i)];
        }
        // secondary is cleared while dispatching, so a nested call allocates its own scratch array
        // instead of overwriting this one.
        this.secondary = null;
        for (int i2 = 0; i2 < i; i2++) {
            ((Object[]) composeNodeFactoryArr)[i2] = errorReporter2.content[i2];
        }
        // The queue is emptied before any callback runs, so nodes queued during dispatch wait for
        // the next call.
        errorReporter2.clear();
        for (int i4 = i - 1; i4 >= 0; i4--) {
            ComposeNodeFactory composeNodeFactory = composeNodeFactoryArr[i4];
            // A node already handled through an ancestor's recursive walk has its flag cleared and
            // is skipped here.
            if (composeNodeFactory.needsPositionDispatch) {
                propagateChanges(composeNodeFactory);
            }
            // Each slot is nulled after use so the reused array holds no nodes between calls.
            composeNodeFactoryArr[i4] = null;
        }
        this.secondary = composeNodeFactoryArr;
    }

    /**
     * Evaluates the polynomial at i in the field: 0 returns the constant term, 1 sums all
     * coefficients, and any other point uses Horner's rule from the highest coefficient.
     */
    public int evaluateAt(int i) {
        GaloisField929 galoisField929 = (GaloisField929) this.primary;
        int[] iArr = (int[]) this.secondary;
        if (i == 0) {
            return getCoefficient(0);
        }
        if (i == 1) {
            int length = iArr.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                i2 = galoisField929.add(i2, iArr[i3]);
            }
            return i2;
        }
        // For {2, 3, 4} at 5 the steps are 2, then 2·5 + 3, then that result times 5 plus 4, each
        // done with the field's add and multiply.
        int i4 = iArr[0];
        int length2 = iArr.length;
        for (int i5 = 1; i5 < length2; i5++) {
            i4 = galoisField929.add(galoisField929.multiply(i, i4), iArr[i5]);
        }
        return i4;
    }

    /**
     * Maps a backend name to a newly created CctBackendFactory; the name-to-class table is read
     * once from service metadata and cached in secondary, and an unknown name or a failed
     * instantiation gives null.
     */
    public CctBackendFactory getBackendFactory(String str) {
        Map map2 = (Map) this.secondary;
        if (map2 == null) {
            Context context2 = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA, without which metaData would not be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context2, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached too, so a missing bundle is not looked up again.
                map2 = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Only string values under keys starting with "backend:" count; substring(8)
                    // removes that 8-character prefix, so "backend:a.b.F" with "x, y" maps both x
                    // and y to a.b.F.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            // Blank names from stray commas are dropped; when two keys list the
                            // same name, the one iterated later wins.
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
                map2 = hashMap;
            }
            this.secondary = map2;
        }
        String str4 = (String) map2.get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // Needs a public no-argument constructor; each reflective failure listed below is
            // logged and null is returned.
            return (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + str4 + " is not found.", e);
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e2);
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str4 + ".", e3);
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e4);
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str4), e5);
        }
        return null;
    }

    /**
     * With highest-first storage degree d is at index length − 1 − d; for {3, 0, 1, 5} degree 1 is
     * index 2, value 1, and a degree above getDegree() gives a negative index and throws.
     */
    public int getCoefficient(int i) {
        int[] iArr = (int[]) this.secondary;
        return iArr[(iArr.length - 1) - i];
    }

    /**
     * The zero polynomial {0} reports degree 0.
     */
    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    /**
     * General constructor that stores both slots as given, with no copying or checks.
     */
    public MultiTypeHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Leaves secondary null, which the lazy caches and wrapImage treat as nothing stored yet.
     */
    public MultiTypeHolder(int i, Object obj) {
        this.kind = i;
        this.primary = obj;
    }

    /**
     * Both slots stay null; the boolean is not stored.
     */
    public MultiTypeHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Only kind 5 stores the context, for getAutofillManager; every other kind leaves both slots
     * null.
     */
    public MultiTypeHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.secondary = null;
                this.primary = context;
                return;
            default:
                return;
        }
    }

    /**
     * Kind 7 polynomial; an empty coefficient array is rejected, and a longer array that starts
     * with zeros is trimmed, so {0, 0, 4, 1} becomes {4, 1} and {0, 0} becomes {0}.
     */
    public MultiTypeHolder(GaloisField929 galoisField929, int[] iArr) {
        this.kind = 7;
        if (iArr.length == 0) {
            Logger4.failEmpty();
            throw null;
        }
        this.primary = galoisField929;
        int length = iArr.length;
        // Strip leading zero coefficients
        if (length <= 1 || iArr[0] != 0) {
            this.secondary = iArr;
            return;
        }
        int i = 1;
        while (i < length && iArr[i] == 0) {
            i++;
        }
        if (i == length) {
            this.secondary = new int[]{0};
            return;
        }
        int i2 = length - i;
        int[] iArr2 = new int[i2];
        this.secondary = iArr2;
        System.arraycopy(iArr, i, iArr2, 0, i2);
    }

    /**
     * Kind 0 keeps the cache in primary with a flag that starts true.
     */
    public MultiTypeHolder(PhotoRecoveryCache photoRecoveryCache) {
        this.kind = 0;
        this.primary = photoRecoveryCache;
        this.secondary = new AtomicBoolean(true);
    }

    /**
     * Kind 18 starts with an empty list in primary; the series argument is not stored.
     */
    public MultiTypeHolder(FloatSeries floatSeries) {
        this.kind = 18;
        this.primary = new ArrayList();
    }

    /**
     * Kind 17 pager snapping uses the state in primary and the snap chooser in secondary; the
     * equality argument is not stored.
     */
    public MultiTypeHolder(PagerState pagerState, ComposeLambdaHost c, AlwaysEqual equality) {
        this.kind = 17;
        this.primary = pagerState;
        this.secondary = c;
    }

    /**
     * Kind 15 pairs the lambda with a counter starting at 0, which cancel() reads.
     */
    public MultiTypeHolder(SwitchingLambda switchingLambda) {
        this.kind = 15;
        this.primary = switchingLambda;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 2 uses secondary as the per-value count map that pruneEntries clears and fills.
     */
    public MultiTypeHolder(ComposableCache composableCache) {
        this.kind = 2;
        this.primary = composableCache;
        ObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
        this.secondary = new ObjectIntMap();
    }

    /**
     * Kind 13 keeps the callback in primary and the converter in secondary, as loadAtlasBitmap and
     * onFailure expect.
     */
    public MultiTypeHolder(ResponseConverter c, RequestCallback callback) {
        this.kind = 13;
        this.secondary = c;
        this.primary = callback;
    }
}
