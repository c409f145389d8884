package unnamed;

import kotlin.reflect.KClass;

/**
 * Answers the wrapped platform object of the asked type, or null when it holds none of that type
 * (CameraOutputConfig answers its OutputConfiguration).
 */
public interface Transformer {
    Object transform(KClass type);
}
