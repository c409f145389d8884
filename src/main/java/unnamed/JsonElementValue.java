package unnamed;

/**
 * Another name of the app's JSON element (see JsonElement), and the one every object, array,
 * primitive and null extends, so that each is an element under all of its names.
 */
public abstract class JsonElementValue extends JsonElement2 {
}
