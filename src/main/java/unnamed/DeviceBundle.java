/*
 * Groups an ActivityContext, a PhoneAuthManager and a RouteLambda into one object whose public
 * final fields are set once by the constructor.
 */
package unnamed;

public final class DeviceBundle {

    public final ActivityContext profile;

    public final PhoneAuthManager source;

    public final RouteLambda config;

    public DeviceBundle(ActivityContext profile, PhoneAuthManager source, RouteLambda config) {
        this.profile = profile;
        this.source = source;
        this.config = config;
    }
}
