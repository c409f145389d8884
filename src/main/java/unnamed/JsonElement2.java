package unnamed;

/** Another name of the app's JSON element (see JsonElement). */
public abstract class JsonElement2 extends JsonElement {
}
