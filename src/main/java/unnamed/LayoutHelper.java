/*
 * Layout support for Compose UI: a composable container that builds and caches a measure policy
 * from an alignment, a string resource lookup, arithmetic that fills position arrays for centred,
 * space-between and space-around placement, and an average item size. The placement methods take a
 * total size, item sizes and an output array at least as long as sizes, and they write one start
 * offset per item. With reverseInput they walk sizes from the last index down, so the last item
 * gets the smallest offset. The public static fields hold shared arrangement and helper instances.
 */
package unnamed;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;

public abstract class LayoutHelper {
   public static Context context;
   public static Boolean cachedFlag;
   public static final Arrangement.Vertical SPACE_AROUND_ARRANGEMENT = new sy(1);
   public static final Arrangement.Vertical START_ARRANGEMENT = new sy(0);
   public static final Arrangement.Horizontal COLUMN_SPACING_ARRANGEMENT = new ry(2);
   public static final Arrangement.Horizontal ROW_SPACING_ARRANGEMENT = new ry(3);
   public static final xwb SIZE_SPEC_TRANSFORMER = new xwb(18);
   public static final sgc SIZE_ADJUSTER = new sgc(18);
   public static final mac OFFSET_MODIFIER = new mac(18);

   public static final void SpacedContainer(Modifier modifier, oc alignment, ComposableLambda10 content, Composer $composer, int $changed, int $default) {
       $composer.g0(380139498);
       int dirty = $changed;
       // dirty collects per-parameter bits from $changed: a defaulted modifier or alignment gets 6
       // or 48, otherwise 4/2 or 32/16 depending on $composer.g; 384 is always set, and content
       // adds 2048 or 1024 when $changed has none of the 3072 bits.
       if (($default & 1) != 0) {
           dirty |= 6;
       } else if ((($changed & 6) == 0)) {
           dirty |= $composer.g(modifier) ? 4 : 2;
       }
       if (($default & 2) != 0) {
           dirty |= 48;
       } else if ((($changed & 48) == 0)) {
           dirty |= $composer.g(alignment) ? 32 : 16;
       }
       dirty |= 384;
       if ((($changed & 3072) == 0)) {
           dirty |= $composer.i(content) ? 2048 : 1024;
       }
       // With $changed 0, both parameters defaulted and content marked 1024, dirty is
       // 6|48|384|1024 = 1462, and 1462 & 1171 equals 1170, so W gets false as its second
       // argument; when W returns false, the else branch calls Z.
       if ($composer.W(dirty & 1, (dirty & 1171) != 1170)) {
           if (($default & 1) != 0) {
               // Defaults are applied only inside this branch, so the other path keeps the
               // arguments as passed.
               modifier = Modifier.Companion;
           }
           if (($default & 2) != 0) {
               alignment = r03.c;
           }
           MeasurePolicy measurePolicy = xc0.c(alignment, false);
           // The cached e5 is rebuilt when $composer.g reports the measure policy, when content's
           // bits equal 2048, or when the slot holds the shared sentinel; otherwise the stored
           // value is reused.
           boolean invalid = $composer.g(measurePolicy) | ((dirty & 7168) == 2048);
           Object value = $composer.T();
           if (invalid || value == SharedCacheHolder.sharedCache) {
               value = new e5(11, measurePolicy, content);
               $composer.o0(value);
           }
           lcc.a(modifier, (by2) value, $composer, dirty & 14, 0);
       } else {
           $composer.Z();
       }
       Modifier modifier3 = modifier;
       oc alignment3 = alignment;
       // When v returns a non-null object, the original $changed and $default go into a bh
       // callback together with the resolved modifier and alignment.
       cn7 endRestartGroup = $composer.v();
       if (endRestartGroup != null) {
           endRestartGroup.callback = new bh(modifier3, alignment3, content, $changed, $default, 1);
       }
   }

   public static final String getStringResource(int id, Composer $composer) {
       // The configuration value read here is discarded; the string comes from the Resources read
       // through kg.c, and an unknown id makes getString throw Resources.NotFoundException.
       $composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
       Resources resources = (Resources) $composer.k(kg.c);
       return resources.getString(id);
   }

