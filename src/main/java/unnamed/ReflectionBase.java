package unnamed;

import java.io.Serializable;

/**
 * Base of the app's function and property references (kotlin.jvm.internal.CallableReference): the
 * bound receiver, the owning class, the name and JVM signature, and the reflected form once resolved.
 */
public abstract class ReflectionBase implements Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public transient KPropertyReflection resolved;

    public ReflectionBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The reflected form; without a reflection backend a reference stands for itself. */
    public abstract KPropertyReflection resolve();

    public Class getOwner() {
        return owner;
    }
}
