package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonRecord extends JsonPayload {
    public JsonRecord() {
    }

    JsonRecord(JsonMapView members) {
        super(members);
    }
}
