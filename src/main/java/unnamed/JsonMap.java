package unnamed;

/** Another name of the app's JSON object (see JsonPayload); the one the reader builds. */
public final class JsonMap extends JsonObjectNode {
    public JsonMap() {
    }

    JsonMap(JsonMapView members) {
        super(members);
    }
}
