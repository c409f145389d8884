package unnamed;

/**
 * A reflected callable (kotlin.reflect.KCallable) as the app's references use it: only as the type
 * of what a reference resolves to.
 */
public interface KPropertyReflection {
}
