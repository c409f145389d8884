/*
 * Adapts many single-argument calls to one invoke method. Each instance keeps a selector fixed at
 * construction, and g casts both its argument and the inherited receiver to the types that
 * selector expects, then forwards to a parser, an encoder, a state update or an input handler. The
 * three constructors differ only in the owner class, name and signature they hand to FunctionRef.
 * The receiver must match the type the chosen case casts it to, or g throws ClassCastException.
 * Most cases are thin wrappers; the key-event case and the timed-session parsing case hold real
 * logic.
 */
package unnamed;

import kotlin.Unit;
import android.view.KeyEvent;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

// Single-argument function reference whose target is chosen by the selector.
public final class DispatchFunctionRef extends FunctionRef implements nx2 {
    /**
     * Read on every g call: values 0 to 28 have their own cases, and any other value falls to the
     * default, which decodes a TimedRecord.
     */
    public final int selector;

    /**
     * Always reports SyncDataSource as the owner. The name and JVM signature depend only on
     * whether selector equals 13: selector 13 is described as isCurrentRealtimeSession, and every
     * other value as sleepHistoryCount.
     */
    public DispatchFunctionRef(WatcherMultiplexer source, int selector) {
        super(1, 0, SyncDataSource.class, source, selector == 13 ? "isCurrentRealtimeSession" : "sleepHistoryCount", selector == 13 ? "isCurrentRealtimeSession(Lcom/obvato/android/watch/WatchRealtimeContext;)Z" : "sleepHistoryCount(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.selector = selector;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.selector;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        RecordSummary recordSummary = null;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                ProfileMonitor profileMonitor = (ProfileMonitor) receiver;
                profileMonitor.getClass();
                // Only values contained in ListConstants.defaultList are accepted; a value absent
                // from it reports "Failed requirement." and returns null instead of Unit.
                if (ListConstants.defaultList.contains(intValue)) {
                    mx8 mutableStateFlow = profileMonitor.monitorResult;
                    // Replaces the flow's value with a copy of the current MonitorResult carrying
                    // the new integer, so the other fields come from the value read just before.
                    mutableStateFlow.l(null, MonitorResult.copy$default((MonitorResult) mutableStateFlow.getValue(), null, null, intValue, 3));
                    return unit;
                } else {
                    Preconditions2.reportFailure("Failed requirement.");
                    return null;
                }
            case 1:
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                ((SleepPayloadParser) receiver).getClass();
                return SleepPayloadParser.parseScopeSettings(bytes);
            // Selectors 1 and 2 run the same parse; only the null check on the byte array precedes
            // it.
            case 2:
                byte[] bytes2 = (byte[]) obj;
                bytes2.getClass();
                ((SleepPayloadParser) receiver).getClass();
                return SleepPayloadParser.parseScopeSettings(bytes2);
            // Selectors 3, 4 and 5 share one conversion, and the number is widened to double
            // first, so an Integer 5 is passed as 5.0.
            case 3:
                double doubleValue = ((Number) obj).doubleValue();
                ((SpeedUnits) receiver).getClass();
                return SpeedUnits.metersPerSecond(doubleValue);
            case 4:
                double doubleValue2 = ((Number) obj).doubleValue();
                ((SpeedUnits) receiver).getClass();
                return SpeedUnits.metersPerSecond(doubleValue2);
            case 5:
                double doubleValue3 = ((Number) obj).doubleValue();
                ((SpeedUnits) receiver).getClass();
                return SpeedUnits.metersPerSecond(doubleValue3);
            case 6:
                // The argument's packed long is read once and handed to both the listener and the
                // launched action.
                long packedValue = ((FloatPair) obj).value;
                StateHolder3 stateHolder3 = (StateHolder3) receiver;
                stateHolder3.getClass();
                LookupEntry lookupEntry = (LookupEntry) Lookup.find(stateHolder3, SourceKeys.SOURCE);
                // The coroutine is launched only when the holder has an entry under
                // SourceKeys.SOURCE; otherwise nothing happens, but Unit is still returned.
                if (lookupEntry != null) {
                    ResultListener resultListener = new ResultListener(stateHolder3, packedValue);
                    CoroutineLauncher.launch(stateHolder3.getScope(), null, null, new SuspendActionRunner(stateHolder3, packedValue, lookupEntry, resultListener, null, 25), 3);
                }
                return unit;
            case 7:
                // Registers the argument on the receiver's listeners collection and returns Unit.
                nx2 listener = (nx2) obj;
                ((ListenerRegistry) receiver).listeners.add(listener);
                return unit;
            case 8:
                KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
                InputState inputState = (InputState) receiver;
                NullableFloatHolder nullableFloatHolder = inputState.valueHolder;
                boolean editable = inputState.enabled;
                CommitTextCommand commitTextCommand;
                Integer codePoint;
                // A printable key-down whose code point resolves becomes a one-code-point commit
                // command; for example, code point 65 yields the text "A".
                if (CameraOrientationUtil.isPrintableKeyDown(keyEvent) && (codePoint = inputState.codePointResolver.resolve(keyEvent)) != null) {
                    commitTextCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                } else {
                    commitTextCommand = null;
                }
                if (commitTextCommand != null) {
                    // When the field is not enabled, the commit is dropped and false is returned,
                    // so the caller sees the event as unhandled.
                    if (editable) {
                        inputState.dispatch(ListUtils.singletonListOf(commitTextCommand));
                        nullableFloatHolder.value = null;
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                }
                // Keys that are not printable are handled only when keyEventAction returns 2; any
                // other action value returns false at once.
                if (ConsentProtocol.keyEventAction(keyEvent) != 2) {
                    return false;
                }
                EditAction lookup = FeedbackDialogs.cache.lookup(keyEvent);
                // Keys with no mapped action return false, as do actions flagged readOnly while
                // the field is not enabled.
                if (lookup == null || (lookup.readOnly && !editable)) {
                    return false;
                }
                // The flag starts true and is shared with the handler, which may change it; its
                // value after accept becomes the return value.
                FlagHolder2 flagHolder2 = new FlagHolder2();
                flagHolder2.value = true;
                StateActionHandler stateActionHandler = new StateActionHandler(lookup, inputState, flagHolder2, 6);
                Payload payload = inputState.textValue;
                // Builds a working cursor state from the current payload, the initial selection
                // and a fresh layout mapping, which the handler then mutates.
                TextFieldCursorState textFieldCursorState = new TextFieldCursorState(payload, inputState.initialSelection, inputState.layoutSource.createMapping(), nullableFloatHolder);
                stateActionHandler.accept(textFieldCursorState);
                boolean isSameRange = le9.c(textFieldCursorState.selection, payload.selection);
                AnnotatedText annotatedText = textFieldCursorState.plainText;
                // A new payload is pushed to the sink only if the selection or the text changed,
                // so an action that leaves both alone emits nothing.
                if (!isSameRange || !Objects2.nullSafeEquals(annotatedText, payload.annotatedText)) {
                    inputState.sink.accept(Payload.copy$default(payload, annotatedText, textFieldCursorState.selection, 4));
                }
                // Marked dirty after every mapped action, whether or not anything was pushed.
                inputState.flags.dirty = true;
                return Boolean.valueOf(flagHolder2.value);
            case 9:
                double doubleValue4 = ((Number) obj).doubleValue();
                ((CalorieFactory) receiver).getClass();
                return CalorieFactory.fromKilocalories(doubleValue4);
            case 10:
                MetricType2 metricType2 = (MetricType2) obj;
                metricType2.getClass();
                ((RecordFormatter) receiver).getClass();
                return RecordFormatter.metricLabel(metricType2);
            case 11:
                WatchRealtimeContext watchRealtimeContext = (WatchRealtimeContext) obj;
                watchRealtimeContext.getClass();
                return ((SyncDataSource) receiver).isCurrentRealtimeSession(watchRealtimeContext);
            // Returns the suspend call's result directly, which may be the coroutine suspension
            // marker rather than a finished value.
            case 12:
                return ((SyncDataSource) receiver).sleepHistoryCount((Continuation2) obj);
            case 13:
                WatchRealtimeContext watchRealtimeContext2 = (WatchRealtimeContext) obj;
                watchRealtimeContext2.getClass();
                return ((SyncDataSource) receiver).isCurrentRealtimeSession(watchRealtimeContext2);
            case 14:
                EventAck eventAck = (EventAck) obj;
                eventAck.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.encodeEventAck(eventAck);
            case 15:
                StreamClose streamClose = (StreamClose) obj;
                streamClose.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.encodeStreamClose(streamClose);
            case 16:
                DataControl dataControl = (DataControl) obj;
                dataControl.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.encodeControl(dataControl);
            case 17:
                JsonRecord jsonObject = (JsonRecord) obj;
                jsonObject.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseReport(jsonObject);
            // Selectors 17 to 20 all run the same report parse; pairs 22 and 23, 25 and 26, and 27
            // and 28 likewise share one parser each.
            case 18:
                JsonRecord jsonObject2 = (JsonRecord) obj;
                jsonObject2.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseReport(jsonObject2);
            case 19:
                JsonRecord jsonObject3 = (JsonRecord) obj;
                jsonObject3.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseReport(jsonObject3);
            case 20:
                JsonRecord jsonObject4 = (JsonRecord) obj;
                jsonObject4.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseReport(jsonObject4);
            case 21:
                StreamOpen streamOpen = (StreamOpen) obj;
                streamOpen.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.encodeStreamOpen(streamOpen);
            case 22:
                JsonRecord jsonObject5 = (JsonRecord) obj;
                jsonObject5.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseArchiveView(jsonObject5);
            case 23:
                JsonRecord jsonObject6 = (JsonRecord) obj;
                jsonObject6.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseArchiveView(jsonObject6);
            case 24:
                JsonRecord jsonObject7 = (JsonRecord) obj;
                jsonObject7.getClass();
                WatchHealthCodec watchHealthCodec = (WatchHealthCodec) receiver;
                watchHealthCodec.getClass();
                // ttlSeconds must fit in an int, or toIntExact throws ArithmeticException, and
                // must then lie in 1 to 300 inclusive.
                int intExact = Math.toIntExact(SleepParser.requireLong(jsonObject7, "ttlSeconds"));
                if (1 <= intExact && intExact < 301) {
                    Instant readInstant = WatchHealthCodec.readInstant(jsonObject7, "openedAt");
                    Instant readInstant2 = WatchHealthCodec.readInstant(jsonObject7, "expiresAt");
                    // expiresAt must equal openedAt plus the TTL exactly; for example, openedAt
                    // 10:00:00 with a TTL of 60 requires expiresAt 10:01:00.
                    if (readInstant2.equals(readInstant.plusSeconds(intExact))) {
                        JsonArrayNode requireArray = WatchHealthCodec.requireArray(128, jsonObject7, "frames");
                        ArrayList arrayList = new ArrayList(ListUtils.sizeHint(requireArray));
                        // Each element of the frames array is read as an object and parsed into a
                        // SampleEntry, keeping array order.
                        Iterator it = requireArray.a.iterator();
                        while (it.hasNext()) {
                            WatchHealthCodec watchHealthCodec2 = WatchHealthCodec.instance;
                            arrayList.add(WatchHealthCodec.parseFrame(((JsonElement2) it.next()).asObject()));
                        }
                        ArrayList arrayList2 = new ArrayList(ListUtils.sizeHint(arrayList));
                        // Collects each entry's integer value so the distinct count can be
                        // compared with the frame count.
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(Integer.valueOf(((SampleEntry) it2.next()).value));
                        }
                        // Frame ids must be unique and every frame must lie within 300 s of the session window.
                        if (TextUtils3.countDistinct(arrayList2) == arrayList.size()) {
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                SampleEntry sampleEntry = (SampleEntry) it3.next();
                                // With openedAt 10:00:00 and expiresAt 10:01:00, a frame at
                                // 09:55:00 passes, because equality is allowed, but one at
                                // 10:06:01 fails.
                                if (sampleEntry.timestamp.compareTo(readInstant.minusSeconds(300L)) < 0 || sampleEntry.timestamp.compareTo(readInstant2.plusSeconds(300L)) > 0) {
                                    Preconditions2.reportFailure("Failed requirement.");
                                    return recordSummary;
                                }
                            }
                            // sessionId must pass Checks.nonEmpty, and purpose must name an
                            // OwnerObservationArchive constant, since valueOf throws
                            // IllegalArgumentException otherwise.
                            return new RecordSummary(Checks.nonEmpty(WatchHealthCodec.readString(jsonObject7, "sessionId")), OwnerObservationArchive.valueOf(WatchHealthCodec.readString(jsonObject7, "purpose")), intExact, readInstant, readInstant2, WatchHealthCodec.readBoolean(jsonObject7, "closed"), arrayList);
                        }
                        Preconditions2.reportFailure("Failed requirement.");
                    } else {
                        Preconditions2.reportFailure("Failed requirement.");
                    }
                } else {
                    Preconditions2.reportFailure("Failed requirement.");
                }
                // Every failed check reaches this point with recordSummary still null.
                return recordSummary;
            case 25:
                JsonRecord jsonObject8 = (JsonRecord) obj;
                jsonObject8.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseUsageReport(jsonObject8);
            case 26:
                JsonRecord jsonObject9 = (JsonRecord) obj;
                jsonObject9.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseUsageReport(jsonObject9);
            case 27:
                JsonRecord jsonObject10 = (JsonRecord) obj;
                jsonObject10.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseSession(jsonObject10);
            case 28:
                JsonRecord jsonObject11 = (JsonRecord) obj;
                jsonObject11.getClass();
                ((WatchHealthCodec) receiver).getClass();
                return WatchHealthCodec.parseSession(jsonObject11);
            // Any selector without its own case, including negatives and values above 28, decodes
            // a TimedRecord here.
            default:
                TimedRecord timedRecord = (TimedRecord) obj;
                timedRecord.getClass();
                ((RecordDecoder) receiver).getClass();
                return RecordDecoder.decode(timedRecord);
        }
    }

    /**
     * Fixes selector 0, so g runs the path that checks the integer against
     * ListConstants.defaultList before updating monitorResult.
     */
    public DispatchFunctionRef(final ProfileMonitor profileMonitor) {
        super(1, 0, ProfileMonitor.class, profileMonitor, "chooseMinutes", "chooseMinutes(I)V");
        this.selector = 0;
    }

    /**
     * Lets callers choose any selector together with their own descriptor; super receives flags
     * second, before owner and receiver.
     */
    public DispatchFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        super(arity, flags, owner, receiver, name, signature);
        this.selector = selector;
    }
}
