package unnamed;

import kotlin.jvm.functions.Function2;

/** The node updater (ComposeNodeSetter) under the runtime's name: set and setImpl set a node's property, update is the updater step. */
public class Updater extends ComposeNodeSetter {
    public static void setImpl(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static Composer update(Composer composer) {
        return composer;
    }
}
