package unnamed;

import java.util.ArrayList;

/** Another name of the app's JSON array (see JsonArray). */
public class jk4 extends JsonArrayNode {
    public jk4() {
    }

    jk4(ArrayList<JsonElementValue> elements) {
        super(elements);
    }
}
