/*
 * Converts HeartDeletionTicket lists to and from JSON and provides two small Compose helpers.
 * parseTickets accepts only a version 1 document and builds one ticket per element of its tickets
 * array, requiring four non-blank string fields through requireNonEmpty and treating deletionId
 * and measuredAt as optional. toJsonString writes the same keys back and omits the optional ones
 * when they are null. parseReasons reads a loosely typed string list and falls back to an empty
 * list.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public abstract class TicketJsonUtils {
    public static final TicketHolder HOLDER = new TicketHolder();

    public static final ScrollContext createScrollContext(
            final Modifier map,
            final Composer activity
    ) {
        // Reads the display scale provided for LocalKeys.displayScale from the composer; a value
        // of another type fails the cast.
        final DisplayScale metrics =
                (DisplayScale) activity.consume(LocalKeys.displayScale);
        return new ScrollContext(map, metrics);
    }

    public static final PageState createPageState(
            final Modifier viewPager,
            final int itemCount
    ) {
        return new PageState(viewPager, itemCount);
    }

    public static ArrayList parseTickets(String str) {
        JsonObject jsonObj = JsonUtils2.parseJsonString(str).getAsJsonObject();
        final int versionValue = jsonObj.get("version").getAsInt();
        // Any version other than 1 goes to Preconditions2.fail; if that call returns, the whole
        // parse yields null.
        if (versionValue != 1) {
            Preconditions2.fail("Failed requirement.".toString());
            return null;
        }

        JsonArray ticketArr = jsonObj.getArray("tickets");
        // Presized from the array through sizeHint; the loop then walks the backing elements list
        // by index.
        ArrayList list = new ArrayList<>(MembershipOrderUiKt.sizeHint(ticketArr));

        ArrayList elements = ticketArr.elements;
        final int size = elements.size();
        for (int i = 0; i < size; i++) {
            JsonObject root = ((JsonElement2) elements.get(i)).getAsJsonObject();

            // Note the order: resultId lands in encodedRequestedAt and becomes the first
            // constructor argument, not requestedAt.
            final String encodedRequestedAt = requireNonEmpty(root, "resultId");
            final String key = requireNonEmpty(root, "operationId");
            final long limit = root.get("expectedRevision").getAsLong();
            final long timeout = root.get("scopeEpoch").getAsLong();
            // valueOf needs the exact enum constant name and throws IllegalArgumentException
            // otherwise; Instant.parse throws DateTimeParseException on text that is not an
            // ISO-8601 instant.
            final HeartStep step = HeartStep.valueOf(requireNonEmpty(root, "step"));
            final Instant requestedAt = Instant.parse(requireNonEmpty(root, "requestedAt"));

            // deletionId, optional
            String deletionId = null;
            JsonElement2 deletionIdElem = root.get("deletionId");
            if (deletionIdElem != null) {
                // A missing key and an explicit JSON null both leave deletionId null.
                JsonElement2 value = deletionIdElem instanceof JsonNull2 ? null : deletionIdElem;
                deletionId = value != null ? value.getAsString() : null;
            }

            // measuredAt, optional
            Instant measuredAt = null;
            JsonElement2 measuredAtElem = root.get("measuredAt");
            if (measuredAtElem != null) {
                JsonElement2 measuredValue = measuredAtElem instanceof JsonNull2 ? null : measuredAtElem;
                String measuredText = measuredValue != null ? measuredValue.getAsString() : null;
                // Follows the same rule as deletionId, with the text parsed as an Instant.
                measuredAt = measuredText != null ? Instant.parse(measuredText) : null;
            }

            list.add(
                    new HeartDeletionTicket(
                            encodedRequestedAt,
                            key,
                            limit,
                            timeout,
                            step,
                            requestedAt,
                            deletionId,
                            measuredAt));
        }

        return list;
    }

    public static final List parseReasons(JsonObject root) {
        JsonElement2 reasonsElem = root.get("reasons");
        ArrayList reasons = null;
        if (reasonsElem != null) {
            // A missing or non-array reasons value yields EmptyList.INSTANCE; non-primitive
            // entries are skipped, so ["a", {}, "b"] gives [a, b].
            if (!(reasonsElem instanceof JsonArray)) {
                reasonsElem = null;
            }
            if (reasonsElem != null) {
                JsonArray reasonsArr = reasonsElem.getAsJsonArray();
                reasons = new ArrayList<>();
                ArrayList elements = reasonsArr.elements;
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    JsonElement2 el = (JsonElement2) elements.get(i);
                    if (!(el instanceof JsonPrimitive)) {
                        el = null;
                    }
                    String reason = el != null ? el.getAsString() : null;
                    if (reason != null) {
                        reasons.add(reason);
                    }
                }
            }
        }
        if (reasons == null) {
            return EmptyList.INSTANCE;
        }
        return reasons;
    }

    public static final String requireNonEmpty(JsonObject root, String key) {
        // Goes to Preconditions2.fail when the field's string is blank per Strings.isBlank; if
        // fail returns, null comes back instead of the value.
        String encodedRequestedAt = TextUtils4.getStringField(root, key);
        if (Strings.isBlank(encodedRequestedAt)) {
            Preconditions2.fail("Failed requirement.".toString());
            return null;
        }
        return encodedRequestedAt;
    }

    public static String toJsonString(List tickets) {
        JsonObject json = new JsonObject();
        json.addNumber("version", 1);
        JsonArray arr = new JsonArray();
        // Each element must be a HeartDeletionTicket, or the loop's cast throws
        // ClassCastException.
        for (HeartDeletionTicket ticket : (List<HeartDeletionTicket>) tickets) {
            JsonObject obj = new JsonObject();
            obj.addString("resultId", ticket.resultId);
            obj.addString("operationId", ticket.operationId);
            obj.addNumber("expectedRevision", ticket.expectedRevision);
            obj.addNumber("scopeEpoch", ticket.scopeEpoch);
            obj.addString("step", ticket.step.name());
            // Instant.toString emits ISO-8601, which Instant.parse in parseTickets reads back to
            // an equal Instant; step is written by name so valueOf can restore it.
            obj.addString("requestedAt", ticket.requestedAt.toString());

            // deletionId, optional
            if (ticket.deletionId != null) {
                obj.addString("deletionId", ticket.deletionId);
            }
            // measuredAt, optional
            if (ticket.measuredAt != null) {
                obj.addString("measuredAt", ticket.measuredAt.toString());
            }
            arr.add(obj);
        }
        // Argument order is value, then key; the output always carries version 1, so parseTickets
        // accepts it.
        json.add(arr, "tickets");
        return json.toString();
    }
}
