/*
 * Shared callback that throws on every accept, using ThrowHelper with the instance id. Class
 * loading first calls vl2.b with two field names.
 */
package unnamed;

public final class RejectingSink implements ResultCallback3 {
    public static final RejectingSink instance = new RejectingSink();

    static {
        vl2.b("networkType");
        vl2.b("mobileSubtype");
    }

    @Override
    public final void accept(Object instanceId, Object context) {
        throw ThrowHelper.create(instanceId);
    }
}
