/*
 * Message class with three int fields, where the constructor sets pageSize_ to 1 and retryCount_
 * to 5. A shared default instance is created when the class loads and registered through uib.d.
 * The dispatch method i answers numbered requests from uib with a marker byte, schema data, a new
 * instance, a wrapper, or the default instance.
 */
package unnamed;

public final class ProfileMessage2 extends uib {
    private static final ProfileMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int pageSize_;
    private int retryCount_;

    static {
        ProfileMessage2 instance = new ProfileMessage2();
        DEFAULT_INSTANCE = instance;
        uib.d(ProfileMessage2.class, instance);
    }

    public ProfileMessage2() {
        // Each new instance, including the default one, starts with these two values; bitField0_
        // stays 0.
        this.pageSize_ = 1;
        this.retryCount_ = 5;
    }

    @Override  // unnamed.uib
    public final Object i(int methodToInvoke, uib arg) {
        // Requests are numbered from 1, hence the subtraction. Request 1 returns the byte 1, 3
        // returns schema data for the default instance, 4 a new instance, 5 a
        // ProtoDefaultInstanceWrapper and 6 the shared default. Request 2 and any other number
        // return null.
        switch(methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.VERIFIER, ""};
                ProfileMessage2 defaultInstance = ProfileMessage2.DEFAULT_INSTANCE;
                return new rjb(defaultInstance, "", objects);
            }
            case 3: {
                return new ProfileMessage2();
            }
            case 4: {
                return new ProtoDefaultInstanceWrapper(ProfileMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProfileMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
