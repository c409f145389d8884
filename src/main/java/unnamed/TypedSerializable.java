/*
 * Serializable base that stores an int fixed at construction, reports it through getCount, and
 * builds toString with ReflectionRenderer.render.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedSerializable implements CountSource, Serializable
{
    public final int type;
    
    public TypedSerializable(final int type) {
        this.type = type;
    }
    
    @Override
    public final int getCount() {
        return this.type;
    }
    
    @Override
    public final String toString() {
        ReflectionHolder.factory.getClass();
        return ReflectionRenderer.render(this);
    }
}
