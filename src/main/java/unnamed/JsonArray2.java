package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray). */
public class JsonArray2 extends JsonArrayNode {
    public JsonArray2() {
    }

    JsonArray2(ArrayList<JsonElementValue> elements) {
        super(elements);
    }
}
