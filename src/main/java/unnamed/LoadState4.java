/*
 * Two states for content: LOADING or READY.
 */
package unnamed;

public enum LoadState4 {
   LOADING,
   READY;

   LoadState4() {}
}
