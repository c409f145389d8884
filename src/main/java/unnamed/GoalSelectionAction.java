/*
 * Handles a goal-selection tap. When enabled, a selected goal is recorded as true in the shared
 * selections map, and a status message is set either way. It then navigates to a REPORT_GOAL
 * route. A disabled action changes nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class GoalSelectionAction implements lx2 {
  public final nx2 navigator;
  public final MutableState message;
  public final qu8 selections;
  public final String goalKey;
  public final boolean selected;
  public final boolean enabled;
  public final JsonRecord strings;

  public GoalSelectionAction(
      boolean enabled,
      boolean selected,
      qu8 selections,
      String goalKey,
      nx2 navigator,
      JsonRecord strings,
      MutableState message) {
    this.enabled = enabled;
    this.selected = selected;
    this.selections = selections;
    this.goalKey = goalKey;
    this.navigator = navigator;
    this.strings = strings;
    this.message = message;
  }

  @Override
  public final Object a() {
    if (!enabled) return Unit.INSTANCE;

    if (selected) {
      // Only true is ever written, so an unselected goal leaves any existing entry for goalKey as
      // it was.
      selections.put(goalKey, Boolean.TRUE);
      message.setValue("已记录你的目标选择，下一期报告会回看这一步。");
    } else {
      message.setValue("当前计划还没有绑定，已打开健康计划，请在那里确认目标。");
    }

    // The stored goalKey string is preferred; goalKey is used when Strings.Q holds for it. Navigation
    // happens whether or not the goal was selected.
    String destinationKey = JsonStringReader.readString(strings, "goalKey");
    if (Strings.Q(destinationKey)) {
      destinationKey = goalKey;
    }
    // Example: if Strings.Q holds for the stored string and goalKey is "sleep", the route is
    // REPORT_GOAL:sleep.
    navigator.g("REPORT_GOAL:" + destinationKey);

    return Unit.INSTANCE;
  }
}
