/*
 * Triggers haptics by casting the receiver to LayoutNode and calling requestUpdate(8, false,
 * true).
 */
package unnamed;

public interface Haptics{
   static void vibrate(Haptics haptics){((LayoutNode)haptics).requestUpdate(8,false,true);}
}
