/*
 * Classifies observer classes and memoizes the answer: resolveObserverType returns 2 when it finds
 * a generated adapter constructor or inherits handler lists from observer supertypes, otherwise 1,
 * storing the type in infoMap and any constructor list in handlerMap. It tries an adapter class
 * named after the observer first, then LifecycleEventHandler-annotated methods through
 * ReflectionCache, then recurses into the LifecycleObserver3 superclass and interfaces.
 * createAdapter builds an adapter from such a constructor.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class ObserverClassInfoCache {
    /**
     * Class to resolved type; written on every return path of resolveObserverType except the one
     * that returns 0.
     */
    public static final HashMap infoMap = new HashMap();
    /**
     * Class to its list of adapter constructors; every class cached as type 2 has an entry, which
     * is what lets subtypes copy their supertypes' lists without a null check.
     */
    public static final HashMap handlerMap = new HashMap();

    /**
     * Reflective instantiation failures are rethrown wrapped in RuntimeException, so callers need
     * not handle the checked exceptions.
     */
    public static void createAdapter(Constructor constructor, LifecycleObserver3 observer) {
        try {
            constructor.newInstance(observer).getClass();
            throw new ClassCastException();
        }
        catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        }
        catch (InstantiationException instantiationException) {
            throw new RuntimeException(instantiationException);
        }
        catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    public static int resolveObserverType(Class clazz) {
        HashMap infoMap = ObserverClassInfoCache.infoMap;
        Integer cached = (Integer) infoMap.get(clazz);
        if (cached != null) {
            return cached;
        }
        // getCanonicalName is null for anonymous and local classes, which skip the whole search
        // and are cached as type 1.
        String canonicalName = clazz.getCanonicalName();
        int type = 1;
        if (canonicalName != null) {
            List handlers = null;
            AccessibleObject declaredConstructor;
            try {
                Package classPackage = clazz.getPackage();
                String adapterName = clazz.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // Worked example: for nested class Inner of Outer in package com.example, the
                // canonical name com.example.Outer.Inner loses the package prefix and its dot to
                // become Outer.Inner, then after StringHelpers.replace turns '.' into '_' is
                // looked up as com.example.Outer_Inner_LifecycleAdapter.
                if (packageName.length() != 0) {
                    adapterName = adapterName.substring(packageName.length() + 1);
                }
                String className = StringHelpers.replace(adapterName, ".", "_").concat("_LifecycleAdapter");
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + className : className)
                        .getDeclaredConstructor(clazz);
                // The adapter needs a constructor taking exactly the observer class; it is made
                // accessible here so a non-public one can still be invoked later.
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            }
            catch (ClassNotFoundException classNotFoundException) {
                declaredConstructor = null;
            }
            catch (NoSuchMethodException noSuchMethodException) {
                // If propagate returns, 0 is returned and nothing is cached, so the next call for
                // this class repeats the lookup.
                ErrorUtils.propagate(noSuchMethodException);
                return 0;
            }
            HashMap handlerMap = ObserverClassInfoCache.handlerMap;
            if (declaredConstructor != null) {
                handlerMap.put(clazz, MembershipOrderUiKt.singletonListOf(declaredConstructor));
                type = 2;
            } else {
                ReflectionCache reflectionCache = ReflectionCache.instance;
                HashMap hasLifecycleMethods = reflectionCache.hasLifecycleMethods;
                Boolean known = (Boolean) hasLifecycleMethods.get(clazz);
                boolean hasMethods;
                // The per-class annotation scan is memoized in ReflectionCache; only a negative
                // answer is stored here directly, while a positive one goes through createInfo.
                if (known == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = clazz.getDeclaredMethods();
                    }
                    catch (NoClassDefFoundError error) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                error);
                    }
                    int index = 0;
                    while (true) {
                        if (index >= declaredMethods.length) {
                            hasLifecycleMethods.put(clazz, Boolean.FALSE);
                            hasMethods = false;
                            break;
                        }
                        // A class declaring its own annotated handlers stays type 1 after
                        // createInfo records them, so its supertypes are never consulted.
                        if (declaredMethods[index].getAnnotation(LifecycleEventHandler.class) != null) {
                            reflectionCache.createInfo(clazz, declaredMethods);
                            hasMethods = true;
                            break;
                        }
                        index++;
                    }
                } else {
                    hasMethods = known;
                }
                if (!hasMethods) {
                    Class superclass = clazz.getSuperclass();
                    if (superclass != null && LifecycleObserver3.class.isAssignableFrom(superclass)) {
                        // Any LifecycleObserver3 supertype that resolves to 1 forces this class to
                        // 1 as well, skipping the remaining supertypes.
                        if (ObserverClassInfoCache.resolveObserverType(superclass) == 1) {
                            infoMap.put(clazz, type);
                            return type;
                        }
                        handlers = new ArrayList((Collection) handlerMap.get(superclass));
                    }
                    Class[] interfaces = clazz.getInterfaces();
                    for (Class iface : interfaces) {
                        if (iface != null && LifecycleObserver3.class.isAssignableFrom(iface)) {
                            if (ObserverClassInfoCache.resolveObserverType(iface) == 1) {
                                infoMap.put(clazz, type);
                                return type;
                            }
                            if (handlers == null) {
                                handlers = new ArrayList();
                            }
                            handlers.addAll((Collection) handlerMap.get(iface));
                        }
                    }
                    // handlers stays null when no supertype is an observer type, leaving the class
                    // at type 1.
                    if (handlers != null) {
                        handlerMap.put(clazz, handlers);
                        type = 2;
                    }
                }
            }
        }
        infoMap.put(clazz, type);
        return type;
    }
}
