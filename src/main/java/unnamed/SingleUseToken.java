/*
 * Synchronized one-shot gate: tryConsume succeeds once for a string equal to expected while used
 * is false.
 */
package unnamed;

public final class SingleUseToken {

    public boolean ready;
    public boolean used;
    public Object expected;

    public SingleUseToken(boolean paramBoolean1, boolean paramBoolean2, Object paramComposableLambda10) {
        this.ready = paramBoolean1;
        this.used = paramBoolean2;
        this.expected = paramComposableLambda10;
    }

    public SingleUseToken() {
        this(false, false, null);
    }

    public synchronized boolean matchesToken(String paramString) {
        if (!this.used) {
            // expected is cast to String, so a null expected never matches.
            if (paramString.equals((String) this.expected)) {
                return true;
            }
        }
        return false;
    }

    public boolean tryConsume(String paramString) {
        synchronized (this) {
            if (this.matchesToken(paramString)) {
                // The first match flips ready to true and returns true; repeats return false, as
                // does any token created with ready already true.
                if (!this.ready) {
                    this.ready = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }
    }
}
