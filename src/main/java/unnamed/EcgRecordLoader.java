/*
 * Holds seven parsing jobs over a single WatchPacket as a suspendable lambda, with $parseCount
 * choosing the job: reading packet dates, validating JSON list payloads for data types 1284 and
 * 1286, summarising or counting a waveform frame, decoding records, and splitting an ECG waveform
 * into chunked HealthRecords. invoke gets a fresh copy bound to the new continuation from create,
 * with the same variant and packet, and then runs invokeSuspend on it, which dispatches on the
 * variant. Failed checks are reported through Preconditions2.fail. Jobs 2 and 5 swallow
 * RuntimeException and return null, while the others let parse errors propagate.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class EcgRecordLoader extends TaggedContinuation implements BinaryOperation {
    /**
     * Acts as a variant selector from 0 to 6, not a count. create keeps 0–5 and maps any other
     * value to 6, and invokeSuspend routes every value outside 0–5 to the ECG chunking branch.
     */
    public final int $parseCount;
    public final WatchPacket $envelope;

    public EcgRecordLoader(WatchPacket $envelope, Continuation $completion, int $parseCount) {
        super(2, $completion);
        this.$parseCount = $parseCount;
        this.$envelope = $envelope;
    }

    // Reads an integer field that must be present and numeric.
    public static final int requiredExactCount(JsonRecord $this$requiredExactCount, String key) {
        // The field must be a JSON primitive whose content is a Number. intValueExact throws on
        // values that do not fit an int, such as 3000000000, instead of truncating them.
        JsonElement2 value = $this$requiredExactCount.w(key);
        if (value != null && value instanceof JsonPrimitive && value.n().a instanceof Number) {
            return value.b().intValueExact();
        }
        // A missing, non-primitive or non-numeric field is reported here. The 0 below is reached
        // only if the fail call returns.
        Preconditions2.fail("Failed requirement.");
        return 0;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.$parseCount;
        NoValue unit = NoValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // All cases do the same thing: create makes a copy with this variant bound to the given
        // continuation, and invokeSuspend runs it with NoValue as the starting result.
        switch (variant) {
            case 0:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 5:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((EcgRecordLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int variant = this.$parseCount;
        WatchPacket envelope = this.$envelope;
        // Values 0–5 are kept unchanged. Anything else becomes 6, which still lands in
        // invokeSuspend's default branch, so the behaviour is the same.
        switch (variant) {
            case 0:
                return new EcgRecordLoader(envelope, completion, 0);
            case 1:
                return new EcgRecordLoader(envelope, completion, 1);
            case 2:
                return new EcgRecordLoader(envelope, completion, 2);
            case 3:
                return new EcgRecordLoader(envelope, completion, 3);
            case 4:
                return new EcgRecordLoader(envelope, completion, 4);
            case 5:
                return new EcgRecordLoader(envelope, completion, 5);
            default:
                return new EcgRecordLoader(envelope, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int variant = this.$parseCount;
        int index = 0;
        WatchPacket envelope = this.$envelope;
        Object outcome = null;
        switch (variant) {
            case 0: {
                cec.f($result);
                DateTimeFormatter formatter = PacketDates.FORMATTER;
                // Variant 0 returns whatever PacketDates.read produces for the packet.
                return PacketDates.read(envelope);
            }
            case 1: {
                cec.f($result);
                // The JSON text to parse is taken from the packet's deviceId field.
                String body = envelope.deviceId;
                // Variant 1 accepts only packets with this fixed label and sequence 1284. The body
                // must also be at most 4194304 characters before it is parsed.
                if (envelope.label.equals("lanrovio-2c2bdf62-v1") && envelope.sequence == 1284) {
                    if (body.length() <= 4194304) {
                        JsonRecord json = JsonUtils.parseJsonString(body).m();
                        // code must be 0 and dataType must equal the sequence already checked,
                        // 1284. A missing or non-numeric field fails inside requiredExactCount.
                        if (requiredExactCount(json, "code") == 0 && requiredExactCount(json, "dataType") == 1284) {
                            JsonElement2 data = json.w("data");
                            // data must be a JSON array with at most 100000 elements. Its size
                            // must match the packet's count: count 3 with 3 elements passes, while
                            // count 3 with 4 elements, or a null count, fails.
                            if (data != null && data instanceof JsonArrayNode && data.l().a.size() <= 100000) {
                                Integer expectedCount = envelope.count;
                                int size = data.l().a.size();
                                if (expectedCount != null && expectedCount.intValue() == size) {
                                    JsonArrayNode array = data.l();
                                    int capacity = ListUtils.h(array);
                                    ArrayList list = new ArrayList<>(capacity);
                                    ArrayList items = array.a;
                                    int itemCount = items.size();
                                    // Each element must be a JSON object. The first non-object
                                    // triggers Preconditions2.fail, so the list is returned only
                                    // when every element was converted.
                                    while (index < itemCount) {
                                        Object item = items.get(index);
                                        index++;
                                        JsonElement2 element = (JsonElement2) item;
                                        if (!(element instanceof JsonRecord)) {
                                            Preconditions2.fail("Failed requirement.");
                                            return outcome;
                                        }
                                        list.add(element.m());
                                    }
                                    return list;
                                }
                                Preconditions2.fail("Failed requirement.");
                            } else {
                                Preconditions2.fail("Failed requirement.");
                            }
                        } else {
                            Preconditions2.fail("Failed requirement.");
                        }
                    } else {
                        Preconditions2.fail("Failed requirement.");
                    }
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return outcome;
            }
            case 2: {
                cec.f($result);
                Set entries = RecipeHelper.ENTRIES;
                try {
                    // Variant 2 returns the summary of the frame header. A RuntimeException while
                    // parsing leaves outcome null, so a bad frame yields null rather than an
                    // error.
                    outcome = ((CollectionHeader) RecipeHelper.parseWaveformFrame(envelope).first).summary();
                } catch (RuntimeException ignored) {}
                return outcome;
            }
            case 3: {
                cec.f($result);
                String body = envelope.deviceId;
                // Variant 3 follows variant 1 for sequence 1286, but it also requires the HEART
                // sensor type. It reads code and dataType as longs through JsonFields.requireLong.
                if (envelope.sensorType == HealthMetric.HEART && envelope.sequence == 1286) {
                    if (envelope.label.equals("lanrovio-2c2bdf62-v1") && body.length() <= 4194304) {
                        JsonRecord json = JsonUtils.parseJsonString(body).m();
                        if (JsonFields.requireLong(json, "code") == 0L && JsonFields.requireLong(json, "dataType") == 1286L) {
                            JsonElement2 data = json.w("data");
                            if (data != null && data instanceof JsonArrayNode && data.l().a.size() <= 100000) {
                                Integer expectedCount = envelope.count;
                                int size = data.l().a.size();
                                if (expectedCount != null && expectedCount.intValue() == size) {
                                    JsonArrayNode array = data.l();
                                    int capacity = ListUtils.h(array);
                                    ArrayList list = new ArrayList<>(capacity);
                                    ArrayList items = array.a;
                                    int itemCount = items.size();
                                    while (index < itemCount) {
                                        Object item = items.get(index);
                                        index++;
                                        JsonElement2 element = (JsonElement2) item;
                                        if (!(element instanceof JsonRecord)) {
                                            Preconditions2.fail("Failed requirement.");
                                            return outcome;
                                        }
                                        list.add(element.m());
                                    }
                                    return list;
                                }
                                Preconditions2.fail("Failed requirement.");
                            } else {
                                Preconditions2.fail("Failed requirement.");
                            }
                        } else {
                            Preconditions2.fail("Failed requirement.");
                        }
                    } else {
                        Preconditions2.fail("Failed requirement.");
                    }
                } else {
                    Preconditions2.fail("Failed requirement.");
                }
                return outcome;
            }
            case 4: {
                cec.f($result);
                Set entries = RecipeHelper.ENTRIES;
                // Variant 4 returns the decoded records directly, so any exception from decoding
                // reaches the caller.
                return RecipeHelper.decodeRecords(envelope);
            }
            case 5: {
                cec.f($result);
                Set entries = RecipeHelper.ENTRIES;
                try {
                    // Variant 5 returns the number of samples in the parsed frame as a boxed
                    // Integer, or null if parsing throws a RuntimeException.
                    outcome = ((List) RecipeHelper.parseWaveformFrame(envelope).second).size();
                } catch (RuntimeException ignored) {}
                return outcome;
            }
            default: {
                cec.f($result);
                Set entries = RecipeHelper.ENTRIES;
                ValuePair[] fields = new ValuePair[5];
                // The default variant parses the frame without catching errors. It then builds one
                // HealthRecord per chunk of samples, and all of these records share one record id,
                // timestamp and attribute map.
                ValuePair frame = RecipeHelper.parseWaveformFrame(envelope);
                CollectionHeader header = (CollectionHeader) frame.first;
                List samples = (List) frame.second;
                // Stable record id derived from the device send time.
                byte[] bytes = "acmehealth-lanrovio-ecg-timestamp-v1|".concat("ecg:" + header.collectSendTime).getBytes(Encodings.DEFAULT);
                // nameUUIDFromBytes builds a name-based, MD5-derived UUID, so the same send time
                // always yields the same record id. The fixed prefix separates these ids from ids
                // built on other prefixes.
                String recordId = UUID.nameUUIDFromBytes(bytes).toString();
                long sendTime = header.collectSendTime;
                String sendTimeText = String.valueOf(sendTime);
                FieldSource fieldSource = FieldSource.SDK_PRESERVED_DEVICE_FIELD;
                ValueEncoding encoding = ValueEncoding.UNSIGNED_DECIMAL;
                // The timestamp keeps the raw send time as unsigned decimal text, marked as a
                // preserved device field, and never converts it to a date.
                EncodedValue timestamp = new EncodedValue(encoding, sendTimeText, fieldSource);
                String collectType = String.valueOf(header.collectType);
                fields[0] = new ValuePair("collectType", collectType);
                String collectDigits = String.valueOf(header.collectDigits);
                fields[1] = new ValuePair("collectDigits", collectDigits);
                String collectTotalLen = String.valueOf(header.collectTotalLen);
                fields[2] = new ValuePair("collectTotalLen", collectTotalLen);
                String collectSendTime = String.valueOf(sendTime);
                fields[3] = new ValuePair("collectSendTime", collectSendTime);
                String collectBlockNum = String.valueOf(header.collectBlockNum);
                fields[4] = new ValuePair("collectBlockNum", collectBlockNum);
                // These five header values, all turned into strings, become the attribute map
                // shared by every chunk's record.
                Map attributes = PairMaps.mapOf(fields);
                // Split the waveform into blocks of at most 4096 samples.
                ArrayList chunks = ListChunks.chunked(samples, 4096);
                int chunkCount = chunks.size();
                // Between 1 and 4096 chunks are allowed, which caps a waveform at 4096 × 4096 =
                // 16777216 samples. For example, 10000 samples give chunks of 4096, 4096 and 1808,
                // which makes three records, while zero chunks fail.
                if (1 <= chunkCount && chunkCount < 4097) {
                    int capacity = ListUtils.h(chunks);
                    ArrayList records = new ArrayList<>(capacity);
                    int size = chunks.size();
                    int chunkIndex = 0;
                    while (index < size) {
                        Object chunk = chunks.get(index);
                        index++;
                        int nextChunkIndex = chunkIndex + 1;
                        // chunkIndex could only turn negative through int overflow, and the
                        // 4096-chunk limit keeps it far below that.
                        if (chunkIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        List chunkSamples = (List) chunk;
                        Object companion = HealthRecord.Companion;
                        // Each sample id is the shared record id followed by ':' and the
                        // zero-based chunk index, so the ids read <id>:0, <id>:1 and so on.
                        String sampleId = new StringBuilder(recordId).append(":").append(chunkIndex).toString();
                        // These fixed provenance strings travel with every record. The note states
                        // that the send time is a device clock marker counted from 2000 rather
                        // than UTC, and that the sampling rate and amplitude unit are unverified.
                        SourceDescriptor source = new SourceDescriptor("ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1",
                                "d1-ecg-collection-24le-v1", "lanrovio-2c2bdf62-collection-waveform-v1",
                                "Pinned collect terminal 1794: SDK CRC16 and byte-length gate; signed 24-bit LE samples; collectSendTime is the device's 2000-epoch clock marker, not UTC; sampling rate and amplitude unit unverified");
                        Integer totalChunks = chunks.size();
                        // The block carries the shared record id, this chunk's index, the total
                        // chunk count and its samples, so a reader can put the waveform back
                        // together in order.
                        SampleBlock block = new SampleBlock(recordId, chunkIndex, totalChunks, null, null, false, chunkSamples);
                        RecordKind kind = RecordKind.ECG;
                        RecordOrigin origin = RecordOrigin.DEVICE_HISTORY;
                        RecordStatus status = RecordStatus.REPORTED;
                        records.add(new HealthRecord(kind, origin, sampleId, timestamp, null, source, status, attributes, block));
                        chunkIndex = nextChunkIndex;
                    }
                    outcome = records;
                } else {
                    // Zero chunks or more than 4096 chunks end here, and outcome stays null.
                    Preconditions2.fail("Failed requirement.");
                }
                return outcome;
            }
        }
    }
}
