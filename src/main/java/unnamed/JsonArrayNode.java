package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray). */
public class JsonArrayNode extends JsonArray {
    public JsonArrayNode() {
    }

    JsonArrayNode(ArrayList<JsonElementValue> elements) {
        super(elements);
    }
}
