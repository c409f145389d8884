package unnamed;

/** Another name of the app's JSON object (see JsonObject). */
public class JsonObject2 extends sk4 {
    public JsonObject2() {
    }

    JsonObject2(dy4 members) {
        super(members);
    }
}
