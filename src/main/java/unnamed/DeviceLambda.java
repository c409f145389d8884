/*
 * Packs ten separate coroutine bodies into one closure class, and the integer variant picks which
 * body runs. Each constructor stores up to five captured values in subject and first through
 * fourth, and what each slot holds depends on the variant. The coroutine runtime calls invoke,
 * which uses create to build a fresh instance with the same captures and then runs that copy's
 * invokeSuspend, so the instance that was set up is never run itself. The bodies cover several
 * jobs: a payment app handoff, starting device sync, writing a formatted date into a text field,
 * publishing a stored history identity, drawing and saving an invitation card, several
 * screen-state effects, and building per-metric health summary text.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.obvato.timelandapp.R;

import java.io.File;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each instance is one captured closure, and the only per-run state is subject, which create fills
 * with the coroutine scope for variants 0 and 1. Adding a variant means extending all three
 * switches (invoke, create, invokeSuspend) so that they stay in step.
 */
public final class DeviceLambda extends TaggedContinuation implements BinaryOperation {
    // Selects which of the bundled suspend blocks this instance runs.
    public final int variant;
    /**
     * Not final because create assigns it after construction. For variants 0 and 1 it holds the
     * coroutine scope passed to create, and for every other variant it is the first captured
     * value.
     */
    public Object subject;
    /**
     * Captured values whose types differ by variant. The casts in create and invokeSuspend must
     * match the slot each constructor writes, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds variant 9, the health summary body. The string goes into first and the map into
     * second, which is the reverse of the parameter order, and create's default branch passes them
     * back in that same reversed order.
     */
    public DeviceLambda(DayWindow dayWindow, LinkedHashMap linkedHashMap, String str, DownloadSource downloadSource,
            MutableValue mutableValue, Continuation continuation) {
        super(2, continuation);
        variant = 9;
        subject = dayWindow;
        second = linkedHashMap;
        first = str;
        third = downloadSource;
        fourth = mutableValue;
    }

