/*
 * Helpers for sleep records: validating a load result's header, sequence, label and count,
 * extracting its JSON summary, reading bounded epoch-millisecond fields from JSON, computing a
 * pager scroll offset and wrapping lists as read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SleepRecordUtils {
   public static final ComposableLambda10 cache;

   static {
      ContentBlock block = new ContentBlock(10);
      cache = new ComposableLambda10(-1361770546, false, block);
   }

   public static final long totalMillis(PageScrollState state) {
      // Page index times page size plus the rounded partial page; page 3, size 100 and fraction
      // 0.25 give 300 + 25 = 325.
      return (long)state.currentPage() * state.pageSize() + Rounding.round(state.pageOffsetFraction() * state.pageSize());
   }

   public static final JsonObjectValue extractSleepSummary(LoadResult result) {
      Object object;
      try {
         JsonElement parsed = JsonUtils2.parse(result.deviceId);
         object = parsed instanceof JsonObjectValue ? parsed : null;
      } catch (BaseException e) {
         return null;
      }

      JsonObjectValue json = (JsonObjectValue)object;
      JsonObjectValue data;

      if (json != null) {
         data = json.asObject();
      } else {
         data = null;
      }

      JsonElement dataElement;

      if (data != null) {
         dataElement = data.get("data");
      } else {
         dataElement = null;
      }

      JsonElement rows;

      if (dataElement instanceof JsonArrayValue) {
         rows = dataElement;
      } else {
         rows = null;
      }

      // The top-level object is returned only when its "data" member is an array whose size equals
      // result.count; a parse failure, non-object root, non-array data or null count all yield
      // null, so three rows with count 3 pass and with count 4 return null.
      if (rows != null) {
         int size = rows.asArray().elements.size();
         Integer expectedCount = result.count;
         if (expectedCount != null && size == expectedCount.intValue()) {
            return data;
         }

         return null;
      }

      return null;
   }

   public static final boolean isSleepRecordValid(LoadResult result) {
      boolean valid = true;
      if (result.header != MetricType.SLEEP || result.sequence != 1284 || !result.label.equals("lanrovio-2c2bdf62-v1")) {
         valid = false;
      }
      if (!valid) {
         return false;
      }
      Integer count = result.count;
      valid = false;
      // A null count is read as 0, so it fails the same way as an empty one.
      if ((count != null ? count.intValue() : 0) > 0) {
         valid = true;
      }
      return valid;
   }

   public static final Long getLongField(JsonElement element, String key) {
      if (!(element instanceof JsonObjectValue)) {
         element = null;
      }

      if (element != null) {
         JsonElement field = element.asObject().get(key);
         if (field != null) {
            if (!(field instanceof JsonPrimitiveValue) || !(field.asPrimitive().value instanceof Number)) {
               field = null;
            }

            if (field != null) {
               try {
                  // longValueExact throws for fractional or out-of-range numbers such as 1.5, and
                  // the catch turns that into null.
                  long value = field.asBigDecimal().longValueExact();
                  Long boxed = value;
                  // Accept only epoch millis from 2000-01-01 up to 2100-01-01 inclusive.
                  if (946684800000L <= value && value < 4102444800001L) {
                     return boxed;
                  }
               } catch (ArithmeticException e) {
               }
            }
         }
      }

      return null;
   }

   public static final List unmodifiableCopy(List list) {
      List copy = Collections.unmodifiableList(ListUtils.copy(list));
      return copy;
   }
}
