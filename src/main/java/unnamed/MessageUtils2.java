/*
 * Static helpers for checking an acknowledgement message, adding a graphics layer to a Modifier,
 * and merging two feedback message pages by message id.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public abstract class MessageUtils2 {
    /**
     * parseAck returns a CheckResult only when every check below passes. Any failed check goes to
     * Preconditions2.fail, and malformed JSON or a malformed runId throws earlier.
     */
    public static CheckResult parseAck(String messageText, long expectedNanos, String runId, long receivedNanos) {
        messageText.getClass();
        // The message must be at most 512 characters and expectedNanos must not be negative. runId
        // must equal its own canonical UUID form, so upper-case or non-canonical spellings fail,
        // and a string that does not parse throws IllegalArgumentException.
        if (messageText.length() <= 512 && Objects2.nullSafeEquals(UUID.fromString(runId).toString(), runId) && expectedNanos >= 0L) {
            JsonObject jsonObjectM = JsonParser2.parseJsonString(messageText).getAsJsonObject();
            // The object must contain exactly these four keys, with none missing and none extra.
            if (jsonObjectM.members.keySet().equals(ArrayUtils.toSet(new String[]{"run", "key", "success", "receivedNanos"}))) {
                JsonElement w = jsonObjectM.get("run");
                w.getClass();
                // run must be a JSON string equal to runId.
                if (w instanceof JsonPrimitive && jsonObjectM.get("run").getAsJsonPrimitive().value instanceof String
                        && Objects2.nullSafeEquals(jsonObjectM.get("run").getAsString(), runId)) {
                    JsonElement w2 = jsonObjectM.get("key");
                    w2.getClass();
                    // key must be numeric and its exact int value must be 11.
                    if (w2 instanceof JsonPrimitive && jsonObjectM.get("key").getAsJsonPrimitive().value instanceof Number
                            && jsonObjectM.get("key").b().intValueExact() == 11) {
                        JsonElement w3 = jsonObjectM.get("success");
                        w3.getClass();
                        if (w3 instanceof JsonPrimitive && jsonObjectM.get("success").getAsJsonPrimitive().value instanceof Boolean) {
                            JsonElement w4 = jsonObjectM.get("receivedNanos");
                            w4.getClass();
                            if (w4 instanceof JsonPrimitive && jsonObjectM.get("receivedNanos").getAsJsonPrimitive().value instanceof Number) {
                                long jLongValueExact = jsonObjectM.get("receivedNanos").b().longValueExact();
                                // The reported time must lie between expectedNanos and
                                // receivedNanos inclusive, and at most 12,000,000,000 after
                                // expectedNanos. For example, with expected 1,000 and
                                // receivedNanos 6,000,000,000, a value of 5,000,000,000 passes,
                                // while 900 fails.
                                if (expectedNanos <= jLongValueExact && jLongValueExact <= receivedNanos && jLongValueExact - expectedNanos <= 12000000000L) {
                                    return new CheckResult(jLongValueExact, jsonObjectM.get("success").getAsBoolean());
                                }
                            }
                        }
                    }
                }
            }
        }
        // The null return follows the call to fail.
        Preconditions2.fail("Failed requirement.");
        return null;
    }

    public static final Modifier withAlpha(Modifier modifier2, float f) {
        // A value of exactly 0.0f returns the modifier unchanged, without adding a layer. Every
        // other value is passed as the third argument of ExceptionUtils.layer.
        if (f == 0.0f) {
            return modifier2;
        }
        return ExceptionUtils.layer(modifier2, 0.0f, 0.0f, f, null, false, 1048319);
    }

    public static final FeedbackMessagesPage mergeById(FeedbackMessagesPage feedbackMessagesPage, FeedbackMessagesPage feedbackMessagesPage2) {
        // The result keeps the second page's page data; only its message list is replaced.
        RightsMessagePage rightsMessagePageC = feedbackMessagesPage2.page();
        ArrayList listH0 = CollectionUtils.concat(feedbackMessagesPage.page().messages(), feedbackMessagesPage2.page().messages());
        // Sizes the map from the combined count, with a floor of 16.
        int iE = MapSizes.capacity(ListUtils.collectionSize(listH0));
        if (iE < 16) {
            iE = 16;
        }
        // Later messages replace earlier ones with the same id
        LinkedHashMap linkedHashMap = new LinkedHashMap(iE);
        int size = listH0.size();
        for (int i = 0; i < size; i++) {
            Object objForce = listH0.get(i);
            // put on an existing id replaces the value but keeps the id's first position. For
            // example, [a1, b1] + [b2, c2] gives [a1, b2, c2].
            linkedHashMap.put(((FeedbackMessage) objForce).id(), objForce);
        }
        return FeedbackMessagesPage.copyWith(feedbackMessagesPage2, RightsMessagePage.copyWith(rightsMessagePageC, CollectionUtils.toList((Iterable) linkedHashMap.values())));
    }
}
