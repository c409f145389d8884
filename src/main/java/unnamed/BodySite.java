package unnamed;

/**
 * The body site a photo shows. The order is the code's: its labels and guide images are picked by
 * ordinal (palm, back of the hand, top of the tongue, under the tongue, face, then any other).
 */
public enum BodySite {
    HAND_PALM,
    HAND_BACK,
    TONGUE_TOP,
    TONGUE_UNDERSIDE,
    FACE_FRONT,
    UNKNOWN
}
