/*
 * Looks up Throwable's addSuppressed and getSuppressed once, by reflection over its public
 * methods, and keeps each as a static Method. A null field means no matching public method was
 * found, so callers must check for null before invoking.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressionMethods {

    // Throwable.addSuppressed(Throwable), or null when the runtime lacks it
    public static final Method addSuppressedMethod;

    // Throwable.getSuppressed(), or null when the runtime lacks it
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method found = null;
        int index = 0;
        int length = methods.length;
        // The first scan accepts only a method named addSuppressed with exactly one parameter of
        // type Throwable; reaching the end leaves found null.
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            Method element = methods[index];
            String name = element.getName();
            if (Intrinsics.areEqual(name, "addSuppressed")) {
                Class[] parameterTypes = element.getParameterTypes();
                parameterTypes.getClass();
                Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    found = element;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = found;
        Method foundGetter = null;
        int index2 = 0;
        // The second scan reuses length from the first and takes the first method named
        // getSuppressed without checking its parameters; if none is found, foundGetter stays null.
        while (true) {
            if (index2 >= length) {
                break;
            }
            Method element2 = methods[index2];
            String name2 = element2.getName();
            if (Intrinsics.areEqual(name2, "getSuppressed")) {
                foundGetter = element2;
                break;
            }
            index2++;
        }
        getSuppressedMethod = foundGetter;
    }
}
