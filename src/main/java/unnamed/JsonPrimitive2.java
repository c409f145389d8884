package unnamed;

/** Another name of the app's JSON primitive (see JsonPrimitive). */
public class JsonPrimitive2 extends JsonPrimitive {
    public JsonPrimitive2(String value) {
        super(value);
    }

    public JsonPrimitive2(Number value) {
        super(value);
    }

    public JsonPrimitive2(Boolean value) {
        super(value);
    }

    public JsonPrimitive2(Character value) {
        super(value);
    }

    JsonPrimitive2(Object value) {
        super(value);
    }
}
