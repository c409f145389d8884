/*
 * Bundles a kind number with two captured values and, when g is called with one more argument,
 * runs the branch that kind selects. Each branch casts firstArg, secondArg and the call argument
 * to the types it needs, so a caller must pair each kind with matching values or g throws
 * ClassCastException. The branches cover state copies, date and time picker dialogs, lifecycle
 * observer registration, rewriting the history file, consent receipt checks, context menu items
 * and several drawing routines. Most branches return Unit.INSTANCE; the others return a new state,
 * a record, a result wrapper, a request or null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;

import com.obvato.android.detection.sleep.SleepCaptureService;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class DispatchFunction2 implements nx2 {
    /**
     * Selects the branch in g. Values 0 through 28 have their own cases, and any other value goes
     * to the default wheel-drawing branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the values in parameter order. The other two constructors take the same values in
     * different orders.
     */
    public DispatchFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Runs the branch for kind with firstArg, secondArg and obj. A branch that breaks out of the
     * switch returns obj5.
     */
    @Override
    public final Object g(Object obj) {
        boolean nullSafeEquals;
        Object obj2;
        // i is 1. It is the length of the one-element listener arrays and also the amount
        // subtracted to turn LocalDate's 1-based month into the 0-based month that
        // DatePickerDialog expects.
        int i = 1;
        // Loop index for the deduplication in case 6.
        int i2 = 0;
        int i3 = this.kind;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        // Case 0 sets obj5 to the incoming state and case 17 sets it to the merged record list.
        Object obj5 = null;
        switch (i3) {
            case 0:
                String str = (String) obj4;
                ArchiveDetail archiveDetail = (ArchiveDetail) obj3;
                ReportArchiveUiState reportArchiveUiState = (ReportArchiveUiState) obj;
                // Only a state whose archiveId equals the captured string is updated. Any other
                // state goes to the break and is returned unchanged through obj5.
                nullSafeEquals = Objects2.nullSafeEquals(reportArchiveUiState.archiveId, str);
                obj5 = reportArchiveUiState;
                if (nullSafeEquals) {
                    // Stores the captured detail and passes archiveDetail == null as the flag that
                    // follows it, so a null detail sets that flag to true.
                    return ReportArchiveUiState.copy(reportArchiveUiState, null, null, null, null, null, null, 0, 0, null, null, archiveDetail, false, archiveDetail == null, false, null, false, false, false, null, 517119);
                }
                break;
            case 1:
                ConsentUiState consentUiState = (ConsentUiState) obj4;
                nx2 function1 = (nx2) obj3;
                String str2 = (String) obj;
                // Finds the first entry whose url equals the incoming string. If there is no
                // explanation or no entry matches, nothing is sent and Unit is still returned.
                ConsentExplanation explanation = consentUiState.explanation;
                if (explanation != null) {
                    Iterator it = explanation.entries.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            obj2 = it.next();
                            if (((SourceReference) obj2).url.equals(str2)) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    SourceReference sourceReference = (SourceReference) obj2;
                    if (sourceReference != null) {
                        // Forwards the matched entry's title, url and site name to the captured
                        // callback as an EntryEvent.
                        function1.g(new EntryEvent(sourceReference.title, sourceReference.url, sourceReference.siteName));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Hands the confirmed fact to the controller as the answer for the captured string
                // key.
                ConfirmedFact confirmedFact = (ConfirmedFact) obj;
                ((ReportReviewController) obj3).setAnswer((String) obj4, confirmedFact);
                return Unit.INSTANCE;
            case 3:
                DiaryUiState diaryUiState = (DiaryUiState) obj4;
                DiaryViewModel diaryViewModel = (DiaryViewModel) obj3;
                Context context = (Context) obj;
                Object[] objArr = new Object[i];
                // Reads the stored date answer. A value that fails to parse is wrapped in
                // FailureResult instead of throwing.
                String answerOf = HealthReportScreens.answerOf(diaryUiState, "date");
                try {
                    obj2 = LocalDate.parse(answerOf);
                } catch (Throwable th) {
                    obj2 = new FailureResult(th);
                }
                LocalDate now = LocalDate.now();
                // Any parse failure opens the picker on today's date.
                if (obj2 instanceof FailureResult) {
                    obj2 = now;
                }
                objArr[0] = new DateSetListener(3, diaryViewModel);
                int year = ((LocalDate) obj2).getYear();
                // DatePickerDialog counts months from 0, so March (3) is passed as 2.
                int monthValue = ((LocalDate) obj2).getMonthValue() - i;
                int dayOfMonth = ((LocalDate) obj2).getDayOfMonth();
                Object obj6 = objArr[0];
                // getClass throws NullPointerException if the listener slot is empty, before the
                // dialog is built.
                obj6.getClass();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (DatePickerDialog.OnDateSetListener) obj6, year, monthValue, dayOfMonth);
                // The selectable range runs from the start of the day six days ago, in the system
                // zone, up to the current instant. That allows seven calendar days including
                // today.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(LocalDate.now().minusDays(6L).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                datePickerDialog.show();
                return Unit.INSTANCE;
            case 4:
                String str4 = (String) obj4;
                nx2 function12 = (nx2) obj3;
                Context context2 = (Context) obj;
                Object[] objArr2 = new Object[i];
                try {
                    // Parses the captured time string. On failure the dialog opens at 07:00
                    // instead.
                    obj2 = LocalTime.parse(str4);
                } catch (Throwable th2) {
                    obj2 = new FailureResult(th2);
                }
                LocalTime of = LocalTime.of(7, 0);
                if (obj2 instanceof FailureResult) {
                    obj2 = of;
                }
                objArr2[0] = new TimeSetListener(2, function12);
                int hour = ((LocalTime) obj2).getHour();
                int minute = ((LocalTime) obj2).getMinute();
                Object obj7 = objArr2[0];
                obj7.getClass();
                // The final true asks TimePickerDialog for 24-hour view.
                new TimePickerDialog(context2, (TimePickerDialog.OnTimeSetListener) obj7, hour, minute, true).show();
                return Unit.INSTANCE;
            case 5:
                Lifecycle lifecycleCallbacks = (Lifecycle) obj4;
                DiaryViewModel diaryViewModel2 = (DiaryViewModel) obj3;
                ((DisposableEffectScope) obj).getClass();
                // Adds an observer wrapping the view model to the lifecycle, then returns a
                // CoroutineCall of kind 19 that holds the same lifecycle and observer.
                ViewModelObserver viewModelObserver = new ViewModelObserver(diaryViewModel2, 1);
                lifecycleCallbacks.addObserver(viewModelObserver);
                return new CoroutineCall(19, lifecycleCallbacks, viewModelObserver);
            case 6:
                JsonRecord jsonObject = (JsonRecord) obj3;
                String str5 = (String) obj4;
                DiaryUiState diaryUiState2 = (DiaryUiState) obj;
                // Appends the response's items array to the current entries, then keeps only the
                // first entry seen for each id string. For example, entries [a1, b1] plus items
                // [b2, c1] give [a1, b1, c1], because b2 repeats id b.
                ArrayList combined = CollectionUtils.concat(diaryUiState2.entries, JsonStringReader.getArray(jsonObject, "items"));
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                int size = combined.size();
                while (i2 < size) {
                    Object obj8 = combined.get(i2);
                    i2++;
                    if (hashSet.add(JsonStringReader.getString((JsonRecord) obj8, "id"))) {
                        arrayList.add(obj8);
                    }
                }
                // A state that is already complete keeps the flag true. Otherwise the flag is g()
                // of the response's incomplete element, and false when that element is absent.
                boolean z = true;
                if (!diaryUiState2.complete) {
                    JsonElement2 jsonElement = jsonObject.w("incomplete");
                    z = jsonElement != null && jsonElement.g();
                }
                // Puts the deduplicated list, the captured string and the computed flag into a
                // copy of the diary state.
                return DiaryUiState.copy(diaryUiState2, null, null, false, null, arrayList, str5, null, null, null, null, null, null, 0, null, null, null, z, false, null, false, false, false, null, 8323023);
            case 7:
                AuthHelper authHelper = (AuthHelper) obj4;
                Account account = (Account) obj3;
                PageSpec pageSpec = (PageSpec) obj;
                pageSpec.getClass();
                String str6 = pageSpec.key;
                // A page without a key is reported through Logger2.fail and yields null instead of
                // a record.
                if (str6 != null) {
                    authHelper.getClass();
                    // Builds the record from the key and the state resolved from the page and the
                    // account timestamp.
                    return new RecordItem(str6, AuthHelper.resolveState(pageSpec, account.timestamp));
                } else {
                    Logger2.fail("Required value was null.");
                    return null;
                }
            case 8:
                LazyIntrinsicMeasurable lazyIntrinsicMeasurable = (LazyIntrinsicMeasurable) obj4;
                hxa previousScroll = (hxa) obj3;
                hxa currentScroll = (hxa) obj;
                // Stores a NonNegativeDifference built from the previous and current values in the
                // delegate's state.
                lazyIntrinsicMeasurable.delegate.setValue(new NonNegativeDifference(previousScroll, currentScroll));
                return Unit.INSTANCE;
            case 9:
                String str7 = (String) obj4;
                Callback2 callback2 = (Callback2) obj3;
                ScreenState2 screenState2 = (ScreenState2) obj;
                // Resets the screen state with 1.0f and sets the title only when the captured
                // string is non-null. It then registers the default action wrapping the captured
                // callback.
                StateActions.reset(screenState2, 1.0f);
                if (str7 != null) {
                    StateActions.setTitle(screenState2, str7);
                }
                CallbackAction callbackAction = new CallbackAction(callback2, 12);
                screenState2.addAction(ActionKinds.DEFAULT_ACTION, new c2(null, callbackAction));
                return Unit.INSTANCE;
            case 10:
                SyncScope syncScope = (SyncScope) obj4;
                ScrollableController scrollableController = (ScrollableController) obj3;
                y62 velocity = (y62) obj;
                // A reversed value gives a sign of -1, so the same packed velocity is emitted
                // negated.
                float f = velocity.reversed ? -1.0f : 1.0f;
                long j = velocity.packed;
                // The axis argument comes from the controller orientation: 1 when it is
                // Horizontal, 2 otherwise.
                syncScope.emit(1, OffsetUtil.make(f, scrollableController.orientation == yd6.Horizontal ? OffsetUtil.axisVelocity(j, 0.0f, 1) : OffsetUtil.axisVelocity(j, 0.0f, 2)));
                return Unit.INSTANCE;
            case 11:
                // Launches a task on the captured scope using the dispatcher and the annotated
                // text.
                Coroutines.launch((CoroutineScope) obj4, null, CoroutineStart.UNDISPATCHED, new SuspendTaskLambda2((Dispatcher2) obj3, (AnnotatedText) obj, null, 17), 1);
                return Unit.INSTANCE;
            case 12:
                HintState hintState = (HintState) obj4;
                nx2 function13 = (nx2) obj3;
                Selection2 selection2 = (Selection2) obj;
                // The hint state is updated first, and then the same selection is passed to the
                // captured callback.
                hintState.update(selection2);
                function13.g(selection2);
                return Unit.INSTANCE;
            case 13:
                HintState hintState2 = (HintState) obj4;
                Context context3 = (Context) obj3;
                MenuScope menuScope = (MenuScope) obj;
                // The menu is refreshed both before the items are added and after.
                menuScope.refresh();
                Store store = menuScope.items;
                MenuSource menuSource = MenuSource.Autofill;
                boolean canCopy = hintState2.canCopy();
                ActionCallback actionCallback = new ActionCallback(hintState2, 7);
                Resources resources = context3.getResources();
                ConditionalCloser copyCloser = new ConditionalCloser(actionCallback, null, 0);
                // The copy item is added only when canCopy is true. Its closer holds only the
                // primary action.
                if (canCopy) {
                    Object copyKey = HealthPlanUiKt.sentinelB;
                    String string = resources.getString(android.R.string.copy);
                    store.add(new TextContextMenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyCloser));
                }
                MenuSource menuSource2 = MenuSource.Autofill;
                SelectionTimeline timeline = hintState2.timeline;
                ArrayList sortedItems = timeline.getSortedItems(hintState2.getSelection());
                // Select-all is offered only while some non-empty text is not fully selected
                boolean allSelected = true;
                // Scans the texts in sorted order and skips empty ones. A text counts as fully
                // selected when its recorded selection spans exactly its length, for example
                // offsets 0 and 12 on a 12-character text. A missing selection or a shorter span
                // clears allSelected and stops the scan. With no texts, or only empty ones,
                // allSelected stays true.
                if (!sortedItems.isEmpty()) {
                    int size2 = sortedItems.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        SelectionController selectionController = (SelectionController) sortedItems.get(i4);
                        AnnotatedText annotatedText = selectionController.getAnnotatedText();
                        if (annotatedText.content.length() != 0) {
                            Selection2 selection = (Selection2) timeline.getEventFlow().get(selectionController.selectionId);
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != annotatedText.content.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }
                ActionCallback secondaryCallback = new ActionCallback(hintState2, 8);
                ActionCallback primaryCallback = new ActionCallback(hintState2, 9);
                Resources resources1 = context3.getResources();
                // Unlike the copy closer, the select-all closer carries both a primary and a
                // secondary callback on the hint state.
                ConditionalCloser selectAllCloser = new ConditionalCloser(primaryCallback, secondaryCallback, 0);
                if (!allSelected) {
                    Object selectAllKey = HealthPlanUiKt.sentinelD;
                    String string = resources1.getString(android.R.string.selectAll);
                    store.add(new TextContextMenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllCloser));
                }
                menuScope.refresh();
                return Unit.INSTANCE;
            case 14:
                DrawingModifier drawingModifier = (DrawingModifier) obj4;
                LayerHolder layerHolder = (LayerHolder) obj3;
                // Places the modifier at 0,0 with the holder's layer block.
                DrawScope3.placeWithLayerMaybe((DrawScope3) obj, drawingModifier, 0, 0, layerHolder.block, 4);
                return Unit.INSTANCE;
            case 15:
                SourceError sourceError = (SourceError) obj4;
                AppContainer appContainer = (AppContainer) obj3;
                SealState sealState = (SealState) obj;
                int stability = SleepCaptureService.stability;
                sealState.getClass();
                // Only UNSEALED changes anything. Other states, and errors that map to no record,
                // return Unit without touching the status map.
                if (sealState == SealState.UNSEALED) {
                    ReportStatusStore reportStatusStore = (ReportStatusStore) appContainer.lazyPayments.getValue();
                    reportStatusStore.getClass();
                    SleepRecord sleepRecord = ErrorMapper2.toSleepRecord(sourceError);
                    if (sleepRecord != null) {
                        mx8 statusFlow = reportStatusStore.statusFlow;
                        // Reads the current map and builds a map with the record id set to
                        // SaveState.UNSEALED. The loop repeats with a fresh read until
                        // statusFlow.g(value, newMap) returns true.
                        while (true) {
                            Object value = statusFlow.getValue();
                            if (statusFlow.g(value, MapUtils.put((Map) value, new Pair2(sleepRecord.id, SaveState.UNSEALED)))) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                String str8 = (String) obj4;
                HistoryStore historyStore = (HistoryStore) obj3;
                FileCache fileCache = (FileCache) obj;
                fileCache.getClass();
                // If parsing returns null, the branch returns EmptyCacheResult without writing the
                // file.
                List parseHistory = HistoryStore.parseHistory(fileCache);
                if (parseHistory == null) {
                    return EmptyCacheResult.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList();
                // Drops every record whose id equals the captured id. If no record matches, the
                // list keeps all its records.
                for (Object historyItem : parseHistory) {
                    if (!Objects2.nullSafeEquals(((SleepRecord) historyItem).id, str8)) {
                        arrayList2.add(historyItem);
                    }
                }
                List filterRecent = historyStore.filterRecent(arrayList2);
                // The file is rewritten only when the filtered list differs from the parsed one,
                // so a delete that changed nothing writes nothing.
                if (!filterRecent.equals(parseHistory)) {
                    Duration retention = HistoryStore.RETENTION;
                    fileCache.write(HistorySerializer.serialize(filterRecent));
                }
                // Returns the filtered list in ReadyState2 whether or not a write happened.
                return new ReadyState2(filterRecent);
            case 17:
                HistoryStore historyStore2 = (HistoryStore) obj4;
                SleepRecord sleepRecord2 = (SleepRecord) obj3;
                FileCache fileCache2 = (FileCache) obj;
                fileCache2.getClass();
                List parseHistory2 = HistoryStore.parseHistory(fileCache2);
                if (parseHistory2 == null) {
                    return EmptyCacheResult.INSTANCE;
                }
                // If any stored record shares the new record's id, every record with that id is
                // replaced by the new one in its place. If none does, replaceOrAppend is applied
                // to the whole list.
                Iterator it2 = parseHistory2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj5 = CollectionUtils.replaceOrAppend(parseHistory2, sleepRecord2);
                        break;
                    } else if (Objects2.nullSafeEquals(((SleepRecord) it2.next()).id, sleepRecord2.id)) {
                        ArrayList replaced = new ArrayList();
                        for (Object storedItem : parseHistory2) {
                            replaced.add(Objects2.nullSafeEquals(((SleepRecord) storedItem).id, sleepRecord2.id) ? sleepRecord2 : storedItem);
                        }
                        obj5 = replaced;
                        break;
                    }
                }
                // As in case 16, the file is written only when filtering changed the list.
                List filterRecent2 = historyStore2.filterRecent((List) obj5);
                if (!filterRecent2.equals(parseHistory2)) {
                    Duration retention2 = HistoryStore.RETENTION;
                    fileCache2.write(HistorySerializer.serialize(filterRecent2));
                }
                return new ReadyState2(filterRecent2);
            case 18:
                String str9 = (String) obj4;
                ConsentAction consentAction = (ConsentAction) obj3;
                JsonObjectReader jsonObjectReader = (JsonObjectReader) obj;
                jsonObjectReader.getClass();
                ConsentReceipt parseConsentResult = ConsentProtocol.parseConsentResult(jsonObjectReader);
                // The receipt is returned only when both its operation id and its action match the
                // captured ones. A mismatch is reported and yields null.
                if (parseConsentResult.operationId.equals(str9) && parseConsentResult.action == consentAction) {
                    return parseConsentResult;
                }
                ErrorReporter.report("receipt for another operation");
                return null;
            case 19:
                List list = (List) obj4;
                SleepRecord sleepRecord3 = (SleepRecord) obj3;
                e82 drawScope = (e82) obj;
                drawScope.getClass();
                // px is the marker width and halfPx is half of it.
                float px = drawScope.o0(4.0f);
                for (Object rangeItem : list) {
                    IntProgression range = (df4) rangeItem;
                    // Centers each marker on the midpoint of its epoch range, scaled by W, the
                    // float in the high 32 bits of h(). For example, with W 300, range 10..19 and
                    // 100 epochs, the midpoint is (10+19+1)/2 = 15, giving 300*15/100 = 45.
                    float position = Float.intBitsToFloat((int) (drawScope.h() >> 32)) * (range.getFirst() + range.getLast() + 1) / 2.0f / sleepRecord3.epochCount;
                    float halfPx = px / 2.0f;
                    // Clamps the center to [halfPx, W - halfPx] and then shifts it left by halfPx,
                    // so the marker's left edge stays within 0..W-px.
                    float coerceIn = MathUtils.coerceIn(position, halfPx, Float.intBitsToFloat((int) (drawScope.h() >> 32)) - halfPx) - halfPx;
                    long highlight = SleepCharts.colorHighlight;
                    long shadow = Color2.copy(0.35f, highlight);
                    // Offsets and sizes are packed as two float bit patterns, x in the high 32
                    // bits and y in the low 32.
                    long shadowTopLeft = ((long) Float.floatToRawIntBits(coerceIn - 2.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    float shadowHeight = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
                    // The shadow is drawn first, 2 units further left and 4 units wider than the
                    // marker, in a copy of the highlight made with 0.35f. The marker drawn next
                    // therefore sits centered over it.
                    e82.I0(drawScope, shadow, shadowTopLeft, ((long) Float.floatToRawIntBits(px + 4.0f) << 32) | (Float.floatToRawIntBits(shadowHeight) & 4294967295L), ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L), null, 240);
                    long markerTopLeft = ((long) Float.floatToRawIntBits(coerceIn) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    float markerHeight = Float.intBitsToFloat((int) (drawScope.h() & 4294967295L));
                    e82.I0(drawScope, highlight, markerTopLeft, ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(markerHeight) & 4294967295L), ((long) Float.floatToRawIntBits(halfPx) << 32) | (Float.floatToRawIntBits(halfPx) & 4294967295L), null, 240);
                }
                return Unit.INSTANCE;
            case 20:
                List list2 = (List) obj4;
                Registry registry = (Registry) obj3;
                Throwable th3 = (Throwable) obj;
                // A non-null throwable fails every listed job with that throwable. A null one
                // completes each job with Unit.
                if (th3 != null) {
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        ((AwaitableJob) it3.next()).completeExceptionally(th3);
                    }
                } else {
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        ((AwaitableJob) it4.next()).complete(Unit.INSTANCE);
                    }
                }
                // Once completed, the jobs are removed from the registry's pending collection
                // while holding its lock.
                synchronized (registry.lock) {
                    registry.pending.removeAll(list2);
                }
                return Unit.INSTANCE;
            case 21:
                HashMap hashMap = (HashMap) obj4;
                DisplayHost displayHost = (DisplayHost) obj3;
                Key key = (Key) obj;
                key.getClass();
                // A key with no binding in the map is reported through Logger2.fail and returns
                // null. Otherwise the key resolves with the host and both binding values.
                Binding binding = (Binding) hashMap.get(key);
                if (binding != null) {
                    obj2 = key.resolve(displayHost, binding.first, binding.second);
                    // getClass makes a null resolution throw NullPointerException here instead of
                    // returning null.
                    obj2.getClass();
                } else {
                    Logger2.fail("Required value was null.");
                    obj2 = null;
                }
                return obj2;
            case 22:
                bg8 shape = (bg8) obj4;
                Sizing sizing = (Sizing) obj3;
                DensityProvider densityProvider = (DensityProvider) obj;
                // Builds scopes from the holder's size and layout direction and the provider
                // itself. It returns a request whose callback is a kind-23 DispatchFunction2
                // carrying those scopes and the sizing.
                CoroutineScopes scopes = shape.createScopes(densityProvider.densityHolder.getSize(), densityProvider.densityHolder.getLayoutDirection(), densityProvider);
                return densityProvider.createRequest(new CallbackDispatcher3(19, new DispatchFunction2(23, scopes, sizing)));
            case 23:
                // Draws with the scopes captured in case 22 and the sizing value read at draw
                // time.
                HealthSampleUtils.drawShape((e82) obj, (CoroutineScopes) obj4, ((Sizing) obj3).getValue());
                return Unit.INSTANCE;
            case 24:
                Callback2 scaleProvider = (Callback2) obj4;
                MutableState scaledSizeState = (MutableState) obj3;
                SizeUtils sourceSize = (SizeUtils) obj;
                // Multiplies both halves of the packed source size by the current scale. For
                // example, 100 by 40 at scale 1.5 becomes 150 by 60.
                float scale = ((Number) scaleProvider.invoke()).floatValue();
                float scaledWidth = Float.intBitsToFloat((int) (sourceSize.packedValue >> 32)) * scale;
                float scaledHeight = Float.intBitsToFloat((int) (sourceSize.packedValue & 4294967295L)) * scale;
                // The state is written only when either scaled dimension differs from the stored
                // one, so repeated calls with the same size leave it untouched.
                if (Float.intBitsToFloat((int) (((SizeUtils) scaledSizeState.getValue()).packedValue >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((SizeUtils) scaledSizeState.getValue()).packedValue & 4294967295L)) != scaledHeight) {
                    long widthBits = Float.floatToRawIntBits(scaledWidth);
                    // Repacks the result with width in the high 32 bits and height in the low 32.
                    long packedSize = Float.floatToRawIntBits(scaledHeight) & 4294967295L | widthBits << 32;
                    scaledSizeState.setValue(new SizeUtils(packedSize));
                }
                return Unit.INSTANCE;
            case 25:
                // Wraps the captured state and second value in a CoroutineCall of kind 22.
                return new CoroutineCall(22, (MutableState) obj4, (w36) obj3);
            case 26:
                TextRange2 textRange2 = (TextRange2) obj4;
                MutableIntState mutableIntState = ((StyleHolder) obj3).value;
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                ContentSpec contentSpec = (ContentSpec) textRange2.content;
                StyleSet second = contentSpec.getSecond();
                tv8 textStyle = second != null ? second.primary : null;
                // Bits of the int state select the layers: bit 1 adds secondary, bit 2 tertiary
                // and bit 4 fallback, while primary is used whenever a StyleSet exists. For
                // example, a value of 5 includes secondary and fallback but not tertiary.
                StyleSet second2 = (mutableIntState.getIntValue() & 1) != 0 ? contentSpec.getSecond() : null;
                tv8 textStyle2 = second2 != null ? second2.secondary : null;
                // Each present earlier layer is combined with the next by calling d on it. An
                // absent earlier layer leaves the next one as it is.
                if (textStyle != null) {
                    textStyle2 = textStyle.d(textStyle2);
                }
                StyleSet second3 = (mutableIntState.getIntValue() & 2) != 0 ? contentSpec.getSecond() : null;
                tv8 textStyle3 = second3 != null ? second3.tertiary : null;
                if (textStyle2 != null) {
                    textStyle3 = textStyle2.d(textStyle3);
                }
                tv8 fallback = null;
                if ((mutableIntState.getIntValue() & 4) != 0) {
                    StyleSet second4 = contentSpec.getSecond();
                    if (second4 != null) {
                        fallback = second4.fallback;
                    }
                }
                if (textStyle3 != null) {
                    fallback = textStyle3.d(fallback);
                }
                // The merged style is applied through the builder's source and the result is
                // stored in the builder's value.
                styleBuilder.value = styleBuilder.source.apply(new AsyncLambda(new MutableFlag(), textRange2, fallback));
                return Unit.INSTANCE;
            case 27:
                AnnotatedTextRenderer annotatedTextRenderer = (AnnotatedTextRenderer) obj4;
                TextRange2 textRange22 = (TextRange2) obj3;
                PageController pageController = (PageController) obj;
                PainterHolder painterHolder = null;
                AnnotatedText annotatedText2 = annotatedTextRenderer.annotatedText;
                MutableLiveValue mutableLiveValue = annotatedTextRenderer.state;
                Service2 service2 = (Service2) mutableLiveValue.getValue();
                // Proceeds only when the live value's text equals the renderer's text, so a layout
                // built for other text is not used.
                if (Objects2.nullSafeEquals(annotatedText2, service2 != null ? service2.info.text : null)) {
                    Service2 service22 = (Service2) mutableLiveValue.getValue();
                    if (service22 != null) {
                        TextLayout textLayout = service22.layout;
                        // A null clamped range leaves painterHolder null, so nothing is attached.
                        TextRange2 clampAnnotation = AnnotatedTextRenderer.clampAnnotation(textRange22, service22);
                        if (clampAnnotation != null) {
                            int rangeEnd = clampAnnotation.end;
                            int rangeStart = clampAnnotation.start;
                            PainterHolder painterFor = service22.painterFor(rangeStart, rangeEnd);
                            Placeable placeableAt = service22.placeableAt(rangeStart);
                            int lastIndex = rangeEnd - 1;
                            Placeable placeableAt2 = service22.placeableAt(lastIndex);
                            // When the first and last characters of the range are on the same
                            // line, x is the smaller of their x positions. When they are on
                            // different lines, x is 0.
                            float lineStartX = textLayout.getLineForOffset(rangeStart) == textLayout.getLineForOffset(lastIndex) ? Math.min(placeableAt2.x, placeableAt.x) : 0.0f;
                            float topY = placeableAt.y;
                            long xBits = Float.floatToRawIntBits(lineStartX);
                            // The XOR flips the sign bit of both packed floats, so the bounds
                            // offset is the negated position. For example, (12, 30) becomes (-12,
                            // -30).
                            painterFor.setBounds((Float.floatToRawIntBits(topY) & 4294967295L | xBits << 32) ^ 0x8000000080000000L);
                            painterHolder = painterFor;
                        }
                    }
                }
                ProviderFactory providerFactory = null;
                if (painterHolder != null) {
                    providerFactory = new ProviderFactory(painterHolder);
                }
                // Attaches and enables the page controller only when a painter was found.
                if (providerFactory != null) {
                    pageController.attach(providerFactory);
                    pageController.setEnabled(true);
                }
                return Unit.INSTANCE;
            case 28:
                List<Pair2> list3 = (List) obj4;
                List<Pair2> list4 = (List) obj3;
                DrawScope3 drawScope3 = (DrawScope3) obj;
                // Either list may be null. Pairs in the first list carry a fixed packed position,
                // pairs in the second carry a callback read at placement time, and a null callback
                // places at 0.
                if (list3 != null) {
                    for (Pair2 pair2 : list3) {
                        DrawScope3.placeAtLong(drawScope3, (DrawingModifier) pair2.first, ((PackedIntPair) pair2.second).packedValue);
                    }
                }
                if (list4 != null) {
                    for (Pair2 pair22 : list4) {
                        DrawingModifier drawingModifier2 = (DrawingModifier) pair22.first;
                        Callback2 pairCallback = (Callback2) pair22.second;
                        DrawScope3.placeAtLong(drawScope3, drawingModifier2, pairCallback != null ? ((PackedIntPair) pairCallback.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            default:
                WheelPicker wheelPicker = (WheelPicker) obj4;
                ColorSet colorSet = (ColorSet) obj3;
                sn4 drawScope2 = (sn4) obj;
                // The center comes from the picker's packed size, with each half passed through
                // o0.
                float centerX = drawScope2.o0(Float.intBitsToFloat((int) (WheelGeometry.getSize(wheelPicker) >> 32)));
                float centerY = drawScope2.o0(Float.intBitsToFloat((int) (WheelGeometry.getSize(wheelPicker) & 4294967295L)));
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float halfRadius = drawScope2.o0(48.0f) / 2.0f;
                float diameter = wheelPicker.getDiameter();
                mp0 canvasDrawScope = drawScope2.canvas;
                // The radius is half of o0(48), scaled by scaleOf(diameter) divided by
                // scaleOf(256). A diameter of 256 therefore keeps the full half-size.
                float scaledRadius = halfRadius * canvasDrawScope.scaleOf(diameter) / canvasDrawScope.scaleOf(256.0f);
                long accent = colorSet.accent;
                // Draws a black circle, calls restore, then draws an accent circle with the same
                // radius and center but 11 instead of 0 as the int argument.
                e82.q0(drawScope2, Color2.Black, scaledRadius, center, null, 0, 56);
                drawScope2.restore();
                e82.q0(drawScope2, accent, scaledRadius, center, null, 11, 56);
                float strokeWidth = drawScope2.o0(2.0f);
                // The handle end is the center plus (r cos a, r sin a) for the current animated
                // angle a. Angle 0 puts it at center plus (r, 0).
                float handleX = scaledRadius * (float) Math.cos(((Number) wheelPicker.angleAnimation.getValue()).floatValue());
                float handleY = (float) Math.sin(((Number) wheelPicker.angleAnimation.getValue()).floatValue()) * scaledRadius;
                long handle = OffsetUtil.add(center, ((long) Float.floatToRawIntBits(handleX) << 32) | (Float.floatToRawIntBits(handleY) & 4294967295L));
                // A line runs from the offset of the canvas h() to the handle. A small accent dot
                // is then drawn at that offset and a marker-colored circle at the center.
                e82.W0(drawScope2, accent, SizePacked.toOffset(canvasDrawScope.h()), handle, strokeWidth, 0, null, 240);
                e82.q0(drawScope2, accent, drawScope2.o0(8.0f) / 2.0f, SizePacked.toOffset(canvasDrawScope.h()), null, 0, 120);
                e82.q0(drawScope2, colorSet.marker, scaledRadius, center, null, 4, 56);
                return Unit.INSTANCE;
        }
        // Reached only through case 0's break, when the archive id did not match.
        return obj5;
    }

    public DispatchFunction2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    public DispatchFunction2(String str, int i, Object obj) {
        this.kind = i;
        this.secondArg = obj;
        this.firstArg = str;
    }
}