   /**
    * Starts at half the free space and lays the items end to end: total 100 with sizes {20, 30}
    * gives offsets 25 and 45, and with reverseInput index 1 gets 25 and index 0 gets 55.
    * Math.round rounds halves up, so total 101 starts at 26, and sizes larger than the total give
    * a negative start.
    */
   public static void placeCentered(final int totalSize, final int[] sizes, final int[] outPosition, boolean reverseInput) {
      int consumedSize = 0;
      int count = sizes.length;

      for(int index = 0; index < count; ++index) {
         int size = sizes[index];
         consumedSize += size;
      }

      float current = (float)(totalSize - consumedSize) / (float)2.0F;
      if (!reverseInput) {
         int itemCount = sizes.length;
         int index = 0;

         for(int position = 0; index < itemCount; ++position) {
            int size = sizes[index];
            outPosition[position] = Math.round(current);
            current += (float)size;
            ++index;
         }
      } else {
         for(int i = sizes.length - 1; -1 < i; --i) {
            int size = sizes[i];
            outPosition[i] = Math.round(current);
            current += (float)size;
         }

      }
   }

   /**
    * An empty sizes array writes nothing. The gap is the free space divided by n - 1: total 100
    * with {20, 30} gives a gap of 50 and offsets 0 and 70. A single item divides by 1, so it sits
    * at 0, or with reverseInput at the whole free space, 60 for {40}.
    */
   public static void placeSpaceBetween(final int totalSize, final int[] sizes, final int[] outPosition, boolean reverseInput) {
      if (sizes.length != 0) {
         int consumedSize = 0;
         int count = sizes.length;

         for(int index = 0; index < count; ++index) {
            int size = sizes[index];
            consumedSize += size;
         }

         float freeSpace = (float)(totalSize - consumedSize);
         float spaceBetween = freeSpace / (float)Math.max(sizes.length - 1, 1);
         float current;
         if (reverseInput && sizes.length == 1) {
            current = spaceBetween;
         } else {
            current = 0.0F;
         }

         if (!reverseInput) {
            int itemCount = sizes.length;
            int index = 0;

            for(int position = 0; index < itemCount; ++position) {
               int size = sizes[index];
               outPosition[position] = Math.round(current);
               current += (float)size + spaceBetween;
               ++index;
            }
         } else {
            for(int i = sizes.length - 1; -1 < i; --i) {
               int size = sizes[i];
               outPosition[i] = Math.round(current);
               current += (float)size + spaceBetween;
            }
         }

      }
   }

   /**
    * Splits the free space into n + 1 equal gaps and starts one gap in: total 100 with {20, 30}
    * gives gaps of about 16.67 and offsets 17 and 53, and reversed, index 1 gets 17 and index 0
    * gets 63.
    */
   public static void placeSpaceAround(final int totalSize, final int[] sizes, final int[] outPosition, boolean reverseInput) {
      int consumedSize = 0;
      int count = sizes.length;

      for(int index = 0; index < count; ++index) {
         int size = sizes[index];
         consumedSize += size;
      }

      float freeSpace = (float)(totalSize - consumedSize);
      float spaceAround = freeSpace / (float)(sizes.length + 1);
      float current;
      if (!reverseInput) {
         int itemCount = sizes.length;
         int index = 0;
         current = spaceAround;

         for(int position = 0; index < itemCount; ++position) {
            int size = sizes[index];
            outPosition[position] = Math.round(current);
            current += (float)size + spaceAround;
            ++index;
         }
      } else {
         int i = sizes.length - 1;
         current = spaceAround;

         for(; -1 < i; --i) {
            int size = sizes[i];
            outPosition[i] = Math.round(current);
            current += (float)size + spaceAround;
         }
      }

   }

   public static uy spacedBy(float space) {
      return new uy(space, true, new cu(2));
   }

    /**
     * Sums the m value of each fr4 in query.l, divides by the count with integer truncation, then
     * adds query.r: m values 10 and 11 give 21 / 2 = 10 plus r. An empty list returns 0 without
     * adding r.
     */
    public static final int averageItemSize(er4 query) {
        List list = query.l;
        if (list.isEmpty()) {
            return 0;
        }
        int totalItemSize = 0;
        int i = 0;
        for (int size = list.size(); i < size; i++) {
            totalItemSize = totalItemSize + ((fr4) list.get(i)).m;
        }
        return (totalItemSize / list.size()) + query.r;
    }
}
