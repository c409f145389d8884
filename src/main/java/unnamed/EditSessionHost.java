/*
 * Declares what an edit-session host offers: callback and handler wiring, item, count and
 * capability reads, name and state flags, labelling, reset and access binding.
 */
package unnamed;

import java.util.Set;

public interface EditSessionHost {
    void attach(ResultCallback9 resultCallback9);

    Set getItems();

    void setLabel(String str);

    boolean isActive();

    void reset();

    void setHandler(ActionDispatcher6 actionDispatcher6);

    boolean isReady();

    int getCount();

    Capability[] getCapabilities();

    String getName();

    boolean isEnabled();

    void bind(AccessRequest accessRequest, Set set);
}
