/*
 * Builds Typeface objects through Typeface's non-public static createFromFamiliesWithDefault,
 * found by reflection, which takes a family array, a fallback name and two ints.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory extends TypefaceBase {
    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        Class<?>[] clsArr = new Class[4];
        Object newInstance = Array.newInstance(cls, 1);
        // The first parameter type is the array class of cls, taken from a one-element array
        // instance.
        clsArr[0] = newInstance.getClass();
        Class cls2 = Integer.TYPE;
        clsArr[3] = cls2;
        clsArr[2] = cls2;
        clsArr[1] = String.class;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", clsArr);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createTypeface(Object obj) {
        Integer num = -1;
        try {
            Object[] objArr = new Object[4];
            Object newInstance = Array.newInstance(this.familyType, 1);
            objArr[0] = newInstance;
            objArr[1] = "sans-serif";
            objArr[2] = num;
            objArr[3] = num;
            Array.set(newInstance, 0, obj);
            // One family is wrapped in an array of familyType, with sans-serif as fallback and -1
            // for both ints; the call is static, so the receiver is null.
            return (Typeface) this.createMethod.invoke(null, objArr);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are reported and become a null return.
            ErrorReporter.reportError(e);
            return null;
        }
    }
}
