/*
 * Mutable holder for a state, offset, value and count, next to a fixed ExtensionRegistryLite
 * owner; it has no behaviour of its own.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class Cursor2 {
   public int state;
   public long offset;
   public Object value;
   public int count;
   public final ExtensionRegistryLite owner;

   public Cursor2(ExtensionRegistryLite owner) {
      super();
      this.owner = owner;
   }
}
