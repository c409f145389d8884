package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonData extends JsonPayload {
    public JsonData() {
    }

    JsonData(JsonMapView members) {
        super(members);
    }
}
