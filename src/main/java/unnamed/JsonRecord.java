package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonRecord extends JsonData {
    public JsonRecord() {
    }

    JsonRecord(dy4 members) {
        super(members);
    }
}
