/*
 * Bound property reference. Equality and hashing use the container class, name, signature and
 * owner, while reflect() computes the reflected form once and caches it in cachedReflection.
 */
package unnamed;

public abstract class PropertyRef extends ReflectionBase implements ReadableRecord {
    /**
     * Always false: the constructor sets it to false and the field is final, so reflect() always
     * goes through the cache.
     */
    public final boolean reflectionSkipped;

    public PropertyRef(Object obj, Class cls, String str, String str2, int i) {
        // Only the lowest bit of the flags is passed on, as a boolean: flags 3 give true and 2
        // give false.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.reflectionSkipped = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyRef) {
            PropertyRef propertyRef = (PropertyRef) obj;
            return containerClass().equals(propertyRef.containerClass()) && this.name.equals(propertyRef.name) && this.signature.equals(propertyRef.signature) && Objects2.nullSafeEquals(this.owner, propertyRef.owner);
        }
        // Any other ReadableRecord is compared against this reference's reflected form, using that
        // object's equals.
        if (obj instanceof ReadableRecord) {
            return obj.equals(reflect());
        }
        return false;
    }

    public final KPropertyReflection reflect() {
        if (this.reflectionSkipped) {
            return this;
        }
        KPropertyReflection kPropertyReflection = this.cachedReflection;
        if (kPropertyReflection == null) {
            kPropertyReflection = computeReflection();
            this.cachedReflection = kPropertyReflection;
        }
        return kPropertyReflection;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.signature.hashCode() + HashUtils.combine(containerClass().hashCode() * 31, 31, this.name);
    }

    @Override // java.lang.Object
    public final String toString() {
        KPropertyReflection reflect = reflect();
        if (reflect != this) {
            return reflect.toString();
        }
        // Reached only when reflect() returned this object, giving text such as property age
        // (Kotlin reflection is not available).
        return StringUtil.concatText(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
