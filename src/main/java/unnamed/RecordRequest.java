/*
 * Value describing a request: source class, dispatcher, key set, placeholder flag, page size and
 * optional cache key, with equality and hashing over all six.
 */
package unnamed;

import java.util.Set;

public final class RecordRequest {
   public final ClassReference pagingSource;
   public final TimeRange dispatcher;
   public final Set keys;
   public final boolean enablePlaceholders;
   public final int pageSize;
   public final String cacheKey;

   public RecordRequest(ClassReference pagingSource, TimeRange dispatcher, Set keys, boolean enablePlaceholders, int pageSize, String cacheKey) {
      this.pagingSource = pagingSource;
      this.dispatcher = dispatcher;
      this.keys = keys;
      this.enablePlaceholders = enablePlaceholders;
      this.pageSize = pageSize;
      this.cacheKey = cacheKey;
      // A page size of zero or below never yields an object: tryThrowISE is called and, if it
      // returns, throw null ends construction with an exception.
      if (pageSize <= 0) {
         Exceptions.tryThrowISE("pageSize must be positive.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Compares the exact runtime class, so null or any other type yields false before any
         // field is read.
         if (RecordRequest.class.equals(otherClass)) {
            RecordRequest request = (RecordRequest)other;
            if (Objects2.nullSafeEquals(this.pagingSource, request.pagingSource)
               && Objects2.nullSafeEquals(this.dispatcher, request.dispatcher)
               && Objects2.nullSafeEquals(this.keys, request.keys)
               && this.enablePlaceholders == request.enablePlaceholders
               && this.pageSize == request.pageSize
               && Objects2.nullSafeEquals(this.cacheKey, request.cacheKey)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31; a null cacheKey
      // contributes 0.
      int result = this.pagingSource.hashCode() * 31;
      result = (this.dispatcher.hashCode() + result) * 31;
      result = (HashCombiner.combineBoolean(HashCombiner.combineObject(this.keys, result, 31), 31, this.enablePlaceholders) + this.pageSize) * 31;
      String cacheKey = this.cacheKey;
      result = (result + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
      return Integer.hashCode(0) + result;
   }

   public RecordRequest(ClassReference pagingSource, TimeRange dispatcher, Set keys) {
      // Defaults are placeholders enabled, page size 1000 and no cache key.
      this(pagingSource, dispatcher, keys, true, 1000, (String)null);
   }
}
