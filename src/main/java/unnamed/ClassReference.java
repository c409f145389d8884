/*
 * Wraps a java.lang.Class and reports Kotlin-style names for it: both name getters return null for
 * anonymous classes, map primitive and primitive-array names through PrimitiveNames, and otherwise
 * fall back to the class's own names. Equality and hashing both go through
 * ClassMapping.toObjectType, so two references are equal exactly when their mapped types are. A
 * static map built once at class load ties each listed function interface to its position in the
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements TypeProvider {
    /**
     * Holds the 23 interfaces listed in the static block, from Supplier at 0 to Function22 at 22.
     */
    public static final Map classIndexMap;
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        // A null class throws NullPointerException here, so getType never returns null.
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getType() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class jClass = this.jClass;
        jClass.getClass();
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Local and anonymous classes have no qualified name, so null is returned.
        if (anonymousClass || jClass.isLocalClass()) {
            return null;
        }
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            // A primitive component known to PrimitiveNames gives its name plus "Array"; any other
            // array gives "kotlin.Array".
            if (componentType.isPrimitive()) {
                String primitiveName = PrimitiveNames.qualifiedName(componentType.getName());
                if (primitiveName != null) {
                    name = primitiveName.concat("Array");
                }
            }
            if (name == null) {
                return "kotlin.Array";
            }
            return name;
        }
        String mappedName = PrimitiveNames.qualifiedName(jClass.getName());
        if (mappedName == null) {
            return jClass.getCanonicalName();
        }
        return mappedName;
    }

    public final String getSimpleName() {
        Class jClass = this.jClass;
        jClass.getClass();
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        if (anonymousClass) {
            return null;
        }
        if (jClass.isLocalClass()) {
            String simpleName = jClass.getSimpleName();
            Method enclosingMethod = jClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                // Strips the enclosing method's name and a dollar sign from the front, e.g.
                // "main$Local" inside main becomes "Local"; without that prefix the name is kept
                // whole.
                return StringOps.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = jClass.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringOps.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            // With no enclosing method or constructor, the text after the first '$' is kept, and a
            // name without '$' is returned whole.
            int index = StringOps.indexOf(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            index++;
            return simpleName.substring(index, simpleName.length());
        }
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = PrimitiveNames.simpleName(componentType.getName());
                if (primitiveName != null) {
                    name = primitiveName.concat("Array");
                }
            }
            if (name == null) {
                return "Array";
            }
            return name;
        }
        String mappedName = PrimitiveNames.simpleName(jClass.getName());
        if (mappedName == null) {
            return jClass.getSimpleName();
        }
        return mappedName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && ClassMapping.toObjectType(this).equals(ClassMapping.toObjectType((ClassReference) other));
    }

    @Override
    public int hashCode() {
        return ClassMapping.toObjectType(this).hashCode();
    }

    @Override
    public String toString() {
        // getType() is the wrapped class, so this reads like "class java.lang.String" followed by
        // the fixed suffix.
        return this.getType().toString() + " (Kotlin reflection is not available)";
    }

    static {
        // function interfaces indexed by their arity
        Iterable functionClasses = ListUtils.listOf(new Class[]{Supplier.class, SuspendFunction1.class, BinaryOperation.class, Function3.class, QuadFunction.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, ResultHandler.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList entries = new ArrayList<>(ListUtils.sizeHint(functionClasses));
        int index = 0;

        for (Object item : functionClasses) {
            int next = index + 1;
            // Guards the running index against int overflow before it becomes a map value.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            Class it = (Class) item;
            Integer arity = index;
            entries.add(new Pair2(it, arity));
            index = next;
        }

        classIndexMap = MapLookup.toMap(entries);
    }
}
