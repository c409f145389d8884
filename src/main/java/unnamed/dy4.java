package unnamed;

/** The obfuscated name of a JSON object's members (see JsonMapView). */
public final class dy4 extends JsonMapView {
}
