package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray). */
public class JsonArrayNode extends JsonArray2 {
    public JsonArrayNode() {
    }

    JsonArrayNode(ArrayList<JsonElement> elements) {
        super(elements);
    }
}
