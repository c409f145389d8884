package unnamed;

/** The obfuscated name of the app's JSON object (see JsonPayload). */
public class sk4 extends JsonRecord {
    public sk4() {
    }

    sk4(JsonMapView members) {
        super(members);
    }
}
