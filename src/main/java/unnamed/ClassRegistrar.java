/*
 * Loading the class registers a Codec(1) for Row with ConfigMaps. reject throws whatever
 * AnimShortExtension.toThrowable builds from its first argument and ignores the second.
 */
package unnamed;

public final class ClassRegistrar implements ResultCallback {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        ConfigMaps.register(ConfigMaps.entry(Row.class, new Codec(1)));
    }

    @Override
    public final void reject(Object obj, Object obj2) {
        throw AnimShortExtension.toThrowable(obj);
    }
}
