package unnamed;

/** Holds JsonNull.INSTANCE (see JsonNull). */
public interface JsonNullInstance {
    rk4 INSTANCE = rk4.a;
}
