/*
 * Decides, per raw type, whether serialization or deserialization should skip that type. create
 * asks excludeClass once for each direction. When either answer is true, it hands both answers,
 * the Gson instance and the type token to a LazyTypeAdapter; otherwise it returns null so that
 * other factories handle the type. Both strategy lists are final and set to an empty list in the
 * constructor, so the only exclusion that can fire is the anonymous or local class rule.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    public static final Excluder EXCLUDER;
    public final List serializationStrategies;
    public final List deserializationStrategies;

    static {
        Excluder excluder = new Excluder();
        EXCLUDER = excluder;
    }

    public Excluder() {
        List emptyList = Collections.EMPTY_LIST;
        this.serializationStrategies = emptyList;
        this.deserializationStrategies = emptyList;
    }

    /**
     * The flag z is true for serialization. The anonymous or local class check runs only when z is
     * false and the class is not an enum, and then only for non-static classes. A non-empty
     * strategy list for the chosen direction throws the exception built by
     * JsonBuilder.unsupportedStrategy instead of being consulted.
     */
    public final boolean excludeClass(Class clazz, boolean z) {
        List list;
        if (!z && !Enum.class.isAssignableFrom(clazz)) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass())) {
                return true;
            }
        }
        if (z) {
            list = this.serializationStrategies;
        } else {
            list = this.deserializationStrategies;
        }
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw JsonBuilder.unsupportedStrategy(it);
        }
        return false;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class cls = typeToken.rawType;
        boolean zExcludeClass = excludeClass(cls, true);
        boolean zExcludeClass2 = excludeClass(cls, false);
        if (zExcludeClass || zExcludeClass2) {
            // The deserialization answer is passed before the serialization answer, the reverse of
            // the order in which they were computed.
            return new LazyTypeAdapter(this, zExcludeClass2, zExcludeClass, gson, typeToken);
        }
        return null;
    }

    @Override
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Excluder implements Cloneable, so super.clone does not throw here; the catch only
            // turns the checked exception into an error.
            throw new AssertionError(e);
        }
    }
}
