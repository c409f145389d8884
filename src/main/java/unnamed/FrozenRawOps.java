/*
 * Parses a frozen raw operation JSON string into a request payload chosen by its kind. It also
 * reads the platform emoji consistency set by reflection and reads optional string members from
 * JSON objects. Two named marker symbols are kept as constants.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class FrozenRawOps {
   public static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 0);
   public static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 0);

   public static RequestPayload parseFrozenOperation(String frozenOperation) {
      // Input longer than 1_048_576 characters is rejected before parsing.
      if (frozenOperation.length() <= 1_048_576) {
         JsonObject obj = JsonUtils2.parse(frozenOperation).getAsJsonObject();
         // The object must have exactly the two members kind and body, and kind must be a string
         // primitive. Extra, missing or non-string members fail.
         if (obj.members.keySet().equals(ArrayUtils.toSet(new String[]{"kind", "body"})) && obj.get("kind").getAsJsonPrimitive().value instanceof String) {
            String kind = obj.get("kind").getAsString();
            if (Objects2.nullSafeEquals(kind, "RAW_HISTORY_UPLOAD")) {
               RawArchive decoded = WatchHealthCodec.instance.decodeRawArchive(obj.get("body").getAsJsonObject());
               // Raw history uploads must decode as valid and carry no token. The re-serialized
               // object is kept as the payload's last argument.
               if (decoded.valid) {
                  return new RequestPayload(decoded.data, decoded.contentType, null, obj.toString());
               }
               Preconditions2.fail("Failed requirement.");
               return null;
            }
            if (Objects2.nullSafeEquals(kind, "AUTHORIZED_RAW_UPLOAD")) {
               ArchivedRequest decoded = RecordCodec.decoder.decodeArchiveRequest(obj.get("body").getAsJsonObject());
               // Authorized uploads pass the decoded token through, and no validity flag is
               // checked.
               return new RequestPayload(decoded.data, decoded.contentType, decoded.token, obj.toString());
            }
            Preconditions2.fail("Unknown frozen raw operation");
            return null;
         }
         Preconditions2.fail("Failed requirement.");
         return null;
      }
      Preconditions2.fail("Failed requirement.");
      return null;
   }

   // Reads the platform emoji consistency set via reflection; empty when unavailable or not made of int[] entries.
   public static Set getEmojiConsistencySet() {
      try {
         Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                 .invoke(null, null);
         if (result == null) {
            return Collections.EMPTY_SET;
         }
         Set set = (Set) result;
         Iterator iterator = set.iterator();
         // The loop returns the set only when every element is an int[]. The first element of any
         // other type falls through to the empty set.
         do {
            if (!iterator.hasNext()) {
               return set;
            }
         } while (iterator.next() instanceof int[]);
         set = Collections.EMPTY_SET;
         return set;
      } catch (Throwable e) {
         return Collections.EMPTY_SET;
      }
   }

   public static final String getStringValue(final JsonPayload obj, final String key) {
      JsonElement2 elem = obj.get(key);
      if (elem != null && elem instanceof JsonPrimitive) {
         return elem.getAsString();
      } else {
         return null;
      }
   }
}
