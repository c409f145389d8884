package unnamed;

/** The app's JSON text parser (Gson's JsonParser.parseString): see JsonElement.parse. */
public final class mgc {
    private mgc() {
    }

    public static JsonElementValue d(String text) {
        return JsonElement.parse(text);
    }
}
