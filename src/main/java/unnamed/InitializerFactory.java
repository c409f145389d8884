/*
 * Builds view models by class. create turns the requested Class into a KClass2, scans the
 * initializer entries in order for the first one whose model class equals it, and invokes that
 * entry's initializer with the given map. If no entry matches, or the initializer yields null, it
 * reports an illegal argument that names the class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;

public final class InitializerFactory implements ViewModelProviderFactory {
    public final InitializerEntry[] initializers;

    public InitializerFactory(InitializerEntry... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final PahoFragmentHandler create(Class cls, CopiedLinkedMap copiedLinkedMap) {
        InitializerEntry entry;
        PahoFragmentHandler model;
        KClass2 modelClass = ReflectionHolder.classOf(cls);
        InitializerEntry[] entries = this.initializers;
        // The search runs over a copy of the array, so it sees the entries as they stood when this
        // call began.
        InitializerEntry[] copy = (InitializerEntry[]) Arrays.copyOf(entries, entries.length);
        int length = copy.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                entry = null;
                break;
            }
            entry = copy[i];
            if (entry.modelClass.equals(modelClass)) {
                break;
            }
            i++;
        }
        if (entry != null) {
            model = (PahoFragmentHandler) ((Function1) entry.initializer).invoke(copiedLinkedMap);
        } else {
            model = null;
        }
        if (model != null) {
            return model;
        }
        Logger4.throwIllegalArgumentWithValue(modelClass.getName(), "No initializer set for given class ");
        // Reached only if the reporting call returns instead of throwing; the caller then gets
        // null.
        return null;
    }
}
