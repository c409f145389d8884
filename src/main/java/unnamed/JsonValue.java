package unnamed;

/** Another name of the app's JSON element (see JsonElement). */
public abstract class JsonValue extends JsonElement2 {
}
