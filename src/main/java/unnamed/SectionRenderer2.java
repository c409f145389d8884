/*
 * Composable content with two layouts chosen by kind: kind 0 shows a tagged caution header, a
 * summary title and an optional summary, and any other kind shows a header, title, explanation and
 * one line per limitation. Text comes from the strings JSON object and styles from AppTypography;
 * when the composer declines to draw, it skips to the end instead.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Iterator;

public final class SectionRenderer2 implements Function3 {
   public final int kind;
   public final AppTypography styles;
   public final JsonObject strings;

   public SectionRenderer2(AppTypography styles, JsonObject strings, int kind) {
      this.kind = kind;
      this.styles = styles;
      this.strings = strings;
   }

   @Override
   public final Object invoke(Object modifierObj, Object composerObj, Object flagsObj) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean enabled = false;
      JsonObject strings = this.strings;
      AppTypography styles = this.styles;

      TextStyle style;
      switch (kind) {
         case 0: {
             Object modifier = modifierObj;
             Composer composer = (Composer) composerObj;
             int flags = (Integer) flagsObj;
             modifier.getClass();
             // The result is true unless bit 4 is set and bit 0 is clear. Example: flags 16 gives
             // 16 & 17 = 16, so enabled stays false; flags 17 or 0 makes it true.
             if ((flags & 17) != 16) {
                 enabled = true;
             }

             // Bit 0 of flags and enabled decide with the composer whether to draw; otherwise
             // skipToEnd runs.
             if (composer.shouldRender(flags & 1, enabled)) {
                // Tags the header with the label photo_personal_caution on an empty modifier.
                TaggedModifier tagged = TimeFormatUtils.withLabel(EmptyModifier.INSTANCE, "photo_personal_caution");
                style = styles.subtitle;

                ComposeStyles.StyledTextField("与你确认的健康记录有关", tagged, ColorUtils.longToHighBits(4286600474L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 438, 12582912, 131064);
                String summaryTitle = ReportUtils2.getStringOrEmpty(strings, "summaryTitle");
                String shownTitle = summaryTitle;
                // A missing or blank summaryTitle falls back to the fixed heading text.
                if (Strings.isBlank(summaryTitle)) {
                   shownTitle = "本次分析";
                }

                style = styles.bodyMedium;
                long color = ActionTextDefaults.textColor;
                ComposeStyles.StyledTextField(shownTitle, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 384, 12582912, 131066);
                String summary = ReportUtils2.getStringOrEmpty(strings, "summary");
                String shownSummary = summary;
                // A blank summary becomes null, so no line is drawn for it.
                if (Strings.isBlank(summary)) {
                   shownSummary = null;
                }

                if (shownSummary == null) {
                   // Each branch opens a group under its own key, and the single endGroup after
                   // them closes whichever one was opened, keeping groups balanced in both cases.
                   composer.startGroup(1598228147);
                } else {
                   composer.startGroup(1598228148);
                   ComposeStyles.StyledTextField(shownSummary, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.labelMedium, composer, 384, 12582912, 131066);
                }

                composer.endGroup(false);
             } else {
                composer.skipToEnd();
             }

             return unit;
         }
         default: {
             Object modifier = modifierObj;
             Composer composer = (Composer) composerObj;
             int flags = (Integer) flagsObj;
             modifier.getClass();
             if ((flags & 17) != 16) {
               enabled = true;
             }

             if (composer.shouldRender(flags & 1, enabled)) {
                style = styles.subtitle;
                // Header, title and explanation are drawn in that order, each string read with
                // getStringOrEmpty.
                ComposeStyles.StyledTextField("食用前，请先留意", null, ColorUtils.longToHighBits(4286600474L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 12582912, 131066);
                ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(strings, "title"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.labelLarge, composer, 0, 12582912, 131070);
                ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(strings, "explanation"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.labelMedium, composer, 0, 12582912, 131070);
                // Draws one line per limitation in list order; an empty list draws none.
                Iterator limitations = ReportUtils2.getStringList(strings, "limitations").iterator();

                while (limitations.hasNext()) {
                   ComposeStyles.StyledTextField((String) limitations.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.labelSmall, composer, 0, 12582912, 131070);
                }
             } else {
                composer.skipToEnd();
             }

             return unit;
         }
      }
   }
}
