package unnamed;

/** Another name of the app's JSON primitive (see JsonPrimitive). */
public final class JsonScalar extends JsonPrimitive2 {
    public JsonScalar(String value) {
        super(value);
    }

    public JsonScalar(Number value) {
        super(value);
    }

    public JsonScalar(Boolean value) {
        super(value);
    }

    public JsonScalar(Character value) {
        super(value);
    }

    JsonScalar(Object value) {
        super(value);
    }
}