    /**
     * Coroutine entry point. It ignores the values captured on this instance, clones it through
     * create, and starts the clone's body with Unit as the resume result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        Unit unit = UnitResult.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Variants 0, 1, 4 and the default return the body's value: the handoff result, the second
        // launch's result, the share file and the summary map. The other variants throw the body's
        // value away and return Unit.
        switch (variant) {
            case 0:
                return ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                return ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
            case 5:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((DeviceLambda) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the captured values into a new instance with the same variant. Because of this,
     * invoke can be called repeatedly without runs sharing any state apart from the captured
     * objects themselves.
     */
    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            // For variants 0 and 1 the new instance gets the scope argument as its subject after
            // it is constructed, because the four-value constructor leaves subject unset.
            case 0:
                {
                    DeviceLambda lambda = new DeviceLambda((String) first, (PaymentHandoff) second, (Map) third,
                            (Thunk) fourth, continuation, 0);
                    lambda.subject = scope;
                    return lambda;
                }
            case 1:
                {
                    DeviceLambda lambda = new DeviceLambda((DeviceClient) first, (DeviceMonitor) second,
                            (TaggedLambda) third, (DeviceStore) fourth, continuation, 1);
                    lambda.subject = scope;
                    return lambda;
                }
            // Variants 2 to 9 ignore the scope argument and pass this instance's subject straight
            // through as the new subject.
            case 2:
                return new DeviceLambda((Long) this.subject, (DateFieldConfig) first, (DateFieldStyle) second,
                        (Locale) third, (TextEditState) fourth, continuation, 2);
            case 3:
                return new DeviceLambda((HistoryIdentityStore) this.subject, (String) first, (String) second,
                        (String) third, (String) fourth, continuation, 3);
            case 4:
                // Arguments are listed in the order the variant 4 constructor expects. That
                // constructor then writes them back into the same slots they were read from.
                return new DeviceLambda((Thunk) fourth, (String) first, (Context) this.subject,
                        (InvitationShareIdentity) second, (MutableHolder) third, continuation);
            case 5:
                return new DeviceLambda((DiaryViewModel) this.subject, (MutableValue) first, (MutableValue) second,
                        (MutableValue) third, (MutableValue) fourth, continuation, 5);
            case 6:
                return new DeviceLambda((DiaryRepositoryHolder) this.subject, (Thunk) fourth, (MutableValue) first,
                        (OrderCheckoutViewModel) second, (MutableValue) third, continuation);
            case 7:
                return new DeviceLambda((ReportEntry) this.subject, (ReportViewModel) first, (ValueCallback) second,
                        (MutableValue) third, (MutableValue) fourth, continuation, 7);
            case 8:
                return new DeviceLambda((WatchPage) this.subject, (MutableValue) first, (MutableValue) second,
                        (MutableValue) third, (MutableValue) fourth, continuation, 8);
            default:
                return new DeviceLambda((DayWindow) this.subject, (LinkedHashMap) second, (String) first,
                        (DownloadSource) third, (MutableValue) fourth, continuation);
        }
    }

    /**
     * Runs the selected body. Each branch first checks the resume result and then reads its own
     * captured slots. The shared index and resultValue locals are reused only within a single
     * branch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = UnitResult.INSTANCE;
        int index = 0;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        Object resultValue = null;
        switch (variant) {
            case 0:
                {
                    // Starts with FAILED as the value to return. Paths where the handoff cannot
                    // even be attempted end by swapping in UNAVAILABLE.
                    HandoffResult failed = HandoffResult.FAILED;
                    Map payload = (Map) third;
                    PaymentHandoff handoff = (PaymentHandoff) second;
                    Context context = (Context) handoff.context;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.subject;
                    // Rethrows the failure if the coroutine resumed with one, before any work
                    // starts.
                    Results.throwOnFailure(result);
                    Thunk isActive = (Thunk) fourth;
                    // Liveness check built from the scope and the captured thunk. It is invoked
                    // once here and once more just before the activity launch, so a job that stops
                    // being active in between never opens the external app.
                    TaggedLambda stillActive = new TaggedLambda(7, scope, isActive);
                    boolean active = (Boolean) stillActive.invoke();
                    HandoffResult unavailable = HandoffResult.UNAVAILABLE;
                    // An inactive caller skips the whole try block and gets UNAVAILABLE.
                    if (active) {
                        // ActivityNotFoundException is swallowed, so a launch that fails that way
                        // falls through to UNAVAILABLE. A SecurityException instead returns
                        // FAILED.
                        try {
                            String channel = (String) first;
                            // This channel is handed entirely to the handoff's wechat helper,
                            // together with the liveness check, and its result is returned
                            // unchanged.
                            if (Checks.areEqual(channel, "APP_WECHAT")) {
                                return ((WechatPay) handoff.wechat).launch(payload, stillActive);
                            }
                            // The second channel is attempted only when the package manager finds
                            // a launch intent for the fixed wallet package. A missing package
                            // falls through to UNAVAILABLE.
                            if (Checks.areEqual(channel, "APP_ALIPAY") && context.getPackageManager()
                                    .getLaunchIntentForPackage("com.eg.android.AlipayGphone") != null) {
                                Uri uri;
                                // A URI is produced only when the payload passes validation and
                                // its jumpUrl, with a missing value treated as empty, is on the
                                // allowed list. Anything else leaves the URI null.
                                if (PaymentUrls.isValidPayload(payload)) {
                                    String jumpUrl = (String) payload.get("jumpUrl");
                                    if (jumpUrl == null) {
                                        jumpUrl = "";
                                    }
                                    if (PaymentUrls.isAllowedUrl(jumpUrl)) {
                                        uri = Uri.parse(jumpUrl);
                                    } else {
                                        uri = null;
                                    }
                                } else {
                                    uri = null;
                                }
                                // A payload that was present but rejected counts as FAILED, not
                                // UNAVAILABLE. Callers can therefore tell bad data apart from an
                                // app that cannot be used.
                                if (uri == null) {
                                    return failed;
                                }
                                // If the liveness check now fails, the VIEW intent is not sent and
                                // the method falls through to UNAVAILABLE. Otherwise the intent is
                                // pinned to the wallet package with a launch flag added, because
                                // the Context may not be an activity.
                                if ((Boolean) stillActive.invoke()) {
                                    context.startActivity(new Intent("android.intent.action.VIEW", uri)
                                            .setPackage("com.eg.android.AlipayGphone").addFlags(268435456));
                                    return HandoffResult.HANDED_OFF;
                                }
                            }
                        } catch (ActivityNotFoundException ignored) {
                        } catch (SecurityException denied) {
                            return failed;
                        }
                    }
                    // Reached when the caller is inactive, the channel is unknown, the package is
                    // missing, the late liveness check fails, or the activity was not found.
                    failed = unavailable;
                    return failed;
                }
            case 1:
                {
                    Results.throwOnFailure(result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.subject;
                    DeviceClient client = (DeviceClient) first;
                    // Starts two coroutines in the caller's scope. The first works with the
                    // client, monitor and lambda, and the second with the client and store.
                    // Nothing waits for either one here.
                    Coroutines.launch(scope, null, null,
                            new DeviceSyncBlock(client, (DeviceMonitor) second, (TaggedLambda) third, null, 18), 3);
                    // Returns the result of the second launch only. The first launch's handle is
                    // not kept.
                    return Coroutines.launch(scope, null, null,
                            new DeviceWatchBlock(client, (DeviceStore) fourth, null, 17), 3);
                }
            case 2:
                {
                    Results.throwOnFailure(result);
                    Long selectedMillis = (Long) this.subject;
                    // A null selection leaves the text field untouched.
                    if (selectedMillis != null) {
                        DateFieldConfig config = (DateFieldConfig) first;
                        DateFieldStyle style = (DateFieldStyle) second;
                        Locale locale = (Locale) third;
                        TextEditState textState = (TextEditState) fourth;
                        ObservableFlag editing = textState.editing;
                        long millis = selectedMillis.longValue();
                        // The formatter comes from the style's format style, the locale and the
                        // config pattern. The millis are converted to a calendar date in the
                        // config's fixed zone, not the device zone, so the same instant always
                        // gives the same date text.
                        DateTimeFormatter formatter = DateFormats.formatter(style.formatStyle, locale, config.pattern);
                        String formatted = Instant.ofEpochMilli(millis).atZone(DateFieldConfig.ZONE).toLocalDate()
                                .format(formatter);
                        // Skips the edit when the field already shows this exact text. This avoids
                        // a commit that would change nothing.
                        if (!Checks.areEqual(textState.currentValue().text.toString(), formatted)) {
                            StateSnapshot snapshot = SnapshotScope.current();
                            ValueCallback readObserver;
                            if (snapshot != null) {
                                readObserver = snapshot.readObserver();
                            } else {
                                readObserver = null;
                            }
                            // Reads the editing flag with the current snapshot made current. The
                            // finally block restores the previous snapshot and read observer even
                            // if the read throws.
                            StateSnapshot previous = SnapshotScope.makeCurrent(snapshot);
                            boolean alreadyEditing;
                            try {
                                alreadyEditing = (Boolean) editing.getValue();
                            } finally {
                                SnapshotScope.restore(snapshot, previous, readObserver);
                            }
                            // A second edit may not start while one is running. The raise call
                            // happens before editing is set to true.
                            if (alreadyEditing) {
                                EditErrors.raise("TextFieldState does not support concurrent or nested editing.");
                            }
                            // Marks the state as editing before the buffer is created. The finally
                            // block below always clears the flag and finishes the edit, so a
                            // failed replace or commit cannot leave the field locked.
                            editing.setValue(Boolean.TRUE);
                            TextEditBuffer buffer = new TextEditBuffer(textState.currentValue(), null, null, null, 14);
                            try {
                                // Replaces the whole current text, from 0 to its length, with the
                                // formatted date, then normalizes the buffer before committing it.
                                // For example, "01/02" becomes the new date string in one replace.
                                buffer.replace(0, buffer.text.length(), formatted);
                                TextBuffers.normalize(buffer);
                                textState.commit(buffer);
                            } finally {
                                editing.setValue(Boolean.FALSE);
                                textState.finishEdit(false);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    Results.throwOnFailure(result);
                    HistoryIdentityStore store = (HistoryIdentityStore) this.subject;
                    String calendarId = (String) first;
                    // The storage slot is keyed by a key derived from the calendar id and the
                    // second and third strings. The fourth string is the identity value that gets
                    // stored.
                    String identityKey = HistoryIdentityStore.identityKey(calendarId, (String) second, (String) third);
                    String identity = (String) fourth;
                    Charset charset = TextCharsets.DEFAULT;
                    // The bytes are encoded with the shared default charset. The same bytes are
                    // the ones checked against the limit and sealed, so what is stored is exactly
                    // what was measured.
                    byte[] bytes = identity.getBytes(charset);
                    // Only publish identities that fit the size limit and survive a round trip.
                    if (bytes.length <= 262115 && new String(bytes, charset).equals(identity)) {
                        // The first read's result is not used. The value that is checked is the
                        // one read after the write.
                        store.readIdentity(calendarId, identityKey);
                        ((KeyValueStore) store.storage).put(HistoryIdentityStore.storageKey(calendarId, identityKey),
                                ((IdentitySealer) store.sealer).seal("calendar-history-identities", calendarId,
                                        identityKey, bytes));
                        // Reads the identity back after the sealed put. Success is reported only
                        // when the stored value decodes to the same string that was written.
                        if (Checks.areEqual(store.readIdentity(calendarId, identityKey), identity)) {
                            return unit;
                        }
                        // A read-back mismatch goes to checkFailed, while input that is oversized
                        // or fails the round trip goes to requireFailed. The two problems are
                        // reported through different calls.
                        Failures.checkFailed("History identity publication is unconfirmed");
                    } else {
                        Failures.requireFailed("Failed requirement.");
                    }
                    return null;
                }
            case 4:
                {
                    String code = (String) first;
                    Results.throwOnFailure(result);
                    Thunk isActive = (Thunk) fourth;
                    // All three preconditions (the caller is active, the share storage exists, the
                    // code is valid) are checked in order. Each failure reports a different
                    // message.
                    if ((Boolean) isActive.invoke()) {
                        ShareFileStorage storage = InviteShareRegistry.storage;
                        if (storage != null) {
                            // The slot for this code is reserved before any drawing. Both the file
                            // write and the commit below use it.
                            ShareSlot slot = storage.slotFor(code);
                            Context context = (Context) this.subject;
                            InvitationShareIdentity identity = (InvitationShareIdentity) second;
                            if (InviteCodes.INSTANCE.isValid(code)) {
                                // The QR content is a fixed invitation prefix joined to the code,
                                // so the code must pass validation first.
                                Bitmap qrBitmap = QrCodes.encode("stellaport:invite:v1:".concat(code));
                                Bitmap coast = BitmapFactory.decodeResource(context.getResources(),
                                        R.drawable.invitation_coast_v1);
                                Bitmap avatar = BitmapFactory.decodeResource(context.getResources(),
                                        R.drawable.invitation_avatar_v1);
                                Bitmap card;
                                try {
                                    TextPaint namePaint = new TextPaint(1);
                                    namePaint.setColor(-15581880);
                                    namePaint.setTextSize(42.0F);
                                    namePaint.setTypeface(Typeface.create("sans-serif", 1));
                                    String displayName = identity.displayName;
                                    // The display name is wrapped to 504 pixels at a 42 pixel bold
                                    // size, with at most three lines and an ellipsis at the end.
                                    // Its measured height drives the vertical layout below it.
                                    Layout layout = StaticLayout.Builder
                                            .obtain(displayName, 0, displayName.length(), namePaint, 504)
                                            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false)
                                            .setMaxLines(3).setEllipsize(TextUtils.TruncateAt.END).build();
                                    // The phone line sits 48 pixels below the bottom of the name
                                    // block, which starts at y 338. For a name block 50 pixels
                                    // tall, the baseline is 50 + 338 + 48 = 436.
                                    float phoneBaseline = layout.getHeight() + 338.0F + 48.0F;
                                    // The QR code starts no higher than 542 and moves down when
                                    // the phone line needs room. A 50 pixel name gives max(542,
                                    // 530) = 542, while a 150 pixel name gives a baseline of 536
                                    // and so max(542, 630) = 630.
                                    float qrTop = Math.max(542.0F, 94.0F + phoneBaseline);
                                    // The card is 832 pixels wide and 820 plus the QR top tall.
                                    // That room covers the QR bitmap and the two lines of text
                                    // under it, so a QR top of 542 gives a height of 1362.
                                    card = Bitmap.createBitmap(832, (int) (820.0F + qrTop), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(card);
                                    canvas.drawColor(-788234);
                                    Paint canvasPaint = new Paint(1);
                                    canvasPaint.setFilterBitmap(true);
                                    // The source rectangle starts a quarter of the way down the
                                    // background image, so the top quarter is dropped. For an
                                    // image 800 pixels tall, rows 200 to 800 are stretched into
                                    // the 832 by 380 banner.
                                    canvas.drawBitmap(coast,
                                            new Rect(0, coast.getHeight() / 4, coast.getWidth(), coast.getHeight()),
                                            new RectF(0.0F, 0.0F, 832.0F, 380.0F), canvasPaint);
                                    canvasPaint.setColor(-15581880);
                                    canvasPaint.setTextSize(54.0F);
                                    canvasPaint.setTypeface(Typeface.create("sans-serif", 1));
                                    canvas.drawText("\u661f\u6e2f", 64.0F, 96.0F, canvasPaint);
                                    canvasPaint.setTextSize(34.0F);
                                    canvasPaint.setTypeface(Typeface.create("sans-serif", 0));
                                    canvas.drawText("\u9080\u8bf7\u4f60\uff0c\u4e00\u8d77\u5173\u5fc3\u5065\u5eb7",
                                            64.0F, 152.0F, canvasPaint);
                                    canvasPaint.setColor(-1);
                                    // The white panel starts at y 286, which overlaps the bottom
                                    // of the 380 pixel banner. It ends 32 pixels above the card's
                                    // bottom edge, whatever height the card has.
                                    canvas.drawRoundRect(new RectF(32.0F, 286.0F, 800.0F, card.getHeight() - 32.0F),
                                            36.0F, 36.0F, canvasPaint);
                                    canvas.drawBitmap(avatar, null, new RectF(76.0F, 330.0F, 196.0F, 450.0F),
                                            canvasPaint);
                                    // Translating to 232, 338 places the name layout to the right
                                    // of the avatar, which ends at x 196. The save and restore
                                    // pair keeps the later absolute coordinates unaffected.
                                    canvas.save();
                                    canvas.translate(232.0F, 338.0F);
                                    layout.draw(canvas);
                                    canvas.restore();
                                    canvasPaint.setColor(-10390664);
                                    canvasPaint.setTextSize(32.0F);
                                    String maskedPhone = identity.maskedPhone;
                                    // Only an already masked number is printed on the card.
                                    if (maskedPhone != null) {
                                        // A number is accepted only in the form of three digits,
                                        // four asterisks and four digits, such as 123****4567. A
                                        // missing number or any other form leaves the phone line
                                        // out.
                                        Pattern pattern = Pattern.compile("[0-9]{3}\\*{4}[0-9]{4}");
                                        if (!pattern.matcher(maskedPhone).matches()) {
                                            maskedPhone = null;
                                        }
                                    } else {
                                        maskedPhone = null;
                                    }
                                    if (maskedPhone != null) {
                                        canvas.drawText(maskedPhone, 232.0F, phoneBaseline, canvasPaint);
                                    }
                                    // The lines after this are centered on x 416, which is half
                                    // the card width.
                                    canvasPaint.setTextAlign(Paint.Align.CENTER);
                                    canvasPaint.setTextSize(30.0F);
                                    canvas.drawText("\u8fd9\u662f\u6211\u7684\u9080\u8bf7\u4e8c\u7ef4\u7801", 416.0F,
                                            qrTop - 30.0F, canvasPaint);
                                    // The QR bitmap is drawn at its own size with its left edge at
                                    // x 96. The captions under it are positioned 690 and 742
                                    // pixels below the QR top.
                                    canvas.drawBitmap(qrBitmap, 96.0F, qrTop, null);
                                    canvasPaint.setColor(-15581880);
                                    canvasPaint.setTextSize(32.0F);
                                    canvas.drawText("\u6253\u5f00\u661f\u6e2f\uff0c\u626b\u4e00\u626b\u6216\u4ece\u76f8\u518c\u8bc6\u522b",
                                            416.0F, 690.0F + qrTop, canvasPaint);
                                    canvasPaint.setColor(-10390664);
                                    canvasPaint.setTextSize(27.0F);
                                    canvas.drawText("\u6838\u5bf9\u9080\u8bf7\u4eba\u540e\uff0c\u7531\u4f60\u786e\u8ba4\u7ed1\u5b9a",
                                            416.0F, qrTop + 742.0F, canvasPaint);
                                } finally {
                                    // The three source bitmaps are recycled in finally, even if
                                    // the layout or drawing throws. They are not used after the
                                    // card is drawn.
                                    qrBitmap.recycle();
                                    coast.recycle();
                                    avatar.recycle();
                                }
                                File file;
                                try {
                                    // The liveness check is repeated before writing, because
                                    // drawing may take time. The card bitmap is recycled whether
                                    // the write succeeds or throws.
                                    if (!(Boolean) isActive.invoke()) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    file = storage.write(slot, false, new BitmapPngWriter(card, 0));
                                } finally {
                                    card.recycle();
                                }
                                // The share is published to the caller's holder before the slot is
                                // committed. If the job is cancelled at the ensureActive check,
                                // the holder already has the share but the slot stays uncommitted.
                                InvitationShareFile share = new InvitationShareFile(slot, file);
                                ((MutableHolder) third).value = share;
                                TaskContext taskContext = this.taskContext;
                                // Throws if this coroutine has been cancelled, so a cancelled job
                                // never commits the slot.
                                Jobs.ensureActive(taskContext);
                                storage.commit(slot);
                                ScopeHandle appScope = InviteShareRegistry.scope;
                                // A storage task runs on the background dispatcher only when an
                                // application scope has been registered. Without one, the commit
                                // still stands.
                                if (appScope != null) {
                                    DispatcherHandle defaultDispatcher = DispatcherDefaults.DEFAULT;
                                    Coroutines.launch(appScope, WorkDispatchers.background, null,
                                            new StorageTask(storage, null, 26), 2);
                                }
                                resultValue = share;
                            } else {
                                // An invalid code fails here, before any bitmap is decoded or any
                                // file is written.
                                Failures.requireFailed("Failed requirement.");
                            }
                        } else {
                            Failures.checkFailed("Required value was null.");
                        }
                    } else {
                        Failures.checkFailed("Check failed.");
                    }
                    return resultValue;
                }
            case 5:
                {
                    Results.throwOnFailure(result);
                    MutableValue pendingRefresh = (MutableValue) first;
                    DiaryDefaults defaults = DiaryConstants.DEFAULTS;
                    // The refresh runs only when the pending flag and the second flag are both
                    // true, the diary state is not busy, and the fourth value is null. If any one
                    // of these fails, the pending flag is kept for a later run.
                    if ((Boolean) pendingRefresh.getValue() && (Boolean) ((MutableValue) second).getValue()
                            && !((DiaryUiState) ((MutableValue) third).getValue()).busy
                            && (String) ((MutableValue) fourth).getValue() == null) {
                        // The pending flag is cleared before the refresh is launched, so a rerun
                        // of this effect cannot start a second refresh for the same request.
                        pendingRefresh.setValue(Boolean.FALSE);
                        DiaryViewModel viewModel = (DiaryViewModel) this.subject;
                        viewModel.launchTask(new DiaryRefreshBlock(viewModel, null, 11));
                    }
                    return unit;
                }
            case 6:
                Results.throwOnFailure(result);
                // Nothing happens until the form state reports that it was submitted.
                if (((CheckoutFormState) ((MutableValue) first).getValue()).submitted) {
                    CheckoutEffects.clearFocus((OrderCheckoutViewModel) second, (MutableValue) third);
                    DiaryRepositoryHolder holder = (DiaryRepositoryHolder) this.subject;
                    StateSlot formSlot = holder.formSlot;
                    // Copy of the current form with every field reset to its default.
                    CheckoutFormState cleared = CheckoutFormState.copy(
                            (CheckoutFormState) holder.uiState.state.getValue(), null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null,
                            null, false, false, 16777215);
                    // The cleared copy of the current form is stored only if the slot is still
                    // null, so a value that is already in the slot is never overwritten. The
                    // captured thunk runs in both cases.
                    formSlot.compareAndSet(null, cleared);
                    ((Thunk) fourth).invoke();
                }
                return unit;
            case 7:
                {
                    MutableValue pendingClose = (MutableValue) fourth;
                    State routeState = (MutableValue) third;
                    Results.throwOnFailure(result);
                    ReportEntry entry = (ReportEntry) this.subject;
                    // A null entry means there is nothing to close, and the pending flag is left
                    // as it is.
                    if (entry != null) {
                        List routes = ReportRoutes.ALL;
                        if (!((ReportRouteState) routeState.getValue()).transitioning
                                && (Boolean) pendingClose.getValue()) {
                            // The close request is used up whenever the route is stable, even if
                            // the open route turns out not to match this entry.
                            pendingClose.setValue(Boolean.FALSE);
                            if (Checks.areEqual(((ReportRouteState) routeState.getValue()).route, "DETAIL")) {
                                JsonObjectValue arguments = ((ReportRouteState) routeState.getValue()).arguments;
                                // The close block is launched and the entry is passed to the
                                // callback only when the DETAIL route's id argument equals the
                                // entry id. Missing arguments give a null id, which does not
                                // match.
                                if (Checks.areEqual(arguments != null ? JsonFields.string(arguments, "id") : null,
                                        entry.id)) {
                                    ReportViewModel viewModel = (ReportViewModel) first;
                                    viewModel.launchTask(new ReportCloseBlock(viewModel, null, 0));
                                    ((ValueCallback) second).accept(entry);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    WatchPage page = (WatchPage) this.subject;
                    Results.throwOnFailure(result);
                    State uiState = (MutableValue) first;
                    List tabs = WatchScreens.TABS;
                    boolean locked = ((WatchUiState) uiState.getValue()).locked;
                    WatchPage manage = WatchPage.MANAGE;
                    // Both flags are switched off unless the page is MANAGE or SUCCESS and the UI
                    // is unlocked. A locked state clears them on every page.
                    if (locked || !ArrayUtils.listOf(new WatchPage[]{manage, WatchPage.SUCCESS}).contains(page)) {
                        MutableValue firstFlag = (MutableValue) second;
                        Boolean off = Boolean.FALSE;
                        firstFlag.setValue(off);
                        ((MutableValue) third).setValue(off);
                    }
                    // The fourth value is collapsed on every page except INFO and MANAGE.
                    if (!ArrayUtils.listOf(new WatchPage[]{WatchPage.INFO, manage}).contains(page)) {
                        WatchScreens.setExpanded((MutableValue) fourth, false);
                    }
                    return unit;
                }
            default:
                {
                    DayWindow window = (DayWindow) this.subject;
                    LinkedHashMap records = (LinkedHashMap) second;
                    Results.throwOnFailure(result);
                    State uiState = (MutableValue) fourth;
                    List tabs = WatchScreens.TABS;
                    // A missing device gives a null vendor, which takes the general record path
                    // below.
                    WatchDevice device = ((WatchUiState) uiState.getValue()).device;
                    WatchVendor vendor = device != null ? device.vendor : null;
                    WatchVendor hryfine = WatchVendor.HRYFINE;
                    HealthMetric sleep = HealthMetric.SLEEP;
                    HealthMetric heart = HealthMetric.HEART;
                    HealthMetric activity = HealthMetric.ACTIVITY;
                    Map summaries;
                    // Only HRYFINE devices use watch sync records. Every other vendor, and a state
                    // with no device, builds its summaries from the record sets with the source
                    // and download source.
                    if (vendor == hryfine) {
                        DateTimeFormatter timeFormat = WatchSummaries.TIME_FORMAT;
                        Map syncRecords = ((WatchUiState) uiState.getValue()).syncRecords;
                        // Keep only the sync records that belong to the currently loaded record sets.
                        LinkedHashMap currentRecords = new LinkedHashMap<>();
                        // A sync record is kept only when the record set it points to is the same
                        // object (compared by reference) as the set currently loaded for that
                        // metric. Records from an older load are dropped.
                        for (Map.Entry entry : (Set<Map.Entry>) syncRecords.entrySet()) {
                            HealthMetric metric = (HealthMetric) entry.getKey();
                            if (((MetricSyncRecord) entry.getValue()).recordSet == records.get(metric)) {
                                currentRecords.put(entry.getKey(), entry.getValue());
                            }
                        }
                        ZoneId zone = window.zone;
                        Instant now = window.now;
                        SummaryMapBuilder builder = new SummaryMapBuilder();
                        DateTimeFormatter summaryFormat = WatchSummaries.TIME_FORMAT;
                        StepSummary steps = WatchSummaries.stepSummary((MetricSyncRecord) currentRecords.get(activity),
                                zone, now);
                        String offlineLabel = "\u624b\u8868\u79bb\u7ebf\u8bb0\u5f55";
                        // A step count shows either the offline label or the today label,
                        // depending on whether any offline entries were counted. With no count, a
                        // fixed notice is shown only if some records were left out of the count.
                        if (steps != null) {
                            Long stepCount = steps.steps;
                            if (stepCount != null) {
                                String stepLabel = steps.offlineCount > 0 ? "\u624b\u8868\u79bb\u7ebf\u8bb0\u5f55"
                                        : "\u4eca\u5929\u5df2\u8bb0\u5f55";
                                builder.put(activity, stepCount + " \u6b65 \u00b7 " + stepLabel);
                            } else if (!steps.uncountedRecords.isEmpty()) {
                                builder.put(activity, "\u6709\u8bb0\u5f55\u672a\u8ba1\u5165\u7edf\u8ba1");
                            }
                        }
                        HeartRateSummary heartRate = WatchSummaries.heartSummary(
                                (MetricSyncRecord) currentRecords.get(heart), zone, now);
                        // The latest reading shows its bpm with a relative time, or with the
                        // offline label if any offline entries exist. With no latest reading, a
                        // notice appears only when records are pending.
                        if (heartRate != null) {
                            HeartRateSample latest = heartRate.latest;
                            if (latest != null) {
                                builder.put(heart, latest.bpm + " \u6b21/\u5206 \u00b7 "
                                        + (heartRate.offlineCount <= 0
                                                ? TimeLabels.relative(latest.time, zone, heartRate.day)
                                                : offlineLabel));
                            } else if (!heartRate.pendingRecords.isEmpty()) {
                                builder.put(heart, "\u6709\u8bb0\u5f55\u5f85\u6838\u5bf9");
                            }
                        }
                        // Sleep is added after build because its text depends on the sleep day for
                        // today, not on the filtered sync records.
                        summaries = builder.build();
                        MetricRecordSet sleepRecords = (MetricRecordSet) records.get(sleep);
                        LocalDate today = now.atZone(window.zone).toLocalDate();
                        // Only the first session of today's sleep day, in the window's zone, is
                        // used.
                        SleepDay sleepDay = SleepSessions.forDate(sleepRecords, today);
                        SleepSession session;
                        if (sleepDay != null) {
                            session = (SleepSession) ListUtils.firstOrNull(sleepDay.sessions);
                        } else {
                            session = null;
                        }
                        // Sleep text has three possible cases. Read segments give one fixed label.
                        // No pending data and no unconfirmed items give a duration, if one is
                        // known. Otherwise the pending label is shown.
                        if (session != null && session.segmentsRead) {
                            resultValue = "\u7761\u7720\u65f6\u6bb5\u5df2\u8bfb\u53d6";
                        } else if ((sleepDay != null ? sleepDay.pending : null) == null
                                && (session == null || session.unconfirmed.isEmpty())) {
                            if ((session != null ? session.minutes : null) != null) {
                                // Minutes are split into hours and minutes with long division. For
                                // example, 135 minutes gives 2 and 15.
                                resultValue = session.minutes / 60L + "\u65f6" + session.minutes % 60L
                                        + "\u5206 \u00b7 \u624b\u8868\u7761\u7720\u4f30\u7b97";
                            }
                        } else {
                            resultValue = "\u7761\u7720\u8bb0\u5f55\u5f85\u6838\u5bf9";
                        }
                        if (resultValue != null) {
                            // A sleep entry is added only when one of the cases above produced
                            // text. The map otherwise stays without a sleep key.
                            summaries = MapUtils.plus(summaries, new KeyValue(sleep, resultValue));
                        }
                    } else {
                        String source = (String) first;
                        DownloadSource downloadSource = (DownloadSource) third;
                        ZoneId zone = window.zone;
                        Instant now = window.now;
                        SummaryMapBuilder builder = new SummaryMapBuilder();
                        // Each metric summary here is filtered by the captured source and download
                        // source, and evaluated against the window's zone and current instant.
                        StepSummary steps = RecordSummaries.stepSummary((MetricRecordSet) records.get(activity), source,
                                downloadSource, zone, now, null);
                        if (steps != null) {
                            Long stepCount = steps.steps;
                            if (stepCount != null) {
                                builder.put(activity, stepCount + " \u6b65 \u00b7 \u4eca\u5929");
                            } else if (!steps.undatedRecords.isEmpty()) {
                                builder.put(activity, "\u6709\u8bb0\u5f55\u65f6\u95f4\u672a\u80fd\u786e\u8ba4");
                            }
                        }
                        HeartRateSummary heartRate = RecordSummaries.heartSummary((MetricRecordSet) records.get(heart),
                                source, downloadSource, zone, now, null);
                        if (heartRate != null) {
                            HeartRateSample latest = heartRate.latest;
                            if (latest != null) {
                                builder.put(heart, latest.bpm + " \u6b21/\u5206 \u00b7 "
                                        + TimeLabels.relative(latest.time, zone, heartRate.day));
                            } else if (!heartRate.undatedRecords.isEmpty()) {
                                builder.put(heart, "\u6709\u8bb0\u5f55\u65f6\u95f4\u672a\u80fd\u786e\u8ba4");
                            }
                        }
                        // Sleep text comes from the latest night as seen at the current instant. A
                        // night with no duration adds no sleep entry.
                        SleepSummary sleepSummary = RecordSummaries.sleepSummary((MetricRecordSet) records.get(sleep),
                                source, downloadSource, zone, now, null);
                        SleepNight latestNight;
                        SleepNight night;
                        if (sleepSummary != null && (latestNight = sleepSummary.latestNight) != null) {
                            night = latestNight.asOf(now);
                        } else {
                            night = null;
                        }
                        if (night != null) {
                            Number duration = night.durationMinutes;
                            if (duration != null) {
                                long minutes = duration.longValue();
                                Map units = DurationFormats.UNITS;
                                builder.put(sleep,
                                        DurationFormats.format(minutes).concat(" \u00b7 \u6700\u8fd1\u4e00\u665a"));
                            }
                        }
                        HealthMetric bloodPressure = HealthMetric.BLOOD_PRESSURE;
                        MetricRecordSet pressureRecords = (MetricRecordSet) records.get(bloodPressure);
                        // Blood pressure needs a record set that is tagged with the blood pressure
                        // metric and a non-null source. Otherwise no blood pressure entry is
                        // added.
                        if (pressureRecords != null && source != null && pressureRecords.metric == bloodPressure) {
                            Iterable readings = RecordSummaries.readings(pressureRecords, source);
                            ArrayList pressureReadings = new ArrayList<>();
                            // Keeps only the blood pressure readings from what the source returns,
                            // in the order they came.
                            for (Object reading : readings) {
                                if (reading instanceof BloodPressureReading) {
                                    pressureReadings.add(reading);
                                }
                            }
                            ArrayList todayReadings = new ArrayList<>();
                            int size = pressureReadings.size();
                            // Uses the index declared at the top of the method, which starts at 0.
                            // It keeps the readings whose time falls on the same day as the
                            // current instant.
                            while (index < size) {
                                Object reading = pressureReadings.get(index);
                                index++;
                                if (RecordSummaries.isSameDay(((BloodPressureReading) reading).time, now)) {
                                    todayReadings.add(reading);
                                }
                            }
                            // Pick the most recent reading of the day.
                            Iterator iterator = todayReadings.iterator();
                            if (iterator.hasNext()) {
                                resultValue = iterator.next();
                                if (iterator.hasNext()) {
                                    Instant latestTime = ((BloodPressureReading) resultValue).time;
                                    do {
                                        Object candidate = iterator.next();
                                        Instant time = ((BloodPressureReading) candidate).time;
                                        // Strictly later times replace the current pick, so among
                                        // readings with equal times the first one seen is kept. An
                                        // empty list leaves resultValue null.
                                        if (latestTime.compareTo(time) < 0) {
                                            resultValue = candidate;
                                            latestTime = time;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            BloodPressureReading latestReading = (BloodPressureReading) resultValue;
                            if (latestReading != null) {
                                int systolic = latestReading.systolic;
                                int diastolic = latestReading.diastolic;
                                Instant time = latestReading.time;
                                LocalDate today = now.atZone(zone).toLocalDate();
                                // Shows the latest reading as systolic/diastolic with a time
                                // relative to today in the window's zone, for example 120/80
                                // followed by the relative label.
                                builder.put(bloodPressure, systolic + "/" + diastolic + " \u00b7 "
                                        + TimeLabels.relative(time, zone, today));
                            }
                        }
                        summaries = builder.build();
                    }
                    // Returns the per-metric text map. Metrics with nothing to show have no key at
                    // all, rather than an empty string.
                    return summaries;
                }
        }
    }

    /**
     * Builds variant 6. The holder becomes the subject and the thunk goes into fourth, the same
     * slots that create's branch 6 reads back.
     */
    public DeviceLambda(DiaryRepositoryHolder diaryRepositoryHolder, Thunk thunk, MutableValue mutableValue,
            OrderCheckoutViewModel orderCheckoutViewModel, MutableValue mutableValue2, Continuation continuation) {
        super(2, continuation);
        variant = 6;
        subject = diaryRepositoryHolder;
        fourth = thunk;
        first = mutableValue;
        second = orderCheckoutViewModel;
        third = mutableValue2;
    }

    /**
     * Builds variant 4. The thunk is stored in fourth and the context in subject, matching the
     * argument order used by create's branch 4.
     */
    public DeviceLambda(Thunk thunk, String str, Context context, InvitationShareIdentity invitationShareIdentity,
            MutableHolder mutableHolder, Continuation continuation) {
        super(2, continuation);
        variant = 4;
        fourth = thunk;
        first = str;
        subject = context;
        second = invitationShareIdentity;
        third = mutableHolder;
    }

    /**
     * Used for variants 0 and 1, whose bodies read the scope from subject. That is why subject
     * stays unset here until create assigns it.
     */
    public DeviceLambda(Object obj, Object obj2, Object obj3, Thunk thunk, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = thunk;
    }

    /**
     * Used for variants 2, 3, 5, 7 and 8, which keep their first argument in subject. Create
     * passes it straight through to each new copy.
     */
    public DeviceLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation,
            int variant) {
        super(2, continuation);
        this.variant = variant;
        subject = obj;
        first = obj2;
        second = obj3;
        third = obj4;
        fourth = obj5;
    }
}
