package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonRecord extends JsonData {
    public JsonRecord() {
    }

    JsonRecord(JsonMapView members) {
        super(members);
    }
}
