package unnamed;

import java.util.List;

/**
 * Combines List with el4; it declares no members of its own.
 */
public interface ObservableList extends List, el4 {
}
