/*
 * A four-argument function type that also acts as an ActionDelegate2.
 */
package unnamed;

public interface QuadFunction extends ActionDelegate2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
