/*
 * Holds a single shared instance and a default composition context taken from CompositionContext.
 */
package unnamed;

public final class SharedDefaults3 {
   public static final SharedDefaults3 instance = new SharedDefaults3();
   public static final CompositionContext defaultSpec = CompositionContext.defaultContext;
}
