/*
 * Value type for a metric with a title, channel list, ActionType group, WatchModel glyph and two
 * packed long colors. equals and hashCode cover all six fields in the same order. group and glyph
 * are matched by identity and the colors through ObjectsUtil.valuesEqual. toString prints the
 * colors via Color2.colorToString.
 */
package unnamed;

import java.util.List;

public final class PrimaryMetric {
   public final ActionType group;
   public final String title;
   public final List channels;
   public final WatchModel glyph;
   public final long color;
   public final long background;


   /**
    * Parameter names differ from the fields they fill: openNodes goes to group, hidden to glyph,
    * emptyText to color and emptyIcon to background.
    */
   public PrimaryMetric(String title, List channels, ActionType openNodes, WatchModel hidden, long emptyText, long emptyIcon) {
      super();
      this.title = title;
      this.channels = channels;
      this.group = openNodes;
      this.glyph = hidden;
      this.color = emptyText;
      this.background = emptyIcon;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PrimaryMetric)) {
            return false;
         } else {
            PrimaryMetric that = (PrimaryMetric)other;
            // Dereferences this side's title and channels, so both must be non-null here.
            if (!this.title.equals(that.title)) {
               return false;
            } else if (!this.channels.equals(that.channels)) {
               return false;
            } else if (this.group != that.group) {
               return false;
            } else if (this.glyph != that.glyph) {
               return false;
            } else {
               int stable = Color2.stableFlags;
               if (!ObjectsUtil.valuesEqual(this.color, that.color)) {
                  return false;
               } else {
                  return ObjectsUtil.valuesEqual(this.background, that.background);
               }
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Folds fields in the order equals checks them, ending with Long.hashCode(background).
      // title, group and glyph are dereferenced, so none may be null. Equal objects hold identical
      // group and glyph, so their hashes agree.
      int channelsHash = HashUtil.combineObject(this.title.hashCode() * 31, 31, this.channels);
      int groupHash = (this.group.hashCode() + channelsHash) * 31;
      int glyphHash = (this.glyph.hashCode() + groupHash) * 31;
      int stable = Color2.stableFlags;
      int colorHash = HashUtil.combineLong(glyphHash, 31, this.color);
      return Long.hashCode(this.background) + colorHash;
   }

   @Override
   public String toString() {
      String colorText = Color2.colorToString(this.color);
      String backgroundText = Color2.colorToString(this.background);
      return TextUtils4.appendAllToString(new StringBuilder("PrimaryMetric(title=").append(this.title).append(", channels=").append(this.channels).append(", group=").append(this.group).append(", glyph=").append(this.glyph).append(", color="), colorText, ", background=", backgroundText, ")");
   }
}
