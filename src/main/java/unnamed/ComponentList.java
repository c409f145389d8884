/*
 * Wraps its own list of RcspComponent objects and answers queries over it by class: describe joins
 * their simple class names, containsInstanceOf and filterByClass match subtypes, and findByClass
 * needs an exact class. Every query walks the list in order, and each element must be an
 * RcspComponent or the cast throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {

    public final ArrayList components;

    public ComponentList(ArrayList inputList) {
        // The ArrayList copy constructor means later changes to inputList don't change this list,
        // though the elements are shared.
        this.components = new ArrayList<>(inputList);
    }

    public static String describe(ComponentList componentList) {
        ArrayList<String> result = new ArrayList<>();
        Iterator iterator = componentList.components.iterator();
        while (iterator.hasNext()) {
            // Two components of classes Foo and Bar give "Foo | Bar".
            result.add(((RcspComponent) iterator.next()).getClass().getSimpleName());
        }
        return String.join(" | ", result);
    }

    public final boolean containsInstanceOf(Class<?> componentType) {
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            // isAssignableFrom makes subclasses and implementors count as a match.
            if (componentType.isAssignableFrom(((RcspComponent) (RcspComponent) iterator.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final RcspComponent findByClass(Class<?> componentType) {
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            RcspComponent rcspComponent = (RcspComponent) iterator.next();
            // Exact class identity, so a subclass instance is skipped; the first match in list
            // order wins, and null means none.
            if (rcspComponent.getClass() == componentType) {
                return rcspComponent;
            }
        }
        return null;
    }

    public final ArrayList filterByClass(Class<?> componentType) {
        // A new list on each call, in the original order; it is empty when nothing matches.
        var out = new ArrayList();
        Iterator iterator = this.components.iterator();
        while (iterator.hasNext()) {
            RcspComponent rcspComponent = (RcspComponent) iterator.next();
            if (componentType.isAssignableFrom(rcspComponent.getClass())) {
                out.add(rcspComponent);
            }
        }
        return out;
    }
}
