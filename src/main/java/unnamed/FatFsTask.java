package unnamed;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;

/**
 * FatFsTask
 *
 * Encapsulates a FAT file system operation task.
 * Holds an operation mode, result listener, and associated data.
 */
public final class FatFsTask implements Runnable {

    /** Mode of operation for this FAT file system task */
    public final int mode;

    /** Listener for operation result callbacks */
    public final OnFatFsOpResultListener listener;

    /** Data associated with the operation */
    public final byte[] data;

    /**
     * Constructs a new FatFsTask.
     *
     * @param listener Listener for operation result
     * @param data Data associated with the operation
     * @param mode Operation mode for the task
     */
    public FatFsTask(OnFatFsOpResultListener listener, byte[] data, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.data = data;
    }

    /**
     * Executes the configured file system operation.
     * Mode 0 calls FatFileSystem.a, every other mode calls FatFileSystem.b.
     */
    @Override
    public final void run() {
        int currentMode = this.mode;
        byte[] dataRef = this.data;
        OnFatFsOpResultListener listenerRef = this.listener;

        switch (currentMode) {
            case 0:
                FatFileSystem.a(listenerRef, dataRef);
                break;
            default:
                FatFileSystem.b(listenerRef, dataRef);
                break;
        }
    }
}
