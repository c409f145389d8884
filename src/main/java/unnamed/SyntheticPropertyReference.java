/*
 * Reference to a synthetic Java property declared against uc8 that cannot be read through
 * reflection: get throws, and g first runs ensureReflectionSupported and then throws. The check
 * follows the reflected counterpart recursively and fails when no separate reflection
 * implementation exists.
 */
package unnamed;

public final class SyntheticPropertyReference extends n46 implements kl4, ll4 {
    public SyntheticPropertyReference(String str, String str2) {
        super(bh0.a, uc8.class, str, str2, 1);
    }

    @Override
    public final dl4 b() {
        gp7.a.getClass();
        return this;
    }

    @Override
    public final Object g(Object obj) {
        ensureReflectionSupported();
        throw null;
    }

    public final void ensureReflectionSupported() {
        if (!g) {
            dl4 reflected = f();
            // When the reflected object is this same instance, no reflection implementation is
            // present, so it throws. Otherwise the check repeats on the counterpart, which must
            // itself be a SyntheticPropertyReference for the cast to succeed.
            if (reflected == this) {
                throw new un1("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticPropertyReference) (ll4) reflected).ensureReflectionSupported();
            return;
        }
        // This path passes an unsupported-feature message to vb7.o instead of throwing directly
        // here.
        vb7.o("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
