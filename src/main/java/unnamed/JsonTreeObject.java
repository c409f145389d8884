package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonTreeObject extends JsonObject2 {
    public JsonTreeObject() {
    }

    JsonTreeObject(JsonMapView members) {
        super(members);
    }
}
