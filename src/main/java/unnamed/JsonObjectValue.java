package unnamed;

/** Another name of the app's JSON object (see JsonObject). */
public class JsonObjectValue extends JsonObjectNode {
    public JsonObjectValue() {
    }

    JsonObjectValue(dy4 members) {
        super(members);
    }
}
