/*
 * Single-method contract: build an oya from a Context and a LoaderConfig, letting the listed
 * reflection failures propagate as checked exceptions.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveLoader {
    oya load(Context context, LoaderConfig config)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
