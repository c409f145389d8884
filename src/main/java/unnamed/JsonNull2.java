package unnamed;

/** Another name of the app's JSON null (see JsonNull). */
public class JsonNull2 extends JsonNull {
    JsonNull2() {
    }
}
