/*
 * A function or constructor reference that reports its arity as its count and prints a plain
 * description when it resolves to itself. Construction passes bit 0 of the flags to the base as a
 * boolean, and equality, hashing and toString read the name, signature and owner held by the base.
 * Calls to toString, and to equals with another KPropertyReflection, resolve first and cache the
 * result in resolved.
 */
package unnamed;

public class FunctionRef extends ReflectionBase implements CountSource, KPropertyReflection, ActionDelegate2 {
    public final int arity;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        // Binds no receiver by passing NoReceiver.INSTANCE.
        this(arity, flags, owner, NoReceiver.INSTANCE, name, signature);
    }

    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags;
    }

    @Override
    public final int getCount() {
        return arity;
    }

    @Override
    public final KPropertyReflection resolve() {
        // Fails with a NullPointerException when the factory is null; otherwise the reference
        // resolves to itself.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final String toString() {
        KPropertyReflection r = this.resolved;

        if (r == null) {
            r = resolve();
            this.resolved = r;
        }

        if (r != this) {
            return r.toString();
        } else {
            // "<init>" is the name the JVM gives constructors, so those print as a constructor.
            if ("<init>".equals(name)) {
                return "constructor (Kotlin reflection is not available)";
            } else {
                return "function " + name + " (Kotlin reflection is not available)";
            }
        }
    }

    @Override
    public final int hashCode() {
        return signature.hashCode() + HashUtils.combine((this.getOwner() == null ? 0 : this.getOwner().hashCode() * 31), 31, name);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FunctionRef) {
            FunctionRef function = (FunctionRef) other;

            return (name.equals(function.name) && signature.equals(function.signature) && flags == function.flags && arity == function.arity && Objects2.nullSafeEquals(receiver, function.receiver) && Objects2.nullSafeEquals(this.getOwner(), function.getOwner()));

        } else if (other instanceof KPropertyReflection) {
            KPropertyReflection r = this.resolved;

            if (r == null) {
                r = resolve();
                this.resolved = r;
            }

            // Any other reflection object is compared against the resolved form, not against this
            // wrapper.
            return other.equals(r);
        } else {
            return false;
        }
    }
}
