package unnamed;

public abstract class ReflectionHolder {
    public static final hp7 factory;

    static {
        hp7 result = null;
        // Uses the full reflection factory when it is on the classpath. Any of the listed failures
        // falls back to a plain hp7.
        try {
            result = (hp7) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (result == null) {
            result = new hp7();
        }
        factory = result;
    }

    public static y01 kClassOf(Class type) {
        factory.getClass();
        return new y01(type);
    }
}
