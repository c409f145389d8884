/*
 * Holds one static flag state shared by all callers, created at class initialisation with
 * Boolean.FALSE.
 */
package unnamed;

public abstract class SharedFlags {

    public static final MutableLiveValue sharedFlag = StateFactory.create(Boolean.FALSE);
}
