package unnamed;

/** Another name of the app's JSON object (see JsonObject). */
public class JsonPayload extends JsonObjectValue {
    public JsonPayload() {
    }

    JsonPayload(dy4 members) {
        super(members);
    }
}
