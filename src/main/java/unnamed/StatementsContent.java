/*
 * Composable content that renders a list of JSON objects as text in one of two forms chosen by
 * kind. Kind 0 shows each item's title and reason, and any other kind shows its statement and,
 * when present, a formatted date. Fields are read with ReportUtils2.getStringOrEmpty, and every
 * item must be a JsonObject.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.ArrayList;

public final class StatementsContent implements Function3 {
   public final AppTypography styles;
   public final ArrayList items;
   /**
    * 0 selects title and reason pairs, and any other value selects statements with dates.
    */
   public final int kind;

   public StatementsContent(ArrayList items, AppTypography styles, int kind) {
      this.kind = kind;
      this.items = items;
      this.styles = styles;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Only the kind 0 branch uses this counter; the other branch keeps its own.
      int index = 0;
      switch (this.kind) {
         case 0: {
            Object scope = scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Rejects a null scope before anything is drawn.
            scope.getClass();
            // The body runs unless the masked changed bits equal 16 and the composer allows
            // skipping.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               int size = this.items.size();
               // The size is read once before the loop. A non-JsonObject item makes the cast throw
               // ClassCastException.
               while (index < size) {
                  Object item = this.items.get(index);
                  index++;
                  JsonObject entry = (JsonObject) item;
                  String title = ReportUtils2.getStringOrEmpty(entry, "title");
                  TextStyle titleStyle = this.styles.bodyLarge;
                  // The title uses bodyLarge in the primary color, and the reason below it uses
                  // bodyMedium in the secondary color.
                  ComposeStyles.StyledTextField(title, null, ActionTextDefaults.PRIMARY_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                  String reason = ReportUtils2.getStringOrEmpty(entry, "reason");
                  TextStyle reasonStyle = this.styles.bodyMedium;
                  ComposeStyles.StyledTextField(reason, null, ActionTextDefaults.SECONDARY_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, reasonStyle, composer, 384, 12582912, 131066);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Object scope = scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               int size = this.items.size();
               int position = 0;
               while (position < size) {
                  Object item = this.items.get(position);
                  position++;
                  JsonObject entry = (JsonObject) item;
                  // The statement uses the caption style with 0L in the color slot instead of a
                  // named color.
                  ComposeStyles.StyledTextField(ReportUtils2.getStringOrEmpty(entry, "statement"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.styles.caption, composer, 0, 12582912, 131070);
                  String date = ReportUtils2.getStringOrEmpty(entry, "confirmedAt");
                  // fall back to the observation time when there is no confirmation time
                  if (Strings.isBlank(date)) {
                     date = ReportUtils2.getStringOrEmpty(entry, "observedAt");
                  }

                  // The date row appears only when confirmedAt or observedAt is non-blank. A blank
                  // confirmedAt with observedAt set shows the formatted observedAt.
                  if (!Strings.isBlank(date)) {
                     // Separate group keys keep items with and without a date in different groups.
                     composer.startReplaceGroup(-407221901);
                     String formatted = ReportUtils3.formatDate(date);
                     TextStyle dateStyle = this.styles.labelSmall;
                     ComposeStyles.StyledTextField(formatted, null, ActionTextDefaults.SECONDARY_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 384, 12582912, 131066);
                  } else {
                     composer.startReplaceGroup(-411937373);
                  }

                  // Closes whichever replace group was opened, so each item opens and closes
                  // exactly one group.
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
