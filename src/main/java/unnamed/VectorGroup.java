/*
 * Represents one group of a vector image: a name, rotation about a pivot, scale and translation,
 * optional clip path data, and a list of children. All fields are final and set only by the
 * constructor. equals and hashCode use every field, so two groups with the same values compare
 * equal and hash the same. Iteration is handed to MapEntryIterator over this group, and
 * KMappedMarker lets Kotlin treat it as a read-only iterable.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends BaseRecord2 implements Iterable, KMappedMarker {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    /**
     * Both lists are stored by reference as passed. Changes the caller makes to them later show
     * through this group and change its equality and hash.
     */
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity case skips every field comparison and falls through to return true.
        if (this != other) {
            if (other == null || !(other instanceof VectorGroup v)) {
                return false;
            }
            // Objects2.areEqual tolerates a null name here, but hashCode calls name.hashCode(), so
            // hashing needs a non-null name.
            if (!Objects2.areEqual(this.name, v.name)) return false;
            if (this.rotation != v.rotation) return false;
            if (this.pivotX != v.pivotX) return false;
            if (this.pivotY != v.pivotY) return false;
            if (this.scaleX != v.scaleX) return false;
            if (this.scaleY != v.scaleY) return false;
            if (this.translationX != v.translationX) return false;
            if (this.translationY != v.translationY) return false;
            if (!Objects2.areEqual(this.clipPathData, v.clipPathData)) return false;
            // Children compare element by element in order, so the same children in a different
            // order are unequal. children must not be null, because equals is called on it
            // directly.
            if (!this.children.equals(v.children)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name's hash through each float in a fixed order with multiplier 31, then mixes in
        // clipPathData, then adds the children's hash. It uses the same fields as equals, so equal
        // groups produce equal hashes.
        return this.children.hashCode() + HashUtil.mixObject(HashUtils.mixFloat(this.translationY, HashUtils.mixFloat(this.translationX, HashUtils.mixFloat(this.scaleY, HashUtils.mixFloat(this.scaleX, HashUtils.mixFloat(this.pivotY, HashUtils.mixFloat(this.pivotX, HashUtils.mixFloat(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.clipPathData);
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator, so separate loops over the same group do not share a
        // position.
        return new MapEntryIterator(this);
    }
}
