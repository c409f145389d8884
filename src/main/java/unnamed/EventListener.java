package unnamed;

/**
 * Extends LayoutResult2 with one callback that receives a FocusTarget.
 */
public interface EventListener extends LayoutResult2 {
  void onEvent(FocusTarget target);
}
