/*
 * Owns one MenuPresenterAdapter, built with 0 when the holder is created.
 */
package unnamed;

public final class SessionHolder2 {
   public final MenuPresenterAdapter session = new MenuPresenterAdapter(0);

}
