package unnamed;

/** The obfuscated name of the app's JSON element (see JsonElement). */
public abstract class ok4 extends JsonElement2 {
}
