package unnamed;

/** Another name of the app's JSON object (see JsonPayload). */
public class JsonObjectNode extends JsonTreeObject {
    public JsonObjectNode() {
    }

    JsonObjectNode(JsonMapView members) {
        super(members);
    }
}
