package common;

/** {@link tasks.DoseLogSaveTask}, under the name its callers import. */
public class DoseLogSaveTask extends tasks.DoseLogSaveTask {

    public DoseLogSaveTask(Object target, int index, Object arg) {
        super(target, index, arg);
    }
}
