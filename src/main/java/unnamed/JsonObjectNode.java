package unnamed;

/** Another name of the app's JSON object (see JsonObject). */
public class JsonObjectNode extends JsonTreeObject {
    public JsonObjectNode() {
    }

    JsonObjectNode(dy4 members) {
        super(members);
    }
}
