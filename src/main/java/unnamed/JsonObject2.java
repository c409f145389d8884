package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonObject2 extends JsonObject {
    public JsonObject2() {
    }

    JsonObject2(JsonMapView members) {
        super(members);
    }
}
