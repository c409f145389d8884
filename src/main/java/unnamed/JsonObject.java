package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonObject extends JsonObjectValue {
    public JsonObject() {
    }

    JsonObject(JsonMapView members) {
        super(members);
    }
}
