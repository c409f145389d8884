package unnamed;

/** Another name of the app's JSON object (see JsonObject); the one the reader builds. */
public final class JsonMap extends JsonRecord {
    public JsonMap() {
    }

    JsonMap(dy4 members) {
        super(members);
    }
}
