package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * kotlin.jvm.internal.PropertyReference1Impl for a property of a class (owner, name, getter signature); subclasses
 * read the property in get.
 */
public abstract class PropertyAccessor extends PropertyReference1Impl {
    public PropertyAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
