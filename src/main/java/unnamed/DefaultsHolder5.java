/*
 * Exposes RecordHelper.KIND_3 as a shared default configuration constant.
 */
package unnamed;

public interface DefaultsHolder5 {
    RecordHelper DEFAULT_CONFIG = RecordHelper.KIND_3;
}
