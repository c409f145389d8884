/*
 * Keeps one identifier per installation in shared preferences: the first call generates a random
 * UUID and stores it, and later calls return the stored string. The static COMPONENT describes how
 * the class is built from its dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlSdkInstanceId {
    public static final ComponentSpec COMPONENT;
    public final Context context;

    // Registers this class as a component built from its two required dependencies.
    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(MlSdkInstanceId.class);
        builder.add(new DependencySpec(MlKitEnvironment.class, 1, 0));
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new IndexedFactory(9);
        COMPONENT = builder.build();
    }

    public MlSdkInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Being synchronized, two concurrent first calls on one instance cannot each generate and
     * store a different UUID. apply writes to disk later, but it updates the in-memory preferences
     * at once, so the next call reads the new value.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String string2 = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
        return string2;
    }
}
