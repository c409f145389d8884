/*
 * Static helpers that turn watch packets into health records, read typed JSON fields, wait on and
 * chain futures, and sort parse failures into categories. parseSamples is the main path: it picks
 * a packet's JSON elements, hashes each into an id, tries parseRecord, falls back to a raw record,
 * and drops repeated ids. parseRecord reads fields through getInstant, getLong and getUint16, each
 * with a fixed range. reportError maps an exception and its stack to failure kinds for a callback,
 * and sneakyThrow lets checked exceptions escape undeclared.
 */
package unnamed;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class HealthSampleParser {
    // Collects the indices of the 30-second buckets that each (start, end) interval overlaps.
    public static TreeSet bucketIndices(ArrayList arrayList, long j, int i2) {
        // i2 is the bucket count and must lie in 0..2400; any other value hits the failed
        // requirement.
        if (!(i2 >= 0 && i2 < 2401)) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Integer[] integers = new Integer[0];
        TreeSet treeSet = new TreeSet();
        ArrayUtils.toCollection(integers, treeSet);
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            Pair2 pair2 = (Pair2) arrayList.get(i3);
            // Each pair holds a start and an end in milliseconds on the same scale as j, the start
            // of bucket 0; a pair whose end is not after its start is skipped.
            long longValue = ((Number) pair2.first).longValue();
            long longValue2 = ((Number) pair2.second).longValue();
            if (longValue2 > longValue) {
                // The first bucket is the floor of the start offset, clamped to 0. The last rounds
                // the end offset up and subtracts one, clamped to i2 - 1, so an end exactly on a
                // boundary does not claim the next bucket. With j = 0, (45000, 95000) gives 1 to
                // ceil(95000/30000) - 1 = 3, and (0, 60000) gives 0 and 1.
                long max = Math.max(0L, Math.floorDiv(longValue - j, 30000L));
                long min = Math.min(i2 - 1L, Math.floorDiv((longValue2 - j) + 29999, 30000L) - 1);
                if (max <= min) {
                    // The loop breaks on equality before incrementing, so it covers max..min
                    // inclusive; an interval wholly before j or past the last bucket leaves max
                    // above min and adds nothing.
                    while (true) {
                        treeSet.add(Integer.valueOf((int) max));
                        if (max == min) {
                            break;
                        }
                        max++;
                    }
                }
            }
        }
        return treeSet;
    }

    public static final Object executeRequest(CallAdapter callAdapter, Source source, int i2, String str, String str2, Supplier supplier, Continuation3 continuation) {
        // The cancellation callback is registered before execute, so a cancel that arrives
        // mid-request runs the callback built from source and callAdapter.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, SessionEvaluator.cachedInterceptor(continuation));
        cancellableContinuation.initCancellability();
        cancellableContinuation.invokeOnCancellation(new CancellationCallback(2, source, callAdapter));
        // The request is sent only while the continuation is still active (its state is a
        // ControlState); if it was already cancelled, nothing runs and the current result is
        // returned.
        if (cancellableContinuation.getState() instanceof ControlState) {
            // The helper only carries the request: source, the continuation to resume, both
            // strings, the int and the supplier are set on its fields for callAdapter.execute.
            BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(0);
            backgroundTintHelper.view = source;
            backgroundTintHelper.resourceCache = cancellableContinuation;
            backgroundTintHelper.backgroundTint = str;
            backgroundTintHelper.supportBackgroundTint = str2;
            backgroundTintHelper.resourceId = i2;
            backgroundTintHelper.tintInfoCache = supplier;
            try {
                callAdapter.execute(backgroundTintHelper);
            } catch (Exception e) {
                // AnalysisException is kept out of recordError, but any failure still finishes the
                // source with UNKNOWN status and NETWORK_ERROR.
                if (!(e instanceof AnalysisException)) {
                    source.recordError(new ActionHandler8(3, e));
                }
                source.finish(TaskStatus.UNKNOWN, ErrorReason.NETWORK_ERROR);
                // Still waiting: resume with a failure so the caller is not left suspended.
                if (cancellableContinuation.getState() instanceof ControlState) {
                    AnalysisException aiReportRateException = new AnalysisException(str);
                    cancellableContinuation.resumeWith(new FailureResult(aiReportRateException));
                }
            }
        }
        // Returns the continuation's current result, which the coroutine caller takes as this
        // suspend call's outcome.
        return cancellableContinuation.getResult();
    }

    public static String formatJson(JsonElement jsonElement2) {
        // Objects have their entries sorted by the FirstNSelector comparator, arrays keep element
        // order, and other elements use their own toString. The result is hashed in parseSamples,
        // so this ordering decides the record id.
        if (jsonElement2 instanceof JsonObject) {
            return CollectionUtils.joinToString(CollectionUtils.sortedWith(jsonElement2.getJsonObject().content.entrySet(), new FirstNSelector(3)), null, "{", "}", new DisplayLabelFunction(21), 25);
        }
        if (!(jsonElement2 instanceof JsonArray)) {
            return jsonElement2.toString();
        }
        return CollectionUtils.joinToString(jsonElement2.getJsonArray(), null, "[", "]", new DisplayLabelFunction(22), 25);
    }

    public static final Integer getInt(JsonObject jsonObject, String str) {
        // A missing key, a non-primitive, or a primitive whose value is not a Number all give
        // null.
        JsonElement2 w = jsonObject.getElement(str);
        Integer result = null;
        if (w != null) {
            if (!(w instanceof JsonPrimitive) || !(w.getJsonPrimitive().value instanceof Number)) {
                w = null;
            }
            if (w != null) {
                Object valueOf;
                // intValueExact throws for fractions or values beyond int range; that failure is
                // caught and gives null, as do negatives. So 7 gives 7, while 7.5, -1 and
                // 3000000000 give null.
                try {
                    valueOf = Integer.valueOf(w.getDecimal().intValueExact());
                } catch (Throwable th) {
                    valueOf = new FailureResult(th);
                }
                Integer num = (Integer) (valueOf instanceof FailureResult ? null : valueOf);
                if (num != null && num.intValue() >= 0) {
                    result = num;
                }
            }
        }
        return result;
    }

    public static ArrayList parseSamples(WatchPacket watchPacket, String str, int i2) {
        try {
            SampleState sampleState = watchPacket.header;
            str.getClass();
            // The element limit i2 must be positive; zero or less reaches the failed requirement
            // below.
            if (i2 > 0) {
                // The packet's deviceId field is parsed as the JSON text. A "data" array supplies
                // its elements, a "data" object is used alone, and any other case uses the root
                // object as the single element.
                JsonObject m = JsonUtils2.parseJsonString(watchPacket.deviceId).getJsonObject();
                JsonElement2 w = m.getElement("data");
                Iterable a;
                if (w != null && (w instanceof JsonArray)) {
                    a = CollectionUtils.toList(w.getJsonArray());
                } else if (w == null || !(w instanceof JsonObject)) {
                    a = MembershipOrderUiKt.singletonListOf(m);
                } else {
                    a = MembershipOrderUiKt.singletonListOf(w);
                }
                // Only the first i2 elements are processed; i2 = 2 on a five-element array parses
                // two.
                Iterable u0 = CollectionUtils.take(a, i2);
                ArrayList arrayList2 = new ArrayList(MembershipOrderUiKt.sizeHint(u0));
                Iterator it = u0.iterator();
                while (it.hasNext()) {
                    JsonElement2 jsonElement2 = (JsonElement2) it.next();
                    String formatJson = formatJson(jsonElement2);
                    // A fresh SHA-256 runs over label, upper-cased str, header and formatted JSON,
                    // joined by "|". Locale.ROOT keeps the case mapping the same on every device
                    // locale, so identical inputs always give identical ids.
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    String str7 = watchPacket.label;
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    byte[] bArr = IdGenerator.digestString(new StringBuilder(str7).append("|").append(upperCase).append("|").append(sampleState).append("|").append(formatJson).toString(), Charsets.UTF_8, instance);
                    // Hex-encode the digest; it becomes the record id.
                    StringBuilder newBuilder = TextUtils3.newBuilder("");
                    int i3 = 0;
                    int i4 = 0;
                    int length = bArr.length;
                    // Each byte is written as two lowercase hex digits and the return value
                    // advances i4, so the 32-byte digest becomes a 64-character id; the empty
                    // separators and suffix add nothing.
                    while (i4 < length) {
                        Object valueOf = Byte.valueOf(bArr[i4]);
                        i3++;
                        if (i3 > 1) {
                            newBuilder.append((CharSequence) "");
                        }
                        Object[] objArr = new Object[1];
                        objArr[0] = valueOf;
                        i4 = IdGenerator.appendFormatted(objArr, 1, "%02x", newBuilder, i4, 1);
                    }
                    newBuilder.append((CharSequence) "");
                    String sb = newBuilder.toString();
                    JsonObject m2;
                    // Only object elements are tried as typed records; arrays and primitives go
                    // straight to the raw form.
                    if (jsonElement2 instanceof JsonObject) {
                        m2 = jsonElement2.getJsonObject();
                    } else {
                        m2 = null;
                    }
                    SleepRecord2 record;
                    if (m2 != null) {
                        Object parsed;
                        // Exceptions from parseRecord, such as ArithmeticException from getLong on
                        // a fractional number, are caught and handled like a null result.
                        try {
                            parsed = parseRecord(sampleState, sb, m2);
                        } catch (Throwable th) {
                            parsed = new FailureResult(th);
                        }
                        if (parsed instanceof FailureResult) {
                            parsed = null;
                        }
                        record = (SleepRecord2) parsed;
                    } else {
                        record = null;
                    }
                    // Records that cannot be parsed are kept raw.
                    if (record == null) {
                        RecordDetail detail;
                        // A sleep entry whose typed parse failed still keeps its start/end span
                        // when parseSleepSession succeeds; otherwise detail is null.
                        if (m2 != null && sampleState == SampleState.SLEEP) {
                            Object session;
                            try {
                                session = parseSleepSession(m2);
                            } catch (Throwable th) {
                                session = new FailureResult(th);
                            }
                            if (session instanceof FailureResult) {
                                session = null;
                            }
                            detail = (RecordDetail) session;
                        } else {
                            detail = null;
                        }
                        record = new RawRecord(sb, formatJson, detail);
                    }
                    arrayList2.add(record);
                }
                // Drops records with a repeated id, keeping the first and preserving order;
                // repeats arise when two elements format to the same JSON under the same label,
                // str and header.
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                int size = arrayList2.size();
                for (int i5 = 0; i5 < size; i5++) {
                    Object obj2 = arrayList2.get(i5);
                    if (hashSet.add(((SleepRecord2) obj2).getId())) {
                        arrayList3.add(obj2);
                    }
                }
                return arrayList3;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including checked ones such as
            // NoSuchAlgorithmException from MessageDigest.getInstance.
            throw sneakyThrow(th);
        }
    }

    public static Object getCompleted(Future future) {
        // The future must already be complete; checkState reports the future's text when it is
        // not.
        boolean done = future.isDone();
        Checks.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) {
        try {
            // i2 records whether an interrupt was swallowed. get is retried until it returns or
            // fails another way, and in both outcomes the interrupt flag is set again so callers
            // still see it.
            int i2 = 0;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    i2 = 1;
                    continue;
                } catch (Throwable th) {
                    if (i2 != 0) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (i2 != 0) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static OptionalValue ofNullable(Object object) {
        // Null maps to the shared EMPTY instance; any other value gets a new wrapper.
        return object == null ? OptionalValue.EMPTY : new OptionalValue(0, object);
    }

    public static ArrayList applyToIndices(List list, TreeSet treeSet, PlaybackErrorReason playbackErrorReason) {
        // i2 is the current element's index and i3 the count seen so far; i2 turns negative only
        // on int overflow, which is reported through throwIndexOverflow.
        int i2 = 0;
        EpochInput epochInput;
        Iterator it = list.iterator();
        int i3 = 0;
        ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(list));
        while (it.hasNext()) {
            Object obj = it.next();
            i3 += 1;
            if (i2 < 0) {
                MembershipOrderUiKt.throwIndexOverflow();
                throw null;
            }
            epochInput = (EpochInput) obj;
            // An element whose index is in treeSet is replaced by a copy with playbackErrorReason
            // added to hardReasons; others pass through. The result keeps the size and order of
            // list, so indices {1, 2} on three elements mark the second and third.
            if (treeSet.contains(Integer.valueOf(i2))) {
                epochInput = EpochInput.withHardReasons(epochInput, SetUtils.plus(epochInput.hardReasons, playbackErrorReason));
            }
            arrayList.add(epochInput);
            i2 = i3;
        }
        return arrayList;
    }

    public static ExecutableFuture nonCancellationPropagating(ExecutableFuture executableFuture) {
        executableFuture.getClass();
        // A finished future is returned as is.
        if (executableFuture.isDone()) {
            return executableFuture;
        }
        // The completer gets a SettableResult as fallback and the WeakFutureWrapper as the future
        // handed back. Its tag is HashUtil.class until linking succeeds, then a string naming the
        // input.
        FutureCompleter futureCompleter = new FutureCompleter();
        futureCompleter.fallback = new SettableResult();
        WeakFutureWrapper weakFutureWrapper = new WeakFutureWrapper(futureCompleter);
        futureCompleter.future = weakFutureWrapper;
        futureCompleter.tag = HashUtil.class;
        try {
            // Passing false skips the fallback listener in linkCancellation, so only the listener
            // on the input is registered. A failure while linking fails the returned wrapper
            // instead of being thrown.
            linkCancellation(false, executableFuture, futureCompleter, DirectExecutor.getInstance());
            futureCompleter.tag = "nonCancellationPropagating[" + executableFuture + "]";
        } catch (Exception e) {
            weakFutureWrapper.setException(e);
        }
        return weakFutureWrapper;
    }

    public static Long getLong(JsonObject jsonObject, String str) {
        // Same type checks as getInt, but with no sign check and no catch. longValueExact throws
        // ArithmeticException for 1.5 or for values beyond long range, so callers must handle it.
        JsonElement2 w = jsonObject.getElement(str);
        if (w != null) {
            if (!(w instanceof JsonPrimitive) || !(w.getJsonPrimitive().value instanceof Number)) {
                w = null;
            }
            if (w != null) {
                BigDecimal b = w.getDecimal();
                if (b != null) {
                    return Long.valueOf(b.longValueExact());
                }
            }
        }
        return null;
    }

    public static void linkCancellation(boolean z, ExecutableFuture executableFuture, FutureCompleter completer, DirectExecutor executor) {
        executableFuture.getClass();
        completer.getClass();
        executor.getClass();
        // The completer is wrapped in a TaggedWrapper and attached to the input through a
        // ListenerTask that runs on executor when the input completes.
        TaggedWrapper taggedWrapper = new TaggedWrapper(20, completer);
        executableFuture.addListener(new ListenerTask(0, executableFuture, taggedWrapper), executor);
        // With z set, a TaskRunner5 holding the input is also registered on the completer's
        // fallback, if one exists, using the direct executor.
        if (z) {
            TaskRunner5 taskRunner5 = new TaskRunner5(5, executableFuture);
            DirectExecutor directExecutor = DirectExecutor.getInstance();
            BaseFuture fallback = completer.fallback;
            if (fallback != null) {
                fallback.addListener(taskRunner5, directExecutor);
            }
        }
    }

    public static final void reportError(CaptureKind captureKind, ResponseFailureKind responseFailureKind, Exception exception, SuspendFunction1 suspendFunction1) {
        FailureKind failureKind;
        ParseFailureType parseFailureType;
        boolean equals;
        captureKind.getClass();
        suspendFunction1.getClass();
        StackTraceElement[] elements = exception.getStackTrace();
        elements.getClass();
        int length = elements.length;
        int i2 = 0;
        StackTraceElement stackTraceElement;
        // Find the first frame that belongs to one of the photo validation classes.
        while (true) {
            if (i2 < length) {
                stackTraceElement = elements[i2];
                // The frame must match one of the listed names exactly, so a nested class such as
                // Outer$Inner does not match. Index 0 is the innermost frame, so the deepest
                // validator frame is picked; with none, stackTraceElement stays null.
                if (ArrayUtils.toSet(new String[]{"com.obvato.android.detection.photo.PhotoBusinessValidator", "com.obvato.android.detection.photo.PhotoObservationV2Validator", "com.obvato.android.detection.photo.PhotoObservationDraftV7", "com.obvato.android.detection.photo.PhotoStrictJson", "com.obvato.android.detection.photo.PhotoFindingMetadata"}).contains(stackTraceElement.getClassName())) {
                    break;
                } else {
                    i2++;
                }
            } else {
                stackTraceElement = null;
                break;
            }
        }
        // The response kind comes first: OUTPUT_LIMIT and RESPONSE_ENVELOPE fix the parse type
        // whatever the stack shows.
        if (responseFailureKind == ResponseFailureKind.OUTPUT_LIMIT) {
            parseFailureType = ParseFailureType.OUTPUT_LIMIT;
        } else if (responseFailureKind == ResponseFailureKind.RESPONSE_ENVELOPE) {
            parseFailureType = ParseFailureType.RESPONSE;
        } else {
            String className;
            equals = false;
            // A frame in the finding-metadata class gives FINDING_METADATA whatever its method.
            // Otherwise the method name picks the type, and a missing frame gives UNKNOWN.
            if (stackTraceElement != null && (className = stackTraceElement.getClassName()) != null) {
                equals = className.endsWith("PhotoFindingMetadata");
            }
            if (equals) {
                parseFailureType = ParseFailureType.FINDING_METADATA;
            } else {
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : null;
                if (methodName == null) {
                    parseFailureType = ParseFailureType.UNKNOWN;
                } else {
                    // Each case checks the full name after the hash matches, so a different name
                    // with an equal hash still gets UNKNOWN. Several names share a type: parse,
                    // parseObject, parseForPrompt and read give PARSE. strings, stringList and
                    // codes give STRINGS. field, validate and validateImages give FIELD.
                    switch (methodName.hashCode()) {
                        case -1905967263:
                            equals = methodName.equals("nullable");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.NULLABLE;
                                break;
                            }
                        case -1881759102:
                            equals = methodName.equals("strings");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.STRINGS;
                                break;
                            }
                        case -1854767153:
                            equals = methodName.equals("support");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.SUPPORT;
                                break;
                            }
                        case -1805863398:
                            equals = methodName.equals("parseForPrompt");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.PARSE;
                                break;
                            }
                        case -1573317553:
                            equals = methodName.equals("stringList");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.STRINGS;
                                break;
                            }
                        case -1421272810:
                            if (!methodName.equals("validate")) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.FIELD;
                                break;
                            }
                        case -1229930798:
                            equals = methodName.equals("nullableString");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.NULLABLE;
                                break;
                            }
                        case -891985903:
                            equals = methodName.equals("string");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.STRING;
                                break;
                            }
                        case -809658414:
                            equals = methodName.equals("parseObject");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.PARSE;
                                break;
                            }
                        case -623190226:
                            if (!methodName.equals("validateImages")) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.FIELD;
                                break;
                            }
                        case 3496342:
                            equals = methodName.equals("read");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.PARSE;
                                break;
                            }
                        case 3496512:
                            equals = methodName.equals("refs");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.REFS;
                                break;
                            }
                        case 93090393:
                            equals = methodName.equals("array");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.ARRAY;
                                break;
                            }
                        case 94834726:
                            equals = methodName.equals("codes");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.STRINGS;
                                break;
                            }
                        case 96946943:
                            equals = methodName.equals("exact");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.EXACT_KEYS;
                                break;
                            }
                        case 97427706:
                            if (!methodName.equals("field")) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.FIELD;
                                break;
                            }
                        case 106437299:
                            equals = methodName.equals("parse");
                            if (!equals) {
                                parseFailureType = ParseFailureType.UNKNOWN;
                                break;
                            } else {
                                parseFailureType = ParseFailureType.PARSE;
                                break;
                            }
                        default:
                            parseFailureType = ParseFailureType.UNKNOWN;
                            break;
                    }
                }
            }
        }
        // Chosen apart from the parse type, with checks in order: OUTPUT_LIMIT beats any exception
        // type, and a NumberFormatException, being an IllegalArgumentException, yields
        // REQUIREMENT.
        if (responseFailureKind == ResponseFailureKind.OUTPUT_LIMIT) {
            failureKind = FailureKind.OUTPUT_LIMIT;
        } else if (exception instanceof TaskException) {
            failureKind = FailureKind.JSON_SYNTAX;
        } else if (exception instanceof NullPointerException) {
            failureKind = FailureKind.MISSING_FIELD;
        } else if (exception instanceof IllegalArgumentException) {
            failureKind = FailureKind.REQUIREMENT;
        } else if (exception instanceof IllegalStateException || exception instanceof ClassCastException) {
            failureKind = FailureKind.JSON_SHAPE;
        } else {
            failureKind = FailureKind.OTHER;
        }
        // Errors raised while reporting are ignored.
        try {
            // -1 stands for an unknown line: there is no matching frame, or the frame has no
            // positive line number.
            int lineNumber = -1;
            if (stackTraceElement != null) {
                int elementLine = stackTraceElement.getLineNumber();
                if (elementLine > 0) {
                    lineNumber = elementLine;
                }
            }
            suspendFunction1.invoke(new Marker2(captureKind, responseFailureKind, failureKind, parseFailureType, lineNumber));
        } catch (Throwable e) {
        }
    }

    public static final JsonObject getObject(JsonObject jsonObject, String str) {
        // Returns the nested object under the key, or null when the key is missing or holds an
        // array or primitive.
        JsonElement2 w = jsonObject.getElement(str);
        if (w != null) {
            if (!(w instanceof JsonObject)) {
                w = null;
            }
            if (w != null) {
                return w.getJsonObject();
            }
        }
        return null;
    }

    public static TimeSpan parseSleepSession(JsonObject jsonObject) {
        // Both instants must pass getInstant's range check and the end must be strictly after the
        // start; equal times give null.
        Instant obj = getInstant(jsonObject, "startTime");
        TimeSpan timeSpan = null;
        if (obj != null) {
            Instant instant2 = getInstant(jsonObject, "endTime");
            if (instant2 != null) {
                if (instant2.compareTo(obj) <= 0) {
                    instant2 = null;
                }
                if (instant2 != null) {
                    timeSpan = new TimeSpan(obj, instant2);
                }
            }
        }
        return timeSpan;
    }

    public static Instant getInstant(JsonObject jsonObject, String str) {
        // Only millisecond values from 946684800000 up to 4102444800000 inclusive become an
        // Instant; anything else, such as 0 or a negative value, gives null.
        Long l = getLong(jsonObject, str);
        if (l != null) {
            long longValue = l.longValue();
            int i2 = 1;
            Object l2 = null;
            if (946684800000L > longValue || longValue >= 4102444800001L) {
                i2 = 0;
            }
            if (i2 != 0) {
                l2 = l;
            }
            if (l2 != null) {
                return Instant.ofEpochMilli(longValue);
            }
            return null;
        }
        return null;
    }

    public static CallbackListener addCallback(ExecutableFuture executableFuture, ResultCallback callback, Executor executor) {
        // The listener pairs the callback with the future and is returned so the caller can keep
        // it; when it runs depends on executor.
        CallbackListener listener = new CallbackListener(callback, executableFuture);
        executableFuture.addListener(listener, executor);
        return listener;
    }

    public static SleepRecord2 parseRecord(SampleState sampleState, String str, JsonObject jsonObject) {
        int iOrdinal;
        // A null sample state gives -1 and so no record. Otherwise the switch map turns the
        // ordinal into cases 1 to 4, and any other value also ends in the null at the bottom.
        if (sampleState == null) {
            iOrdinal = -1;
        } else {
            iOrdinal = EnumSwitchMap2.switchMapSampleType[sampleState.ordinal()];
        }
        if (iOrdinal != 1) {
            if (iOrdinal != 2) {
                if (iOrdinal != 3) {
                    if (iOrdinal == 4) {
                        // Case 4 needs a valid span. sleepData may be absent, but when present it
                        // must be an array; any other shape falls through to null.
                        TimeSpan sleepSession = parseSleepSession(jsonObject);
                        if (sleepSession != null) {
                            JsonElement2 w = jsonObject.getElement("sleepData");
                            if (w == null || (w instanceof JsonArray)) {
                                List segments;
                                if (w != null) {
                                    JsonArray jsonArrayL = w.getJsonArray();
                                    ArrayList arrayList2 = new ArrayList(MembershipOrderUiKt.sizeHint(jsonArrayL));
                                    segments = arrayList2;
                                    ArrayList elements = jsonArrayL.elements;
                                    int size = elements.size();
                                    for (int i3 = 0; i3 < size; i3++) {
                                        JsonElement2 element = (JsonElement2) elements.get(i3);
                                        // Any malformed segment rejects the whole record.
                                        if (!(element instanceof JsonObject)) {
                                            return null;
                                        }
                                        JsonObject segment = element.getJsonObject();
                                        Instant segmentStart = getInstant(segment, "sleepStartTime");
                                        if (segmentStart == null) {
                                            return null;
                                        }
                                        Long segmentLength = getLong(segment, "sleepLen");
                                        if (segmentLength == null) {
                                            return null;
                                        }
                                        long lengthValue = segmentLength.longValue();
                                        // sleepLen must lie in 1..172800. sleepType codes 241 to
                                        // 244 pick a stage and any other code gives UNKNOWN, so
                                        // 243 gives REM and 240 gives UNKNOWN.
                                        if (1 > lengthValue || lengthValue >= 172801) {
                                            segmentLength = null;
                                        }
                                        if (segmentLength == null) {
                                            return null;
                                        }
                                        Long segmentType = getLong(segment, "sleepType");
                                        if (segmentType == null) {
                                            return null;
                                        }
                                        long typeValue = segmentType.longValue();
                                        arrayList2.add(new SleepSegment(segmentStart, segmentLength,
                                                typeValue == 241 ? SleepStage.DEEP
                                                : typeValue == 242 ? SleepStage.LIGHT
                                                : typeValue == 243 ? SleepStage.REM
                                                : typeValue == 244 ? SleepStage.AWAKE : SleepStage.UNKNOWN));
                                    }
                                } else {
                                    segments = null;
                                }
                                // A missing sleepData yields the shared empty list, not null.
                                List arrayList = segments == null ? EmptyList.INSTANCE : segments;
                                // Only totals present as whole numbers are kept, so the map holds
                                // zero to five entries; deepSleepCount is read on its own and may
                                // be null.
                                Iterable iterableListOf = MembershipOrderUiKt.listOf(new String[]{"deepSleepTotal", "lightSleepTotal", "rapidEyeMovementTotal", "remTimes", "wakeDuration"});
                                ArrayList totals = new ArrayList();
                                for (String key : (Iterable<String>) iterableListOf) {
                                    Long total = getLong(jsonObject, key);
                                    Pair2 pair2;
                                    if (total != null) {
                                        pair2 = new Pair2(key, total);
                                    } else {
                                        pair2 = null;
                                    }
                                    if (pair2 != null) {
                                        totals.add(pair2);
                                    }
                                }
                                Map mapR = MapLookup.toMap(totals);
                                return new SleepRecordSummary(str, sleepSession.start, sleepSession.end, arrayList, mapR, getLong(jsonObject, "deepSleepCount"));
                            }
                        }
                    }
                } else {
                    // Case 3 needs bloodStartTime plus bloodSBP and bloodDBP, each in 1..255, to
                    // build a HeartRateRecord; 120 and 80 pass, while 0 or 256 rejects the record.
                    Instant instant = getInstant(jsonObject, "bloodStartTime");
                    if (instant != null) {
                        Long lValueOf = getLong(jsonObject, "bloodSBP");
                        if (lValueOf != null) {
                            long jLongValue = lValueOf.longValue();
                            if (1 > jLongValue || jLongValue >= 256) {
                                lValueOf = null;
                            }
                            if (lValueOf != null) {
                                int systolic = (int) lValueOf.longValue();
                                Long lValueOf2 = getLong(jsonObject, "bloodDBP");
                                if (lValueOf2 != null) {
                                    long jLongValue3 = lValueOf2.longValue();
                                    if (1 > jLongValue3 || jLongValue3 >= 256) {
                                        lValueOf2 = null;
                                    }
                                    if (lValueOf2 != null) {
                                        int diastolic = (int) lValueOf2.longValue();
                                        return new HeartRateRecord(str, instant, systolic, diastolic);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Case 2 requires sportStartTime. sportEndTime is optional but must not precede
                // the start (equal is allowed), and at least one of step, distance or calorie must
                // be present within 0..65535.
                Instant instant = getInstant(jsonObject, "sportStartTime");
                if (instant != null) {
                    Instant instant2 = getInstant(jsonObject, "sportEndTime");
                    if (instant2 == null || instant2.compareTo(instant) >= 0) {
                        Long step = getUint16(jsonObject, "sportStep");
                        Long distance = getUint16(jsonObject, "sportDistance");
                        Long calorie = getUint16(jsonObject, "sportCalorie");
                        if (step != null || distance != null || calorie != null) {
                            return new HeartRecord(str, instant, instant2, step, distance, calorie);
                        }
                    }
                }
            }
        } else {
            // Case 1 needs heartStartTime plus heartValue in 1..255 to build a RawSampleRecord; 72
            // passes and 300 gives null.
            Instant instant4 = getInstant(jsonObject, "heartStartTime");
            if (instant4 != null) {
                Long heartValue = getLong(jsonObject, "heartValue");
                if (heartValue != null) {
                    long jLongValue4 = heartValue.longValue();
                    if (1 > jLongValue4 || jLongValue4 >= 256) {
                        heartValue = null;
                    }
                    if (heartValue != null) {
                        int jLongValue5 = (int) heartValue.longValue();
                        return new RawSampleRecord(jLongValue5, str, instant4);
                    }
                }
            }
        }
        return null;
    }

    public static final Long getUint16(JsonObject jsonObject, String str) {
        // The range is 0..65535 inclusive, so 65535 passes while 65536 or -1 give null; exceptions
        // from getLong pass through.
        Long lValueOf = getLong(jsonObject, str);
        if (lValueOf != null) {
            long jLongValue = lValueOf.longValue();
            if (0 <= jLongValue && jLongValue < 65536) {
                return lValueOf;
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and the
        // compiler needs no throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(th); the method never returns.
        throw (T) thrown;
    }
}
