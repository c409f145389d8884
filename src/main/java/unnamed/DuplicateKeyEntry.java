/*
 * Holds a key together with the two values that collided on it, and turns them into an error
 * describing the clash.
 */
package unnamed;

public final class DuplicateKeyEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Builds the exception but does not throw it. The message reads like "Multiple entries with
    * same key: k=a and k=b", and each part comes from String.valueOf, so null prints as "null".
    */
   public final IllegalArgumentException duplicateKeyException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String repeatedKeyText = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      String message = StringHelper.appendAll(JsonBuilder.builderOf("Multiple entries with same key: ", keyText, "=", firstText, " and "), repeatedKeyText, "=", secondText);
      return new IllegalArgumentException(message);
   }
}
