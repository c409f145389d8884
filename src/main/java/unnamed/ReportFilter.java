/*
 * A validated filter value. The constructor stores and normalises its inputs, then checks limit,
 * item count, offset, price and brand in that order. A failed check ends construction without
 * returning.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public final class ReportFilter extends Request3 {
   public final String title;
   public final int limit;
   public final Integer offset;
   public final BigDecimal price;
   public final String brand;
   public final boolean inStock;
   public final List items;

   public ReportFilter(String title, int limit, Integer offset, BigDecimal price, String brand, boolean inStock, List items) {
      super();
      this.limit = limit;
      this.offset = offset;
      this.price = price;
      this.brand = brand;
      this.inStock = inStock;
      // The stored title is DtoUtils.normalize's result, not the raw argument.
      this.title = DtoUtils.normalize(title);
      // Kept as an unmodifiable list, so code holding this.items cannot add or remove entries
      // through it.
      List itemsCopy = Collections.unmodifiableList(CollectionUtils.A0(items));
      this.items = itemsCopy;
      // Rules: limit 0–4095; 1–4096 items; an offset must pass the df4(1, 4096, 1) check and
      // exceed limit; a brand must not satisfy Strings.Q and has at most 32 characters.
      if (limit >= 0 && limit < 4096) {
         int size = this.items.size();
         if (1 <= size && size < 4097) {
            // With limit 10, offset 10 fails and offset 11 passes, provided the df4 check also
            // accepts it.
            if (offset != null && (!new df4(1, 4096, 1).g(offset) || limit >= offset.intValue())) {
               cu.h("Failed requirement.");
               throw null;
            }

            // A price must be positive, with at most 8 significant digits and 4 decimals:
            // 1234.5678 passes, while 1.23456 and 0 fail.
            if (price != null && (price.signum() <= 0 || price.precision() > 8 || price.scale() > 4)) {
               cu.h("Failed requirement.");
               throw null;
            }

            if (brand != null && (Strings.Q(brand) || brand.length() > 32)) {
               cu.h("Failed requirement.");
               throw null;
            }

            return;
         }
      }

      cu.h("Failed requirement.");
      throw null;
   }
}
