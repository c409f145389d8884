package unnamed;

/** Another name of the app's JSON object (see JsonObject). */
public class sk4 extends JsonObject {
    public sk4() {
    }

    sk4(dy4 members) {
        super(members);
    }
}
