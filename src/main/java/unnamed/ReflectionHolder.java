package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory result = null;
        // Uses the full reflection factory when it is on the classpath. Any of the listed failures
        // falls back to a plain ReflectionFactory.
        try {
            result = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (result == null) {
            result = new ReflectionFactory();
        }
        factory = result;
    }

    public static ClassReference kClassOf(Class type) {
        factory.getClass();
        return new ClassReference(type);
    }
}
