/*
 * Size value for text placeholders, built from two packed unit longs, or a holder of an arbitrary
 * item as in EMPTY. The size constructor checks both units, and equality, hashing and the text
 * form use only width and height.
 */
package unnamed;

public final class Placeholder {
   /** The empty classification item that a result without one holds. */
   public static final Placeholder EMPTY = new Placeholder(new Object());
   public final long width;
   public final long height;
   public final Object item;

   /**
    * Item form: width and height stay 0, and equals, hashCode and toString never read item.
    */
   public Placeholder(Object obj) {
      this.item = obj;
      this.width = 0L;
      this.height = 0L;
   }

   public Placeholder(long width, long height) {
      this.width = width;
      this.height = height;
      this.item = null;
      df9[] units = cf9.b;
      // the unit type bits are zero for TextUnit.Unspecified
      if ((width & 0xff00000000L) == 0L) {
         hd4.a("width cannot be TextUnit.Unspecified");
      }
      if ((height & 0xff00000000L) == 0L) {
         hd4.a("height cannot be TextUnit.Unspecified");
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof Placeholder) {
         Placeholder other = (Placeholder)obj;
         if (cf9.a(this.width, other.width) && cf9.a(this.height, other.height)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      df9[] units = cf9.b;
      // Width and height are folded in with a multiplier of 31, and a constant 7 is added.
      return Integer.hashCode(7) + HashUtil.hashCombine(Long.hashCode(this.width) * 31, 31, this.height);
   }

   @Override
   public final String toString() {
      // Width and height are formatted by cf9.d, and the alignment is always printed as
      // TextCenter.
      return StringUtil.concat(
         HashUtil.concat("Placeholder(width=", cf9.d(this.width), ", height=", cf9.d(this.height), ", placeholderVerticalAlign="),
         "TextCenter",
         ")"
      );
   }
}
