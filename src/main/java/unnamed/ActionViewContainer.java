package unnamed;

/**
 * Marks a view that holds a collapsible action view (CollapsibleActionFrame).
 */
public interface ActionViewContainer {
}
