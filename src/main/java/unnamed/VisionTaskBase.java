/*
 * Base for tasks that own a TaskCore and an int handle, with close handing off to taskCore.close.
 * Loading the class registers DailyReadProto in the shared RegistryHolder map under a fixed
 * protobuf type name.
 */
package unnamed;

import com.google.mediapipe.tasks.core.TaskCore;
import java.util.HashMap;

public abstract class VisionTaskBase implements AutoCloseable {
    public final TaskCore taskCore;
    public final int handle;

    public VisionTaskBase(TaskCore core, int handle) {
        this.taskCore = core;
        this.handle = handle;
    }

    // Registers the proto type name, refusing a conflicting earlier registration.
    static {
        HashMap names = RegistryHolder.INSTANCE.names;
        // An existing registration under the same name is accepted and written again; only a
        // different name raises StatusException, which names both type names.
        if (names.containsKey(DailyReadProto.class) && !((String) names.get(DailyReadProto.class)).equals("mediapipe.NormalizedRect")) {
            throw new StatusException(6, "Protobuf type name: mediapipe.NormalizedRect conflicts with: " + (String) names.get(DailyReadProto.class));
        }
        names.put(DailyReadProto.class, "mediapipe.NormalizedRect");
    }

    @Override
    public final void close() {
        taskCore.close();
    }
}
