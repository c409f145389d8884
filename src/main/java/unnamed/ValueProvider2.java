/*
 * isEnabled and isVisible default to true, and implementers must supply isReady, scale and
 * produce.
 */
package unnamed;

public interface ValueProvider2 {
   default boolean isEnabled() {
      return true;
   }

   default boolean isVisible() {
      return true;
   }

   boolean isReady();

   float scale(float value);

   Object produce(UserInputMode mode, BinaryOperation operation, Continuation2 continuation);
}
