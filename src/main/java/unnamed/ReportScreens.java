/*
 * Builds the Compose UI for sharing a report or meal record and for a watch-settings change flow,
 * along with form fields and a few array and modifier helpers. shareRecord keeps its sharing state
 * in MutableState holders and hands them to the share sheet's page and title lambdas. launchShare
 * and runSubmit take holders of the same kinds and start coroutines with them, each guarded by a
 * busy flag that is set before the launch, while clearPendingFiles empties the rendered-file list.
 * SyncStateRouter picks EditChangeStep, ConfirmChangeStep or SyncStatusContent from the change
 * status ordinal, and those steps reuse NoteSection, HintText, DescribeSetting and settingLabel.
 * Every composable follows one call order: g0 with a fixed key, dirty bits built from changed, W
 * choosing between drawing and Z, then a restart callback set on the scope returned by v().
 */
package unnamed;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import com.obvato.timelandapp.R;

import java.io.File;
import java.io.Serializable;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly.
 */
public abstract class ReportScreens {
    /**
     * Sets up the share sheet for one record. It creates a coroutine scope and ten MutableState
     * holders, works out food mode and the matching source image, and passes all of them to
     * ShareUi.ShareSheet through two lambdas built by szb.d.
     */
    public static final void shareRecord(JsonRecord record, List photoList, lx2 onDone, Composer composer, int changed) {
        // Calling getClass on a null record or onDone throws a NullPointerException here, before
        // any composer call is made.
        record.getClass();
        onDone.getClass();
        composer.g0(660846764);
        // Packs one 3-bit group per parameter into dirty. The group for record takes 4 or 2,
        // photoList takes 32 or 16 and onDone takes 256 or 128, in each case chosen by composer.i,
        // and the caller's changed bits are OR-ed in.
        int dirty = changed | (composer.i(record) ? 4 : 2) | (composer.i(photoList) ? 32 : 16)
                | (composer.i(onDone) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus the low bit of each group. 146 is 2 + 16 + 128, so the
        // second argument to W is false only when bit 0 is clear and all three groups took their
        // smaller value. Example: with changed 0 and every composer.i false, dirty is 146 and the
        // body is skipped in favour of Z.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            // The object from T is used only if it differs from the shared sentinel. Otherwise a
            // new one is built and handed to o0. Every block below repeats this pattern and casts
            // the result to the type created at that position, so the blocks rely on running in
            // this order.
            Object old = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (old == empty) {
                old = d6c.k(composer);
                composer.o0(old);
            }
            CoroutineScope coroutineScope = (CoroutineScope) old;
            Object old1 = composer.T();
            if (old1 == empty) {
                // Starting values: inProgress false, failed false, shareSpec null, lastFile null,
                // renderedFiles empty, shareDone false, activeJob null and canClose true.
                old1 = hhc.b(Boolean.FALSE);
                composer.o0(old1);
            }
            MutableState inProgress = (MutableState) old1;
            Object old2 = composer.T();
            if (old2 == empty) {
                old2 = hhc.b(Boolean.FALSE);
                composer.o0(old2);
            }
            MutableState failed = (MutableState) old2;
            Object old3 = composer.T();
            if (old3 == empty) {
                old3 = hhc.b(null);
                composer.o0(old3);
            }
            MutableState shareSpec = (MutableState) old3;
            Object old4 = composer.T();
            if (old4 == empty) {
                old4 = hhc.b(null);
                composer.o0(old4);
            }
            MutableState lastFile = (MutableState) old4;
            Object old5 = composer.T();
            if (old5 == empty) {
                old5 = hhc.b(EmptyList.INSTANCE);
                composer.o0(old5);
            }
            MutableState renderedFiles = (MutableState) old5;
            Object old6 = composer.T();
            if (old6 == empty) {
                old6 = hhc.b(Boolean.FALSE);
                composer.o0(old6);
            }
            MutableState shareDone = (MutableState) old6;
            Object old7 = composer.T();
            if (old7 == empty) {
                old7 = hhc.b(null);
                composer.o0(old7);
            }
            MutableState activeJob = (MutableState) old7;
            Object old8 = composer.T();
            if (old8 == empty) {
                old8 = hhc.b(Boolean.TRUE);
                composer.o0(old8);
            }
            MutableState canClose = (MutableState) old8;
            // Food mode drives the sheet title and whether render options exist, and it is also
            // passed to the title bar.
            boolean foodMode = ReportUtils.analysisType(record) == AnalysisType.FOOD;
            // When the media status is "REMOVED", the image lookup is skipped, so sourceImageRef
            // stays null and the include-image switch starts off.
            boolean mediaRemoved = ReportUtils.getString(record, "mediaStatus").equals("REMOVED");
            String sourceImageRef = !mediaRemoved
                    ? findFoodImageRef(ReportUtils.getObjects(record, "foodImages"), photoList)
                    : null;
            Object old9 = composer.T();
            // The starting value of includeImage is whether a matching food image was found.
            // Example: no photo hash matches, so it starts false.
            MutableState includeImage = (MutableState) (old9 == empty ? ml4.g(sourceImageRef != null, composer) : old9);
            Object old10 = composer.T();
            if (old10 == empty) {
                old10 = hhc.b(null);
                composer.o0(old10);
            }
            MutableState note = (MutableState) old10;
            // Render options exist only in food mode. The image reference is kept only while
            // includeImage is true. Example: food mode with includeImage false and note "x" gives
            // RenderOptions(null, "x"); any non-food record gives null.
            RenderOptions renderOptions = foodMode
                    ? new RenderOptions(((Boolean) includeImage.getValue()).booleanValue() ? sourceImageRef : null,
                            (String) note.getValue())
                    : null;
            Object old11 = composer.T();
            if (old11 == empty) {
                // Built once, with the shareDone, renderedFiles and lastFile holders that
                // clearPendingFiles also works on.
                old11 = new UriPickerCallback(shareDone, renderedFiles, lastFile, 2);
                composer.o0(old11);
            }
            nx2 onResult = (nx2) old11;
            // Registered under the constant Unit key, so the key never changes from one run to the
            // next.
            d6c.a(Unit.INSTANCE, onResult, composer);
            // The title reads "Share this meal" in food mode and "Share this report" otherwise.
            String title = foodMode ? "分享这一餐" : "分享这份报告";
            // True when the onDone group holds 256. In that case the close action is rebuilt so
            // that it captures the current onDone and not one stored on an earlier run.
            boolean changedOnDone = (dirty & 0x380) == 256;
            Object old12 = composer.T();
            if (changedOnDone || old12 == empty) {
                old12 = new ShareConfirmCloseAction(onDone, shareSpec, shareDone, renderedFiles, lastFile, 0);
                composer.o0(old12);
            }
            lx2 onClose = (lx2) old12;
            // The page lambda gets the scope, options, context, photos and most holders. The title
            // bar lambda gets the food flag, image ref, note and includeImage holders.
            ShareUi.ShareSheet(3456,
                    szb.d(-950422946,
                            new SharePageLambda(coroutineScope, renderOptions, onDone, record, lastFile, inProgress,
                                    failed, activeJob, renderedFiles, canClose, shareSpec, shareDone, context,
                                    photoList),
                            composer),
                    szb.d(1286353007, new ShareTitleBar(foodMode, sourceImageRef, record, note, lastFile,
                            renderedFiles, canClose, inProgress, includeImage, shareDone, activeJob, failed),
                            composer),
                    onClose, composer, title);
        } else {
            // Z is the path taken when W returns false, instead of drawing the body.
            composer.Z();
        }
        // The callback receives the same record, photoList and onDone along with the incoming
        // changed value, so it can repeat this exact call.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeContentLambda2(record, photoList, onDone, changed, 23);
        }
    }

    /**
     * Unboxes the stored Boolean. A holder that contains null throws a NullPointerException here.
     */
    public static final boolean readFlag(MutableState v) {
        return (Boolean) v.getValue();
    }

    /**
     * Stores FALSE instead of toggling, so calling it again has no further effect.
     */
    public static final void resetFlag(MutableState v) {
        v.setValue(Boolean.FALSE);
    }

    /**
     * If shareDone is false, each rendered file goes to the file cleaner. The list and lastFile
     * are then reset in both cases.
     */
    public static final void clearPendingFiles(MutableState shareDone, MutableState renderedFiles, MutableState lastFile) {
        // Rendered files are only kept once they have been shared.
        if (!readFlag(shareDone)) {
            for (File file : (List<File>) renderedFiles.getValue()) {
                // A null entry in the list throws here, before it reaches the cleaner.
                file.getClass();
                FileCleaner cleaner = ShareFileStore.cleaner;
                // With no cleaner set, pending files are only dropped from the list and discard is
                // never called for them.
                if (cleaner != null) {
                    cleaner.discard(file);
                }
            }
        }
        // The list is emptied even when shareDone is true. A second call therefore finds nothing
        // left to discard.
        renderedFiles.setValue(EmptyList.INSTANCE);
        lastFile.setValue(null);
    }

    // First food image whose hash matches one of the picked photos.
    private static final String findFoodImageRef(Iterable foodImages, List photoList) {
        // Images are checked in list order and the photos inside each image, so the first image
        // with any matching photo wins. Example: images A(h1), B(h2) with photos p(h2), q(h1)
        // returns A's imageRef. An empty photoList or image list returns null.
        for (Object image : foodImages) {
            JsonRecord imageJson = (JsonRecord) image;
            if (!photoList.isEmpty()) {
                for (Object photo : photoList) {
                    PhotoItem item = (PhotoItem) photo;
                    if (item.sha256().equals(ReportUtils.getString(imageJson, "sha256"))) {
                        return ReportUtils.getString(imageJson, "imageRef");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Starts the share coroutine for a share that is already prepared. It does nothing when
     * shareSpec is null or busy is already true.
     */
    public static final void launchShare(CoroutineScope scope, MutableState shareSpec, MutableState busy, MutableState files, MutableState failed, MutableState error,
            Context context, lx2 onDone, MutableState result, MutableState job, LoadResultType target, Uri uri) {
        PreparedShare value = (PreparedShare) shareSpec.getValue();
        // busy is set to true synchronously below, so a second call made before the coroutine
        // resets it returns here and never starts a second job.
        if (value == null || readFlag(busy)) {
            return;
        }
        // The coroutine gets CollectionUtils.A0 applied to the current files list, and the files
        // holder itself is not passed along.
        List fileList = CollectionUtils.A0((List) files.getValue());
        // busy is set, failed is cleared and error is cleared before the launch, so the coroutine
        // starts with a clean error state.
        busy.setValue(Boolean.TRUE);
        failed.setValue(Boolean.FALSE);
        error.setValue(null);
        // The launch handle is stored in job. busy, error and result are passed to StateCoroutine,
        // and the launch is made with the constant 3.
        job.setValue(CoroutineLauncher.launch(scope, null, null,
                new StateCoroutine(target, context, value, fileList, uri, onDone, error, result, busy, null), 3));
    }

    /**
     * Runs in two phases chosen by shareSpec. While it is null, CacheRefreshJob is given the
     * record, options, photos and holders. Once it is set, CompanionNameSaveWorker is given the
     * prepared value with onDone and shareDone. Example: a first call with no spec launches the
     * first job, and a later call after the spec is filled launches the second.
     */
    public static final void runSubmit(CoroutineScope scope, RenderOptions options, lx2 onDone, JsonRecord record, MutableState busy, MutableState failed,
            MutableState error, MutableState shareSpec, MutableState renderedFiles, MutableState imageRefState, MutableState job, MutableState shareDone, Context context,
            List photoList) {
        // Unlike launchShare, only busy is checked here, because a null shareSpec selects the
        // first phase instead of stopping the call.
        if (readFlag(busy)) {
            return;
        }
        // busy, failed and error are reset before either branch, so both jobs start from the same
        // flags.
        busy.setValue(Boolean.TRUE);
        failed.setValue(Boolean.FALSE);
        error.setValue(null);
        PreparedShare value = (PreparedShare) shareSpec.getValue();
        if (value == null) {
            job.setValue(CoroutineLauncher.launch(scope, null, null, new CacheRefreshJob(record, options, photoList, context, shareSpec,
                    renderedFiles, imageRefState, failed, busy, null), 3));
            return;
        }
        job.setValue(CoroutineLauncher.launch(scope, null, null, new CompanionNameSaveWorker(context, value, onDone, renderedFiles,
                shareDone, failed, shareSpec, busy, null, 3), 3));
    }

    /**
     * Draws a settings card: a 16sp medium title, a flow row with 10dp spacing whose items come
     * from LabeledItemsContent over the options, and then a 10dp spacer.
     */
    public static final void SettingCard(String title, Object selected, List options, nx2 onSelect, Composer composer,
            int changed) {
        onSelect.getClass();
        composer.g0(-293760994);
        // No dirty bits are computed for title, so its group comes only from changed. selected
        // adds 32 or 16 based on composer.g.
        int dirty = (composer.g(selected) ? 32 : 16) | changed;
        // options adds 256 or 128 only when the caller left that group at zero. Otherwise the
        // caller's bits are trusted as given. onSelect adds 2048 or 1024.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.i(options) ? 256 : 128) : dirty)
                | (composer.i(onSelect) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the smaller value in each of the four groups kept by mask
        // 0x493.
        if (composer.W(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            long color = LightColors.primaryText;
            long fontSize = tm5.d(16);
            long lineHeight = tm5.d(25);
            xd9.b(title, null, color, fontSize, FontWeights.MEDIUM, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, 1597830, 48, 260010);
            gac.a(null, new uy(10.0F, true, new cu(2)), null, null, 0, 0,
                    szb.d(-1175323495, new LabeledItemsContent(options, selected, onSelect, 1), composer), composer,
                    1572912, 61);
            khc.c(composer, SizeModifiers.height(Modifier.Companion, 10.0F));
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeLambda3(changed, 24, title, selected, options, onSelect);
        }
    }

    /**
     * Draws a numeric input limited to range, with first at range.a and last at range.b. It shows
     * a red "please fill first–last" message when error is set and the text fails the checks.
     */
    public static final void RangeInputField(String label, int value, df4 range, boolean error,
            nx2 onValueChange, nx2 onCommit, Composer composer, int changed) {
        int last = range.b;
        int first = range.a;
        onValueChange.getClass();
        onCommit.getClass();
        composer.g0(1508430327);
        // value is compared with composer.e and adds 32 or 16. range adds 256 or 128. label's
        // group comes from changed alone.
        int dirty = (composer.e(value) ? 32 : 16) | changed | (composer.i(range) ? 256 : 128);
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.h(error) ? 2048 : 1024) : dirty)
                | (composer.i(onValueChange) ? 16384 : 8192);
        int dirty3 = (composer.i(onCommit) ? 131072 : 65536) | dirty2;
        if (composer.W(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            boolean valueChanged = (dirty3 & 0x70) == 32;
            Object old = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // When the value group holds 32, the text holder is rebuilt from the new value. This
            // replaces whatever the user had typed with the value from outside.
            if (valueChanged || old == empty) {
                old = hhc.b(String.valueOf(value));
                composer.o0(old);
            }
            ValueProvider3 text = (MutableState) old;
            String current = (String) text.getValue();
            Integer parsed;
            boolean valid;
            // valid needs tl0.B to accept the text against "[0-9]{1,3}", a29.B to return a
            // non-null Integer, and range.g to accept that Integer. Any one failure leaves valid
            // false.
            if (tl0.B("[0-9]{1,3}", current, current) && (parsed = a29.B((String) text.getValue())) != null
                    && range.g(parsed)) {
                valid = true;
            } else {
                valid = false;
            }
            String shown = (String) text.getValue();
            // The change handler is rebuilt when the text holder or range is reported changed, or
            // when onValueChange (16384) or onCommit (131072) is recorded as changed.
            boolean invalid = composer.g(text) | composer.i(range) | (dirty3 & 0xe000) == 16384
                    | (0x70000 & dirty3) == 131072;
            Object old1 = composer.T();
            if (invalid || old1 == empty) {
                RangeInputChange onChange = new RangeInputChange(range, onValueChange, onCommit, text, 2);
                composer.o0(onChange);
                old1 = onChange;
            }
            // The placeholder is first and last joined by an en dash. Example: a=30 and b=200
            // shows "30–200".
            ActionSecondaryButton.InputField(shown, (nx2) old1, first + "\u2013" + last, null, error, false, 0, 3,
                    null, label, null, null, null, composer, dirty3 << 3 & 0xe000 | 0x30c00000, 0, 32104);
            // Example: error true with text "abc" fails the pattern, so the message appears. With
            // error false, nothing is shown even for bad text.
            if (error && !valid) {
                composer.f0(-594151270);
                String message = "请填写 " + first + "\u2013" + last;
                Modifier modifier = pac.p(Modifier.Companion, 4.0F, 4.0F, 0.0F, 0.0F, 12);
                long fontSize = tm5.d(13);
                long lineHeight = tm5.d(20);
                xd9.b(message, modifier, Color2.error, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                        null, null, composer, 25008, 48, 260072);
            } else {
                // The else branch opens a group with a different key and no content. Both branches
                // then close with q(false).
                composer.f0(-610192437);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new FilledButtonUpdate(label, value, range, error, onValueChange, onCommit, changed);
        }
    }

    /**
     * Draws a time input in a column: the field is prefilled with the time as "HH:mm", and a hint
     * line below changes wording and colour on error.
     */
    public static final void TimeInputField(String label, LocalTime time, boolean error, nx2 onValueChange,
            nx2 onCommit, Composer composer, int changed) {
        composer.g0(-1985742012);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.i(time) ? 32 : 16)
                | (composer.h(error) ? 256 : 128) | (composer.i(onValueChange) ? 2048 : 1024)
                | (composer.i(onCommit) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean timeChanged = composer.g(time);
            Object old = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The text holder is rebuilt whenever composer.g reports the time as changed. Example:
            // 07:05 becomes "07:05".
            if (timeChanged || old == empty) {
                old = hhc.b(time.format(DateTimeFormatter.ofPattern("HH:mm")));
                composer.o0(old);
            }
            ValueProvider3 text = (MutableState) old;
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier modifier = a0c.e(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // The node opened by i0 is closed only by q(true) after the hint text. The input field
            // and the hint are therefore placed inside it.
            composer.i0();
            // l with CONSTRUCTOR is used when S is true. Otherwise r0 is used.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer compositeHash = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
            String current = (String) text.getValue();
            current.getClass();
            // The handler is rebuilt if onValueChange holds 2048, onCommit holds 16384, or the
            // text holder is reported changed.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.g(text) | (dirty & 0xe000) == 16384;
            Object old1 = composer.T();
            if (invalid || old1 == empty) {
                old1 = new AsyncLambda(onValueChange, onCommit, text, 18);
                composer.o0(old1);
            }
            ActionSecondaryButton.InputField(current, (nx2) old1, "例如 22:30", null, error, false, 0, 2, null,
                    label, null, null, null, composer,
                    dirty << 27 & 0x70000000 | (dirty << 6 & 0xe000 | 0xc00180), 0, 32104);
            String hint;
            // The stricter hint "please fill it like 22:30" appears only when error is true and
            // the text does not parse. Every other case shows "24-hour clock, e.g. 22:30".
            // Example: "7:30" has one hour digit, so parseTime returns null.
            if (error) {
                String entered = (String) text.getValue();
                entered.getClass();
                if (parseTime(entered) == null) {
                    hint = "请按 22:30 这样填写";
                } else {
                    hint = "24 小时制，例如 22:30";
                }
            } else {
                hint = "24 小时制，例如 22:30";
            }
            Modifier hintModifier = pac.p(modifierCompanion, 4.0F, 4.0F, 0.0F, 0.0F, 12);
            long fontSize = tm5.d(13);
            long lineHeight = tm5.d(20);
            long color;
            // The colour follows the same rule as the hint: the error colour only for an error
            // with unparseable text, the hint colour otherwise.
            if (error) {
                String entered = (String) text.getValue();
                entered.getClass();
                if (parseTime(entered) == null) {
                    color = Color2.error;
                } else {
                    color = Color2.hint;
                }
            } else {
                color = Color2.hint;
            }
            xd9.b(hint, hintModifier, color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, 24624, 48, 260072);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposeContentLambda(label, time, error, onValueChange, onCommit, changed, 19);
        }
    }

    /**
     * Returns null unless vz1.w accepts the text against the two-digit "NN:NN" pattern and
     * LocalTime.parse succeeds. Example: "25:00" fits the pattern, but parse throws, the throwable
     * is caught into FailureResult, and null is returned. "07:05" returns 07:05.
     */
    public static final LocalTime parseTime(String str) {
        boolean matches = vz1.w("[0-9]{2}:[0-9]{2}", str);
        LocalTime time = null;
        if (matches) {
            Object result;
            try {
                result = LocalTime.parse(str);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            if (!(result instanceof FailureResult)) {
                time = (LocalTime) result;
            }
        }
        return time;
    }

    /**
     * Draws a full-width layout holding the start and end time inputs, built by
     * TimeWheelInputField from all ten values passed in.
     */
    public static final void TimeRangeField(String startLabel, LocalTime start, String endLabel, LocalTime end,
            boolean error, boolean compact, nx2 onStartChange, nx2 onEndChange, nx2 onStartCommit, nx2 onEndCommit,
            Composer composer, int changed) {
        start.getClass();
        end.getClass();
        onStartChange.getClass();
        onEndChange.getClass();
        onStartCommit.getClass();
        onEndCommit.getClass();
        composer.g0(1192374833);
        // start sits in group 1 (32/16) and end in group 3 (2048/1024). startLabel and endLabel
        // get no bits except those in changed.
        int dirty = (composer.i(start) ? 32 : 16) | changed | (composer.i(end) ? 2048 : 1024);
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composer.h(error) ? 16384 : 8192) : dirty)
                | (composer.h(compact) ? 131072 : 65536) | (composer.i(onStartChange) ? 1048576 : 524288)
                | (composer.i(onEndChange) ? 8388608 : 4194304) | (composer.i(onStartCommit) ? 67108864 : 33554432)
                | (composer.i(onEndCommit) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, the smaller value of every group kept by mask 0x12492493. The
        // body is skipped only when all ten groups report no change and bit 0 is clear.
        if (composer.W(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            qe4.a(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    szb.d(980005383, new TimeWheelInputField(compact, startLabel, start, error, onStartChange,
                            onStartCommit, endLabel, end, onEndChange, onEndCommit), composer),
                    composer, 3078, 6);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SettingsRestartLambda(startLabel, start, endLabel, end, error, compact, onStartChange,
                    onEndChange, onStartCommit, onEndCommit, changed);
        }
    }

    /**
     * Draws the "repeat days" heading, then a flow row with 8dp spacing built from repeatDays,
     * compact and onToggle, then a 12dp spacer.
     */
    public static final void RepeatDaysField(Set repeatDays, boolean compact, nx2 onToggle, Composer composer,
            int changed) {
        composer.g0(142444008);
        int dirty = changed | (composer.i(repeatDays) ? 4 : 2) | (composer.h(compact) ? 32 : 16)
                | (composer.i(onToggle) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            xd9.b("重复日期", null, LightColors.primaryText, tm5.d(16), null, null, 0L, null, tm5.d(25), 0, false, 0, 0,
                    null, null, composer, 24966, 48, 260074);
            gac.a(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0,
                    szb.d(1222385165, new SegmentChartRecompose(repeatDays, onToggle, compact, 28), composer),
                    composer, 1572912, 61);
            khc.c(composer, SizeModifiers.height(Modifier.Companion, 12.0F));
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposableInvoker(repeatDays, compact, onToggle, changed, 24);
        }
    }

    /**
     * Shows the confirm step for a settings change: an illustration, the title, a comparison of
     * current and draft, the setting description, a tick row, and confirm and back buttons.
     */
    public static final void ConfirmChangeStep(WatchSettingsChangeState change, boolean compact, lx2 onConfirm,
            lx2 onBackToEdit, Composer composer, int changed) {
        composer.g0(-353676099);
        int dirty;
        // Each parameter's group is computed only when the caller left it zero. Otherwise the bits
        // in changed are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.i(change) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onConfirm) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.i(onBackToEdit) ? 2048 : 1024) : dirty;
        if (composer.W(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            HeartEvent current = change.current;
            // With no current or no draft, nothing is drawn. A restart callback is registered with
            // variant 0 or 1 and the method returns early.
            if (current == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new ConfirmStepRestart(change, compact, onConfirm, onBackToEdit, changed, 0);
                }
                return;
            }
            HeartEvent draft = change.draft;
            if (draft == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new ConfirmStepRestart(change, compact, onConfirm, onBackToEdit, changed, 1);
                }
                return;
            }
            DeviceSetting setting = draft.setting;
            boolean invalid = composer.g(current) | composer.g(draft);
            Object old = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The tick state is rebuilt as false whenever current or draft is reported changed, so
            // a new draft must be ticked again.
            if (invalid || old == empty) {
                old = hhc.b(Boolean.FALSE);
                composer.o0(old);
            }
            MutableState checked = (MutableState) old;
            ph6 painter = q2c.h(R.drawable.watch_settings_review_v1, composer, 0);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier imageModifier = hg4.c(wrb.c(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), s48.b(24.0F)), 1.5F);
            // Keeps the compact group at bits 4-6, the same slot that
            // ResponsiveModifiers.withCompactScale and DescribeSetting use for their compact
            // argument.
            int compactBits = dirty2 & 0x70;
            gfc.a(painter, null,
                    ResponsiveModifiers.withCompactScale(imageModifier, compact, null, 0.0F, composer, compactBits, 14),
                    null, el1.b, 0.0F, null, composer, 24632, 104);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 18.0F));
            HintText(6, 2, composer, "确认这一项修改", false);
            // The setting's label is followed by "· it is sent to the watch only after you
            // confirm".
            MessageText.BodyText(settingLabel(setting).concat(" · 确认后才会发送到手表。"),
                    pac.p(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            MessageText.Card(0L, 0, szb.d(-1247766086, new ChangeCompareContent(13, current, draft), composer),
                    composer, 384, 3);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
            DescribeSetting(setting, compact, composer, compactBits);
            MessageText.BodyText("确认后会发送到手表，再看一下手表上的设置是否已更新。",
                    pac.p(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
            Modifier rowModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 48.0F, 0.0F, 2), 0.0F, 12.0F, 1);
            boolean checkedValue = (Boolean) checked.getValue();
            SemanticRole role = new SemanticRole(1);
            boolean stateChanged = composer.g(checked);
            Object old1 = composer.T();
            if (stateChanged || old1 == empty) {
                // Built once per tick holder and passed to fdc.g together with the current tick
                // value, so the whole row carries the toggle.
                old1 = new CheckedToggle(24, checked);
                composer.o0(old1);
            }
            Modifier toggleModifier = fdc.g(rowModifier, checkedValue, false, role, (nx2) old1, 10);
            Alignment.Vertical verticalAlignment = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier rowContent = a0c.e(composer, toggleModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer compositeHash = hashCode;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, rowContent);
            mrb.a((Boolean) checked.getValue(), null, null, false, null, composer, 48, 60);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long fontSize = tm5.d(15);
            long lineHeight = tm5.d(24);
            xd9.b("我已核对，确认修改", weight, LightColors.primaryText, fontSize, null, null, 0L, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 24966, 48, 260072);
            // Closes the row node opened by i0 above, which holds the tick mark and the 15sp
            // label.
            composer.q(true);
            // The confirm button gets the tick value as its second argument. The onConfirm group
            // moves from bits 7-9 to bits 10-12 through the shift by 3 and mask 0x1c00.
            MessageText.ActionButton("确认修改", (Boolean) checked.getValue(), false, onConfirm, composer,
                    dirty2 << 3 & 0x1c00 | 6, 4);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 10.0F));
            // The onBackToEdit group is already at bits 10-12, so it is masked without a shift.
            MessageText.ActionButton("返回编辑", false, true, onBackToEdit, composer, dirty2 & 0x1c00 | 0x186, 2);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.callback = new ConfirmStepRestart(change, compact, onConfirm, onBackToEdit, changed, 2);
    }

    /**
     * Shows the edit step: a notice card, the watch's current settings in a collapsible section,
     * the edit form, the setting description, one status message, and review and cancel buttons.
     */
    public static final void EditChangeStep(WatchSettingsChangeState change, boolean enabled, boolean compact,
            nx2 onEdit, lx2 onReview, lx2 onCancel, Composer composer, int changed) {
        composer.g0(-1346742482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(change) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onEdit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onReview) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.i(onCancel) ? 131072 : 65536) : dirty;
        if (composer.W(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            HeartEvent current = change.current;
            // As in the confirm step, a missing current or draft registers a restart callback,
            // with variant 1 or 2, and returns without drawing.
            if (current == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new EditStepRestart(change, enabled, compact, onEdit, onReview, onCancel, changed, 1);
                }
                return;
            }
            HeartEvent draft = change.draft;
            if (draft == null) {
                cn7 scope = composer.v();
                if (scope != null) {
                    scope.callback = new EditStepRestart(change, enabled, compact, onEdit, onReview, onCancel, changed, 2);
                }
                return;
            }
            boolean currentChanged = composer.g(current);
            Object old = composer.T();
            // The input-error store is replaced whenever current is reported changed, so errors
            // from an earlier setting are not carried over.
            if (currentChanged || old == SharedCacheHolder.sharedCache) {
                old = new qu8();
                composer.o0(old);
            }
            qu8 inputErrors = (qu8) old;
            MessageText.Card(CardColors.normal, 16, HealthMeasureScreenKt.editNoticeLambda, composer, 438, 0);
            Modifier modifierCompanion = Modifier.Companion;
            khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
            ComposableLambda10 currentContent = szb.d(1395554961, new SettingSnapshotContent(current, 2), composer);
            // Shifting by 3 moves compact from bits 7-9 to 4-6 for NoteSection and
            // DescribeSetting, and moves onReview from bits 13-15 to 10-12 for its button.
            int shifted = dirty2 >> 3;
            int compactBits = shifted & 0x70;
            NoteSection("手表上现在的设置", compact, currentContent, composer, compactBits | 0x186);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
            MessageText.Card(0L, 0,
                    szb.d(-1613344542, new EditFormContent(draft, onEdit, inputErrors, current, enabled), composer),
                    composer, 384, 3);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
            DescribeSetting(draft.setting, compact, composer, compactBits);
            String validationError = ReminderSettingsHelper.validationError(current, draft);
            boolean unchanged = current.equals(draft);
            eu8 errorFlags = inputErrors.d;
            boolean hasInputError = false;
            // hasInputError becomes true at the first TRUE entry. An empty store, or one holding
            // only FALSE, leaves it false.
            if (!errorFlags.isEmpty()) {
                Iterator iterator = errorFlags.iterator();
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next()) {
                        hasInputError = true;
                        break;
                    }
                }
            }
            // Priority: an input error wins, then a validation error, then "no changes yet" when
            // draft equals current, and otherwise change.message. Example: an unchanged draft with
            // no errors shows "no changes yet".
            String message;
            if (hasInputError) {
                message = "请先检查输入格式和范围。";
            } else if (validationError == null) {
                if (unchanged) {
                    message = "还没有修改。";
                } else {
                    message = change.message;
                }
            } else {
                message = validationError;
            }
            // A null message, which is possible only through change.message, draws no text. Both
            // branches still open and close a group.
            if (message == null) {
                composer.f0(-1511318686);
                composer.q(false);
            } else {
                composer.f0(-1511318685);
                MessageText.BodyText(message, pac.p(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, composer,
                        48, 4);
                composer.q(false);
            }
            khc.c(composer, SizeModifiers.height(modifierCompanion, 18.0F));
            // The review button's second argument is true only when the draft differs from
            // current, no input error is flagged and validation returned null.
            MessageText.ActionButton("核对本次修改", !unchanged && !hasInputError && validationError == null, false,
                    onReview, composer, shifted & 0x1c00 | 6, 4);
            khc.c(composer, SizeModifiers.height(modifierCompanion, 10.0F));
            // Shifting by 6 moves onCancel from bits 16-18 into the 10-12 slot of the button.
            MessageText.ActionButton("暂不修改", false, true, onCancel, composer, dirty2 >> 6 & 0x1c00 | 0x186, 2);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new EditStepRestart(change, enabled, compact, onEdit, onReview, onCancel, changed, 0);
        }
    }

    /**
     * Draws one label-over-value column for each pair from ReminderSettingsHelper.detailRows. An
     * empty list draws nothing.
     */
    public static final void DetailRows(HeartEvent setting, Composer composer, int changed) {
        composer.g0(-728540618);
        int dirty = changed | (composer.g(setting) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            for (Pair2 pair : (List<Pair2>) ReminderSettingsHelper.detailRows(setting)) {
                String label = (String) pair.first;
                String value = (String) pair.second;
                Modifier rowModifier = pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                // Each pair gets its own node with 3dp spacing. That node is closed by q(true) at
                // the end of the loop body before the next pair starts.
                MeasurePolicy measurePolicy = f41.a(new uy(3.0F, true, new cu(2)), r03.o, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier modifier = a0c.e(composer, rowModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                Integer compositeHash = hashCode;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeHash);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, modifier);
                xd9.b(label, null, LightColors.secondaryText, tm5.d(12), null, null, 0L, null, tm5.d(20), 0, false, 0,
                        0, null, null, composer, 24960, 48, 260074);
                xd9.b(value, null, LightColors.primaryText, tm5.d(16), null, null, 0L, null, tm5.d(25), 0, false, 0,
                        0, null, null, composer, 24960, 48, 260074);
                composer.q(true);
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new DispatchFunction4(setting, changed, 29);
        }
    }

    /**
     * Wraps content in a card through UnitLambda, which receives compact, the title and an
     * expanded flag that starts false.
     */
    public static final void NoteSection(String title, boolean compact, ComposableLambda10 content, Composer composer, int changed) {
        composer.g0(902510875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // A title group holding 4 rebuilds the flag as false, so a section given a new title
            // starts collapsed again.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object old = composer.T();
            if (titleChanged || old == SharedCacheHolder.sharedCache) {
                old = hhc.b(Boolean.FALSE);
                composer.o0(old);
            }
            MutableState expanded = (MutableState) old;
            MessageText.Card(0L, 16, szb.d(1836728408, new UnitLambda(compact, expanded, content, title), composer),
                    composer, 432, 1);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new NoteSectionRestart(title, compact, content, changed, 1);
        }
    }

    /**
     * Draws a full-width title. It is 24sp on a 34sp line, or 18sp on 27sp when compact.
     */
    public static final void HintText(int changed, int defaults, Composer composer, String text, boolean compact) {
        composer.g0(1472190844);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults means compact was not supplied. Its group is marked 0x30 and the body
        // sets compact to false. Example: ConfirmChangeStep passes changed 6 and defaults 2, so
        // the text group is taken as given and compact stays false.
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                compact = false;
            }
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            Object old = composer.T();
            // The semantics handler is created only when T returns the sentinel, and is then
            // reused.
            if (old == SharedCacheHolder.sharedCache) {
                old = new DispatchFunction6(6);
                composer.o0(old);
            }
            Modifier modifier = mc8.b(fillWidth, false, (nx2) old);
            long color = LightColors.primaryText;
            long fontSize = tm5.d(!compact ? 24 : 18);
            long lineHeight = tm5.d(compact ? 27 : 34);
            xd9.b(text, modifier, color, fontSize, FontWeights.SEMI_BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x180180, 0, 260008);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new LabelLambda(changed, compact, text, defaults, 10);
        }
    }

    /**
     * Explains one device setting in a collapsible section. Do-not-disturb first gets an extra
     * attention card and a 10dp spacer.
     */
    public static final void DescribeSetting(DeviceSetting setting, boolean compact, Composer composer, int changed) {
        composer.g0(2099656709);
        int dirty;
        if ((changed & 6) == 0) {
            // The setting is compared through its ordinal with composer.e, instead of as an
            // object.
            dirty = (composer.e(setting.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            if (setting == DeviceSetting.DO_NOT_DISTURB) {
                composer.f0(-1030552194);
                MessageText.Card(CardColors.attention, 16, HealthMeasureScreenKt.bpInputLambda, composer, 438, 0);
                p39.r(Modifier.Companion, 10.0F, composer, false);
            } else {
                composer.f0(-1042615875);
                composer.q(false);
            }
            NoteSection("这项设置意味着什么", compact,
                    szb.d(982746050, new TypedSerializable(3, setting), composer), composer,
                    dirty & 0x70 | 0x186);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ComposableLambda7(setting, compact, changed, 6);
        }
    }

    /**
     * Title chosen by status ordinal. Ordinals 3 to 8 and 10 have their own text, and every other
     * ordinal shows "not yet clear whether it updated". Reordering SetStatus constants would
     * change these texts.
     */
    private static final String statusTitle(SetStatus status) {
        switch (status.ordinal()) {
            case 3:
                return "正在核对";
            case 4:
                return "正在发送";
            case 5:
                return "正在确认";
            case 6:
                return "已更新";
            case 7:
                return "和你设置的不一样";
            case 8:
                return "这次没有确认完";
            case 10:
                return "手表上的设置变了";
            default:
                return "还不清楚是否已更新";
        }
    }

    /**
     * Ordinal 8 has no case here, so it gets the default body while statusTitle has a title of its
     * own for it. Example: ordinal 8 shows "this confirmation did not finish" above the default
     * body.
     */
    private static final String statusBody(SetStatus status) {
        switch (status.ordinal()) {
            case 3:
                return "正在看一下手表上的设置。";
            case 4:
                return "正在发送到手表。";
            case 5:
                return "手表已收到，正在确认是否已更新。";
            case 6:
                return "手表上的设置已更新。实际效果请在手表上看一看。";
            case 7:
                return "手表上的设置和你设置的不一样，请在手表上看看。";
            case 10:
                return "这次没有发送。请重新读取设置后再修改。";
            default:
                return "还不清楚是否已更新。请重新连接后，再看一下设置。";
        }
    }

    /**
     * Shows where a settings change stands: a status card, the setting seen on the watch and the
     * draft when present, and actions that depend on the connection and whether the change was
     * sent.
     */
    public static final void SyncStatusContent(Device2 device, boolean compact, lx2 onBack, lx2 onReread,
            lx2 onOpenDevices, Composer composer, int changed) {
        composer.g0(868055828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(compact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onReread) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.i(onOpenDevices) ? 16384 : 8192) : dirty;
        if (composer.W(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            WatchSettingsChangeState state = device.settingsChange;
            SetStatus status = state.status;
            String title = statusTitle(status);
            String body = statusBody(status);
            // The card uses the attention colour when the status is UNKNOWN, REJECTED or
            // DIFFERENT, and the normal colour otherwise.
            SetStatus[] attentionStates = new SetStatus[3];
            SetStatus rejected = SetStatus.REJECTED;
            SetStatus different = SetStatus.DIFFERENT;
            attentionStates[0] = SetStatus.UNKNOWN;
            attentionStates[1] = rejected;
            attentionStates[2] = different;
            MessageText.Card(iz.N(attentionStates).contains(status) ? CardColors.attention : CardColors.normal, 0,
                    szb.d(184051793, new ContentComposable(state, title, body, 15), composer), composer, 384, 2);
            HeartEvent observed = state.observed;
            Modifier modifierCompanion = Modifier.Companion;
            if (observed == null) {
                composer.f0(254633353);
                composer.q(false);
            } else {
                composer.f0(254633354);
                khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
                MessageText.Card(0L, 0, szb.d(200573404, new SettingSnapshotContent(observed, 0), composer),
                        composer, 384, 3);
                composer.q(false);
            }
            HeartEvent draft = state.draft;
            if (draft == null) {
                composer.f0(254782401);
                composer.q(false);
            } else {
                composer.f0(254782402);
                khc.c(composer, SizeModifiers.height(modifierCompanion, 14.0F));
                NoteSection("你设置的", compact, szb.d(-316651655, new SettingSnapshotContent(draft, 1), composer),
                        composer, dirty2 & 0x70 | 0x186);
                composer.q(false);
            }
            khc.c(composer, SizeModifiers.height(modifierCompanion, 18.0F));
            // Rereading is offered only when no reconnect is needed, the connection is READY and
            // nothing was sent. A sent change on a ready connection shows no extra button.
            if (!state.needsReconnect() && device.connection == ConnectionState.READY) {
                if (!state.wasSent()) {
                    composer.f0(255135523);
                    // The PairedAction is rebuilt when the onBack (256) or onReread (2048) group
                    // reports a change.
                    boolean invalid = (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048;
                    Object old = composer.T();
                    if (invalid || old == SharedCacheHolder.sharedCache) {
                        old = new PairedAction(onBack, onReread, 3);
                        composer.o0(old);
                    }
                    MessageText.ActionButton("重新读取当前设置", false, false, (lx2) old, composer, 6, 6);
                    p39.r(modifierCompanion, 10.0F, composer, false);
                } else {
                    composer.f0(243464302);
                    composer.q(false);
                }
            } else {
                // Covers reconnect-needed or not-ready cases: a "back to my devices" button and a
                // note to reread the settings after reconnecting.
                composer.f0(254989265);
                MessageText.ActionButton("回到我的设备", false, false, onOpenDevices, composer,
                        dirty2 >> 3 & 0x1c00 | 6, 6);
                MessageText.BodyText("重新连接后，先读取当前设置再决定是否修改。",
                        pac.p(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 54, 4);
                composer.q(false);
            }
            // Once sent, the button reads "back to settings" and the note that sent changes cannot
            // be undone follows. Otherwise it reads "back to the settings list".
            MessageText.ActionButton(state.wasSent() ? "返回设置" : "返回设置列表", false, true, onBack, composer,
                    dirty2 << 3 & 0x1c00 | 0x180, 2);
            if (state.wasSent()) {
                composer.f0(978068233);
                MessageText.BodyText("已经发送的修改不能撤回。", pac.p(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        false, composer, 54, 4);
            } else {
                composer.f0(243464302);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new StatusContentRestart(device, compact, onBack, onReread, onOpenDevices, changed, 20);
        }
    }

    /**
     * Routes by status ordinal: 1 goes to the edit step, 2 to the confirm step, and every other
     * value to the status view. Each branch gets its own group key.
     */
    public static final void SyncStateRouter(Device2 device, boolean enabled, boolean compact, nx2 onEdit,
            lx2 onReview, lx2 onBackToEdit, lx2 onConfirm, lx2 onBack, lx2 onReread, lx2 onOpenDevices,
            Composer composer, int changed) {
        device.getClass();
        onEdit.getClass();
        onReview.getClass();
        onBackToEdit.getClass();
        onConfirm.getClass();
        tl0.t(onBack, onReread, onOpenDevices);
        composer.g0(1307326698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onEdit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onReview) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onBackToEdit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onConfirm) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onBack) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(onReread) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.i(onOpenDevices) ? 536870912 : 268435456;
        }
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            WatchSettingsChangeState state = device.settingsChange;
            switch (state.status.ordinal()) {
                case 1:
                    composer.f0(-2084449527);
                    // onBack becomes the edit step's onCancel. Shifting by 6 moves its bits 22-24
                    // to 16-18, and mask 0xfff0 keeps enabled, compact, onEdit and onReview in
                    // place while dropping the device group.
                    EditChangeStep(state, enabled, compact, onEdit, onReview, onBack, composer,
                            dirty >> 6 & 0x70000 | 0xfff0 & dirty);
                    composer.q(false);
                    break;
                case 2:
                    composer.f0(-2084446146);
                    // Shifts re-slot the groups: compact moves from bits 7-9 to 4-6, onConfirm
                    // from 19-21 to 7-9, and onBackToEdit from 16-18 to 10-12.
                    ConfirmChangeStep(state, compact, onConfirm, onBackToEdit, composer,
                            dirty >> 3 & 0x70 | dirty >> 12 & 0x380 | dirty >> 6 & 0x1c00);
                    composer.q(false);
                    break;
                default:
                    composer.f0(-2084444002);
                    // Shifting by 15 moves onBack (22-24), onReread (25-27) and onOpenDevices
                    // (28-30) to bits 7-9, 10-12 and 13-15. Device keeps bits 1-3 and compact
                    // moves down by 3.
                    int shifted = dirty >> 15;
                    SyncStatusContent(device, compact, onBack, onReread, onOpenDevices, composer,
                            dirty & 0xe | dirty >> 3 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                    composer.q(false);
                    break;
            }
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new SettingsRestartLambda(device, enabled, compact, onEdit, onReview, onBackToEdit, onConfirm,
                    onBack, onReread, onOpenDevices, changed);
        }
    }

    /**
     * Widens an int array element by element and returns a long array unchanged. Any other input,
     * including null, gives null. Example: {1, -2} becomes {1L, -2L}, with the sign kept.
     */
    public static final long[] toLongArray(Serializable array) {
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (!(array instanceof long[])) {
            return null;
        }
        return (long[]) array;
    }

    public static final Modifier applyDrawModifier(Modifier modifier, bg4 value) {
        return modifier.B(new xf4(value));
    }

    // True when data begins with every byte of prefix.
    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix, or one longer than data, returns false. An empty prefix returns true.
        // Example: data {1, 2, 3} with prefix {1, 2} returns true.
        if (prefix != null && data.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (data[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps setting ordinals 0 to 3 to the labels wearing side, do-not-disturb period, automatic
     * heart-rate monitoring and sedentary reminder. Any other ordinal reaches cn1.n(), and if that
     * returns, the result is null.
     */
    public static final String settingLabel(DeviceSetting setting) {
        setting.getClass();
        switch (setting.ordinal()) {
            case 0:
                return "佩戴侧";
            case 1:
                return "勿扰时段";
            case 2:
                return "自动心率监测";
            case 3:
                return "久坐提醒";
            default:
                cn1.n();
                return null;
        }
    }

    public static final Modifier withEmptyModifier(Modifier modifier) {
        return modifier.B(new dg4());
    }
}
