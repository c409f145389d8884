/*
 * parseEpochSample builds a sample from JSON text. It bounds the text's length, requires exactly
 * four keys and reads each one as an exact whole number through getLongField. It then checks each
 * value's range before constructing the record. Every failed check goes to Preconditions2.fail
 * with "Failed requirement." and no record is built.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * One live step sample of the watch, as the worker hands it on: the day's steps, distance and
 * calories so far and when the sample was received (elapsed nanoseconds).
 */
public final class FetchRecord {
    public final int steps;
    public final long nanos;
    public final int distance;
    public final int calories;

    /**
     * The parameter order is steps, nanos, distance, calories, which differs from the order in
     * which the JSON's keys are listed.
     */
    public FetchRecord(int steps, long nanos, int distance, int calories) {
        this.steps = steps;
        this.nanos = nanos;
        this.distance = distance;
        this.calories = calories;
    }

    public static FetchRecord parseEpochSample(String content){
        // Dereferences the argument, so a null text throws NullPointerException before any
        // parsing.
        content.getClass();
        FetchRecord tmp = null;
        // Text longer than 512 characters is refused before the parser sees it.
        boolean withinLength = content.length() <= 512;
        boolean stepsOk = false;
        if (!withinLength) {
            Preconditions2.fail("Failed requirement.");
        } else {
            JsonObject json = mgc.d(content).asJsonObject();
            // The key set must equal these four exactly: a missing key or an extra key fails, and
            // order does not matter.
            if (!json.members.keySet().equals(ArraysKt.toSet(new String[] { "steps", "distance", "calories", "receivedNanos" }))) {
                Preconditions2.fail("Failed requirement.");
            } else {
                long stpe = getLongField(json, "steps");
                long distance = getLongField(json, "distance");
                long cal = getLongField(json, "calories");
                long resv = getLongField(json, "receivedNanos");

                // Each upper bound is exclusive: steps may be 0 to 240000, distance 0 to 192000
                // and calories 0 to 4464000, so steps 240001 fails.
                if (0 <= stpe) {
                    if (stpe < 240001) {
                        stepsOk = true;
                    }
                }
                if (stepsOk) {
                    boolean distanceOk = false;
                    if (0 <= distance) {
                        if (distance < 192001) {
                            distanceOk = true;
                        }
                    }
                    if (distanceOk) {
                        boolean caloriesOk = false;
                        if (0 <= cal) {
                            if (cal < 4464001) {
                                caloriesOk = true;
                            }
                        }
                        if (caloriesOk) {
                            if (resv >= 0) {
                                // The int casts cannot overflow because the checks above keep all
                                // three values below 4464001; receivedNanos has only the lower
                                // bound and stays a long.
                                tmp = new FetchRecord((int) stpe, resv, (int) distance, (int) cal);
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
            }
        }
        return tmp;
    }

    public static final long getLongField(JsonObject json, String field) {
        // The key check in the caller ensures the field is present.
        JsonPrimitive asJsonPrimitive = json.get(field).asJsonPrimitive();
        if (asJsonPrimitive.value instanceof Number) {
            // longValueExact throws ArithmeticException for a nonzero fraction such as 12.5 or for
            // a value outside long range.
            return asJsonPrimitive.getAsBigDecimal().longValueExact();
        } else {
            // A string or boolean primitive, such as a quoted "12", is refused here rather than
            // converted.
            Preconditions2.fail("Failed requirement.");
            return 0L;
        }
    }
}
