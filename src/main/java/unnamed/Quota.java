/*
 * Quota definition checked as it is built: a name and key, a positive limit, a window and an
 * optional policy.
 */
package unnamed;

public final class Quota extends Request3 {
    public final String name; 
    public final String key;
    public final long limit; 
    public final ByteBuffer2 window; 
    public final WatchReferenceConditions policy; 
    public Quota(String name, long limit, ByteBuffer2 window, String key, WatchReferenceConditions policy) {
        super();
        // name, window and key must be non-null, each getClass() throwing NullPointerException
        // otherwise; policy is not checked.
        name.getClass();
        window.getClass();
        key.getClass();
        this.name = name;
        this.limit = limit; 
        this.window = window; 
        this.key = key; 
        this.policy = policy; 
        Checks.validate(name);
        Checks.validate(key);
        // A limit of 0 or less fails construction, so any Quota that is built has a limit of at
        // least 1.
        if (limit <= 0) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }
}
