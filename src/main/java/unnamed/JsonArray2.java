package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray). */
public class JsonArray2 extends jk4 {
    public JsonArray2() {
    }

    JsonArray2(ArrayList<JsonElementValue> elements) {
        super(elements);
    }
}
