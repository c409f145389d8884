/*
 * Property reference that reads getId from an Identifiable receiver. ID is the shared instance,
 * and a receiver of another type fails the cast.
 */
package unnamed;

public final class IdProperty extends PropertyAccessor {
   public static final IdProperty ID = new IdProperty(Identifiable.class, "", "getId()Ljava/lang/String;");

   @Override
   public final Object get(Object receiver) {
      return ((Identifiable)receiver).getId();
   }

   public IdProperty(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}
