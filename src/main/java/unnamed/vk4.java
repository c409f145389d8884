package unnamed;

/** Another name of the app's JSON primitive (see JsonPrimitive). */
public class vk4 extends JsonPrimitive {
    public vk4(String value) {
        super(value);
    }

    public vk4(Number value) {
        super(value);
    }

    public vk4(Boolean value) {
        super(value);
    }

    public vk4(Character value) {
        super(value);
    }

    vk4(Object value) {
        super(value);
    }
}
