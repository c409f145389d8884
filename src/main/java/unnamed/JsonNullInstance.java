package unnamed;

/** Holds JsonNull.INSTANCE (see JsonNull). */
public interface JsonNullInstance {
    JsonNull2 INSTANCE = new JsonNull2();
}
