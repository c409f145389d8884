/*
 * Validates JSON frames carried inside WatchPacket objects and turns them into either a list of
 * CollectionHeader objects or a header paired with decoded 24-bit samples. Both entry points,
 * parseEcgPackets and parseWaveformFrame, first check the packet label and header. They then parse
 * the packet's deviceId text as a JSON object through parseFrameObject and require code 0 and
 * collectType 0 before reading the payload. Numeric fields go through getLongField and asLong,
 * which accept only exact integral numbers, and readRangedLong adds inclusive bounds. Each failed
 * check calls Preconditions2.require with a message and then returns null, or 0 from the numeric
 * helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class CollectionParser {
    /**
     * The exact key set a header object must carry. parseCollectionHeader compares it with
     * Set.equals, so key order is ignored, but a missing key or any extra key fails the whole
     * header.
     */
    public static final Set requiredKeys = ArrayUtils.setOf(new String[]{"collectSN", "collectType", "collectDigits", "collectTotalLen", "collectSendTime", "collectStartTime", "collectBlockNum"});

    /**
     * Builds a CollectionHeader from a JSON object whose keys are exactly requiredKeys, reading
     * each field through readRangedLong with its own inclusive bounds. Non-object input takes the
     * same failure path as an object with a different key set.
     */
    public static CollectionHeader parseCollectionHeader(JsonElement2 jsonElement2) {
        if (jsonElement2 instanceof JsonObjectNode) {
            JsonObjectNode jsonObject = jsonElement2.asJsonObject();
            Set keys = jsonObject.members.keySet();
            if (keys.equals(requiredKeys)) {
                // The bounds include both ends: collectSN 65535 passes and 65536 fails.
                // collectType accepts only 0, and collectDigits accepts 1 through 32.
                int collectSN = (int) readRangedLong(jsonObject, "collectSN", 0, 65535);
                int collectType = (int) readRangedLong(jsonObject, "collectType", 0, 0);
                int collectDigits = (int) readRangedLong(jsonObject, "collectDigits", 1, 32);
                int collectTotalLen = (int) readRangedLong(jsonObject, "collectTotalLen", 1, 1048576);
                // collectSendTime is capped at 2147483647 but kept as a long. collectStartTime
                // accepts any non-negative long.
                long collectSendTime = readRangedLong(jsonObject, "collectSendTime", 0, 2147483647);
                long collectStartTime = readRangedLong(jsonObject, "collectStartTime", 0, 9223372036854775807L);
                int collectBlockNum = (int) readRangedLong(jsonObject, "collectBlockNum", 1, 65535);
                // The values are passed positionally, so this order must match the
                // CollectionHeader constructor parameters.
                return new CollectionHeader(collectSN, collectType, collectDigits, collectTotalLen, collectSendTime, collectStartTime, collectBlockNum);
            }
            Preconditions2.require("Failed requirement.");
            return null;
        }
        Preconditions2.require("Failed requirement.");
        return null;
    }

    /**
     * Returns the field only when min <= value <= max. For example, with min 1 and max 32, the
     * values 1 and 32 pass while 0 and 33 fail. A missing or non-numeric field has already failed
     * inside getLongField before any bound is checked.
     */
    public static final long readRangedLong(JsonObjectNode jsonObject, String key, long min, long max) {
        long longField = getLongField(jsonObject, key);
        boolean valid = min <= longField;
        if (valid) {
            valid = longField <= max;
        }
        if (valid) {
            return longField;
        }
        Preconditions2.require("Failed requirement.");
        return 0L;
    }

    /**
     * Accepts a packet only when its label matches the first literal, its header is ECG_INDEX, and
     * its frame has code 0, dataType 1792 and collectType 0. It then parses every element of the
     * frame's data array as a CollectionHeader and returns them in array order.
     */
    public static ArrayList parseEcgPackets(WatchPacket packet) {
        // getClass() dereferences packet, so a null packet throws NullPointerException here,
        // before any field is read.
        packet.getClass();
        String kind = packet.label;
        if (kind.equals("lanrovio-2c2bdf62-v1")) {
            MetricType type = packet.header;
            if (type == MetricType.ECG_INDEX) {
                JsonObjectNode frame = parseFrameObject(packet);
                String field1 = "code";
                long code = getLongField(frame, field1);
                if (code == 0) {
                    String field2 = "dataType";
                    long dataType = getLongField(frame, field2);
                    if (dataType == 1792) {
                        String field3 = "collectType";
                        long collectType = getLongField(frame, field3);
                        if (collectType == 0){
                            String dataKey = "data";
                            JsonElement2 dataElement = frame.get(dataKey);
                            JsonArrayNode dataArray = null;
                            // A missing data key and a data value that is present but not an array
                            // both end in the "Unverified collection format" branch. Other
                            // failures report "Failed requirement.".
                            if (dataElement != null) {
                                if (dataElement instanceof JsonArrayNode) {
                                    dataArray = (JsonArrayNode)dataElement;
                                }
                            } else {
                                Preconditions2.require("Unverified collection format");
                                return null;
                            }
                            if (dataArray != null) {
                                JsonArrayNode jsonElements = dataArray.asJsonArray();
                                List jsonElementsList = jsonElements.elements;
                                // The array may hold at most 4096 entries, and packet.count must
                                // be non-null and equal the entry count. For example, count 3 with
                                // 3 entries passes, while a null count or count 2 fails.
                                int max = 4096;
                                int elementCount = jsonElementsList.size();
                                if (elementCount <= max) {
                                    Integer count = packet.count;
                                    int countInt = jsonElementsList.size();
                                    if (count != null && count.intValue() == countInt) {
                                        ArrayList headers = new ArrayList(MembershipOrderUiKt.sizeHint(jsonElements));
                                        for (Object elementObj : jsonElementsList) {
                                            JsonElement2 element = (JsonElement2)elementObj;
                                            element.getClass();
                                            CollectionHeader header = parseCollectionHeader(element);
                                            headers.add(header);
                                        }
                                        // Duplicates are rejected by comparing the distinct count
                                        // with the list size. Indexes 1, 2, 2 give 2 distinct
                                        // values out of 3 and fail. The same test is then applied
                                        // to send times turned into "ecg:"-prefixed strings.
                                        ArrayList indexes = new ArrayList(MembershipOrderUiKt.sizeHint(headers));
                                        for (Object headerObj : headers) {
                                            indexes.add(((CollectionHeader)headerObj).collectionIndex);
                                        }
                                        if (TextUtils3.countDistinct(indexes) == headers.size()) {
                                            ArrayList sendTimeKeys = new ArrayList(MembershipOrderUiKt.sizeHint(headers));
                                            for (Object headerObj : headers) {
                                                sendTimeKeys.add("ecg:" + ((CollectionHeader)headerObj).sendTime);
                                            }
                                            if (TextUtils3.countDistinct(sendTimeKeys) == headers.size()) {
                                                return headers;
                                            } else {
                                                Preconditions2.require("Failed requirement.");
                                                return null;
                                            }
                                        } else {
                                            Preconditions2.require("Failed requirement.");
                                            return null;
                                        }
                                    }
                                }
                                Preconditions2.require("Failed requirement.");
                                return null;
                            } else {
                                Preconditions2.require("Unverified collection format");
                                return null;
                            }
                        } else {
                            Preconditions2.require("Failed requirement.");
                            return null;
                        }
                    } else {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                } else {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
            } else {
                Preconditions2.require("Failed requirement.");
                return null;
            }
        } else {
            Preconditions2.require("Failed requirement.");
            return null;
        }
    }

    /**
     * Accepts only a JSON primitive whose value is a Number. It converts through
     * asBigDecimal().longValueExact(), so the value is never silently truncated. Strings,
     * booleans, objects and arrays go to the failure path.
     */
    public static long asLong(JsonElement2 jsonElement2) {
        boolean isValid = jsonElement2 instanceof JsonPrimitiveNode;
        if (isValid) {
            JsonPrimitiveNode primitive = jsonElement2.asJsonPrimitive();
            Object value = primitive.value;
            isValid = (value instanceof Number);
        }
        if (isValid) {
            return jsonElement2.asBigDecimal().longValueExact();
        }
        Preconditions2.require("Failed requirement.");
        return 0L;
    }

    /**
     * An absent key reports "Unverified collection format", which keeps a missing field distinct
     * from a present but non-numeric one. The non-numeric case fails inside asLong with "Failed
     * requirement.".
     */
    public static long getLongField(JsonObjectNode jsonObject, String key) {
        JsonElement2 e = jsonObject.get(key);
        if (e != null) {
            JsonElement2 element = e;
            return asLong(element);
        }

        Preconditions2.require("Unverified collection format");
        return 0L;
    }

    /**
     * The frame JSON is carried in packet.deviceId. Text longer than 4000000 characters is
     * rejected before parsing, and the parsed root must be an object, so a top-level array fails.
     */
    public static JsonObjectNode parseFrameObject(WatchPacket packet) {
        int length = packet.deviceId.length();
        int MAX_LENGTH = 4000000;
        if (length <= MAX_LENGTH) {
            JsonElement2 element = JsonUtils2.parseJsonString(packet.deviceId);
            if (element instanceof JsonObjectNode) {
                return element.asJsonObject();
            }
        }
        Preconditions2.require("Failed requirement.");
        return null;
    }

    /**
     * Requires the waveform label, sequence 1794, an ECG_INDEX header, code 0, dataType 1794 and
     * collectType 0. It then reads a nested collectionSummary header and decodes the frame's data
     * bytes into signed 24-bit samples.
     */
    public static Pair2 parseWaveformFrame(WatchPacket packet) {
        String kind = packet.label;
        if (kind.equals("lanrovio-2c2bdf62-collection-waveform-v1")) {
            int count = packet.sequence;
            if (count == 1794){
                MetricType type = packet.header;
                if (type == MetricType.ECG_INDEX) {
                    JsonObjectNode frame = parseFrameObject(packet);

                    String field1 = "code";
                    long code = getLongField(frame, field1);
                    if (code == 0) {
                        String field2 = "dataType";
                        long dataType = getLongField(frame, field2);

                        if (dataType == 1794) {
                            String field3 = "collectType";
                            long collectType = getLongField(frame, field3);

                            if (collectType == 0) {
                                String summaryKey = "collectionSummary";
                                JsonElement2 summaryElement = frame.get(summaryKey);
                                CollectionHeader summary = null;

                                if (summaryElement != null) {
                                    summary = parseCollectionHeader(summaryElement);
                                    // The frame's own collectionIndex must equal the one in its
                                    // summary header, which ties these samples to that header.
                                    if (getLongField(frame, "collectionIndex") == summary.collectionIndex) {
                                        CollectionHeader header = summary;
                                        int headerDigits = header.digits;
                                        // Only 24-bit data is decoded: both the summary's digits
                                        // and the frame's collectDigits field must be 24.
                                        if (headerDigits == 24 && getLongField(frame, "collectDigits") == 24L) {
                                            String dataKey = "data";
                                            JsonElement2 dataElement = frame.get(dataKey);
                                            JsonArrayNode dataArray = null;

                                            if (dataElement != null) {
                                                if (dataElement instanceof JsonArrayNode) {
                                                    dataArray = (JsonArrayNode)dataElement;
                                                }
                                            } else {
                                                Preconditions2.require("Unverified collection format");
                                                return null;
                                            }
                                            if (dataArray != null) {
                                                JsonArrayNode jsonArray = dataArray.asJsonArray();
                                                List elements = jsonArray.elements;
                                                int totalLength = header.totalLength;
                                                int size = elements.size();
                                                // The data array length must equal the summary's
                                                // totalLength, be at least 3, be below 1048577 and
                                                // be a multiple of 3. For example, totalLength 9
                                                // with 9 entries yields 3 samples, while 10 entries
                                                // fail the multiple-of-3 test.
                                                if (size == totalLength) {
                                                    size = elements.size();
                                                    if (3 <= size) {
                                                        int maxSize = 1048577;
                                                        size = elements.size();
                                                        if (size < maxSize) {
                                                            size = elements.size();
                                                            if (size % 3 == 0) {
                                                                int bytes = elements.size();
                                                                byte[] byteArray = new byte[bytes];

                                                                for (int idx2 = 0; idx2 < bytes; idx2++) {
                                                                    JsonElement2 e = jsonArray.get(idx2);
                                                                    JsonElement2 element = e;
                                                                    element.getClass();
                                                                    long signedByte = asLong(element);
                                                                    // Each entry must fit in a signed byte, from -128
                                                                    // through 127, so a value of 200 fails. The cast
                                                                    // keeps the low 8 bits, so -1 is stored as the bit
                                                                    // pattern 0xFF.
                                                                    if (-128 <= signedByte && signedByte < 128) {
                                                                        byte b = (byte)((int)signedByte);
                                                                        byteArray[idx2] = b;
                                                                    } else {
                                                                        Preconditions2.require("Failed requirement.");
                                                                        return null;
                                                                    }
                                                                }

                                                                int triples = bytes / 3;
                                                                ArrayList samples = new ArrayList(triples);
                                                                int lastByte = bytes - 1;
                                                                // The loop starts at 0, steps by 3 and stops right
                                                                // after handling the index that wrapStep returns, so
                                                                // that index must be reachable from 0 in steps of 3.
                                                                // A negative result skips decoding entirely and
                                                                // leaves the sample list empty.
                                                                lastByte = RangeUtils.wrapStep(0, lastByte, 3);
                                                                if (lastByte >= 0) {
                                                                    int idx = 0;
                                                                    // Each sample is a little-endian, sign-extended 24-bit value.
                                                                    while (true) {
                                                                        // Masking each byte with 255 removes Java's sign
                                                                        // extension before shifting. For example, bytes
                                                                        // 0x01, 0x00, 0x80 combine into 0x800001, and the
                                                                        // shift left then right by 8 turns that into
                                                                        // -8388607. Three bytes of -1 give -1.
                                                                        int b0 = byteArray[idx] & 255;
                                                                        int b1 = (byteArray[idx + 1] & 255) << 8;
                                                                        int b2 = (byteArray[idx + 2] & 255) << 16;
                                                                        int combined = b0 | b1 | b2;
                                                                        int signed24 = combined << 8 >> 8;
                                                                        Integer sample = Integer.valueOf(signed24);
                                                                        samples.add(sample);

                                                                        if (idx == lastByte) {
                                                                            break;
                                                                        }
                                                                        idx += 3;
                                                                    }
                                                                }
                                                                // Returns the summary header paired with the
                                                                // samples, in the order the bytes appeared in the
                                                                // array.
                                                                return new Pair2(header, samples);
                                                            }
                                                        }
                                                    }
                                                }
                                                Preconditions2.require("Failed requirement.");
                                                return null;
                                            } else {
                                                Preconditions2.require("Unverified collection format");
                                                return null;
                                            }
                                        } else {
                                            Preconditions2.require("Failed requirement.");
                                            return null;
                                        }
                                    } else {
                                        Preconditions2.require("Failed requirement.");
                                        return null;
                                    }
                                } else {
                                    Preconditions2.require("Unverified collection format");
                                    return null;
                                }
                            } else {
                                Preconditions2.require("Failed requirement.");
                                return null;
                            }
                        } else {
                            Preconditions2.require("Failed requirement.");
                            return null;
                        }
                    } else {
                        Preconditions2.require("Failed requirement.");
                        return null;
                    }
                } else {
                    Preconditions2.require("Failed requirement.");
                    return null;
                }
            } else {
                Preconditions2.require("Failed requirement.");
                return null;
            }
        } else {
            Preconditions2.require("Failed requirement.");
            return null;
        }
    }
}
