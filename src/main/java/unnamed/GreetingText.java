/*
 * Builds the home greeting bubble: a stored choice saved on the same day as the later of now and
 * its save time gets its matching reply, otherwise a time-of-day text is shown. replyFor maps each
 * selection type, and for one type each mode, to a fixed reply, and can echo a short custom note.
 */
package unnamed;

import java.time.LocalDateTime;

public abstract class GreetingText {
  public static final SynchronizedLazy lazyValue = new SynchronizedLazy(new DefaultProvider(12));

  public static final HomeBubble buildReply(LocalDateTime now, Selection3 greeting) {
    if (greeting instanceof NotedSelection) {
      NotedSelection noted = (NotedSelection) greeting;
      LocalDateTime savedAt = noted.savedAt;
      // Example: saved at 09:00 and now at 20:00 on the same day gives the stored reply; a save
      // from an earlier day instead recurses with the later time and a plain selected or
      // unselected greeting.
      LocalDateTime max = (LocalDateTime) Comparisons.maxOf(now, savedAt);
      GreetingDefaults.parser.getClass();
      if (ReportParser.dayOf(savedAt).equals(ReportParser.dayOf(max))) {
        return new HomeBubble(replyFor(noted.choice), null);
      }
      Selection3 note = noted.choice.type != SelectionKind.UNSELECTED ? SelectedGreeting.INSTANCE : UnselectedGreeting.INSTANCE;
      return buildReply(max, note);
    }
    int hour = now.getHour();
    GreetingDefaults.parser.getClass();
    // The text depends only on the hour; the second line is added only for the unselected
    // greeting.
    String text = ReportParser.periodForHour(hour).text;
    return new HomeBubble(
        text,
        greeting.equals(UnselectedGreeting.INSTANCE) ? "往后的日子，\n我陪你慢慢照顾自己" : null);
  }

  public static final String replyFor(CareSelection stored) {
    String note;
    switch (stored.type.ordinal()) {
      case 0:
        return "先不选也没关系。\n想起来的时候再说。";
      case 1:
        ModeEnum mode = stored.mode;
        if (mode != null) {
          switch (mode.ordinal()) {
            case 0:
              return "睡眠的事，我记下了。\n不着急，想说再聊。";
            case 1:
              return "精神和状态，我记下了。\n有变化时，跟我说就好。";
            case 2:
              return "吃饭这件事，我记下了。\n饿了、饱了，都可以说。";
            case 3:
              return "日常活动，我记下了。\n从轻松的地方开始。";
          }
          Unreachable.fail();
          return null;
        }
        // A type with ordinal 1 and no mode fails here instead of returning a reply.
        Preconditions2.fail("Required value was null.");
        return null;
      case 2:
        return "你在意的，我记下了。\n一件小事也行。";
      case 3:
        note = stored.customText;
        if (note != null) {
          note = Strings.trim(note).toString();
        } else {
          note = null;
        }
        if (note == null) {
          note = "";
        }
        // codePointCount counts code points rather than UTF-16 units, so a surrogate pair counts
        // once. Example: a trimmed two-character note is echoed before the fixed suffix, while a
        // blank note or one over 8 code points gets the generic reply.
        if (note.length() > 0 && note.codePointCount(0, note.length()) <= 8) {
          return note + "，我记下了。\n一件小事也行。";
        }
        return "你在意的，我记下了。\n一件小事也行。";
    }
    // Reached only for an ordinal outside 0 to 3.
    Unreachable.fail();
    return null;
  }
}
