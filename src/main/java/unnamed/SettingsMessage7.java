/*
 * A message class with a shared default instance, registered once in the static block; i answers
 * framework requests by number.
 */
package unnamed;

public final class SettingsMessage7 extends uib {

    private static final SettingsMessage7 zbb = new SettingsMessage7();
    private int zbd;
    private DisplaySettings zbf;
    private float zbg;
    private int zbh;
    private boolean zbi;
    private boolean zbj;
    private ProtoList zbe;


    public SettingsMessage7() {
        super();
        // The list field starts as the shared empty default from ProtoDefaults, never null.
        this.zbe = ProtoDefaults.d;
    }

    static {
        uib.d(SettingsMessage7.class, zbb);
        ProtoDefaultMessage3 containingDefault = ProtoDefaultMessage3.getDefaultInstance();
        WireType type = WireType.INT32;
        if (containingDefault == null) {
            Preconditions2.h("Null containingTypeDefaultInstance");
        }
    }

    @Override
    public final Object i(int method, uib arg) {
        // Requests are numbered from 1. 1 gives the initialization byte 1, 3 builds the field
        // description from the default instance, 4 makes a new instance, 5 wraps the default, 6
        // returns it, and 2 and unknown numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", DisplaySettings.class, "", "", "", "", "", ValueVerifiers.o};
                return new rjb(zbb, "", objects);
            }
            case 3:
                return new SettingsMessage7();
            case 4:
                return new WrappedCallbackBase(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
