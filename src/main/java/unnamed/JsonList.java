package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray); the one the reader builds. */
public final class JsonList extends JsonArray2 {
    public JsonList() {
    }

    JsonList(ArrayList<JsonElementValue> elements) {
        super(elements);
    }
}
