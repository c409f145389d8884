/*
 * Holds fixed render settings and offsets, plus replaceable listener, observer and cache slots.
 * The constructor rejects a null alignment, item list or name, and gives each instance its own new
 * Mutex and empty insertion-ordered key set. Later only the listener is changed through
 * setListener, which also rejects null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class RenderConfig {
   public final StoreResult style;
   public final long startOffset;
   public final long endOffset;
   public final long spacing;
   public final Mode alignment;
   public final List items;
   public final String name;
   public final long width;
   public final long height;
   public final LinkedHashMap attributes;
   public Revision listener;
   public final ContextRequest density;
   public final MemoryCache fontFamily;
   public final Mutex state;
   public final LinkedHashSet pendingKeys;
   /**
    * observer and cache are left null by the constructor.
    */
   public Pair2 observer;
   public Map cache;

   public RenderConfig(StoreResult style, long startOffset, long endOffset, long spacing, Mode alignment, List items, String name, long width, long height,
         LinkedHashMap attributes, Revision listener, ContextRequest density, MemoryCache fontFamily) {
      // getClass() throws NullPointerException for null, so these three are required. style,
      // attributes, listener, density and fontFamily are stored without a check.
      alignment.getClass();
      items.getClass();
      name.getClass();
      this.style = style;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.spacing = spacing;
      this.alignment = alignment;
      this.items = items;
      this.name = name;
      this.width = width;
      this.height = height;
      this.attributes = attributes;
      this.listener = listener;
      this.density = density;
      this.fontFamily = fontFamily;
      // Each config gets a new mutex and key set, so instances never share them.
      this.state = new Mutex();
      this.pendingKeys = new LinkedHashSet<>();
   }

   public final void setListener(Revision listener) {
      // Unlike the constructor, which stores whatever listener it gets, this rejects null.
      listener.getClass();
      this.listener = listener;
   }
}
