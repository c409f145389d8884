package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonObjectValue extends JsonRecord {
    public JsonObjectValue() {
    }

    JsonObjectValue(JsonMapView members) {
        super(members);
    }
}
