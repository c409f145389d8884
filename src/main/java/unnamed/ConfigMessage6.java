/*
 * A message type backed by a shared default INSTANCE, which the static block creates and registers
 * through uib.d. Its single method i answers a numbered request with one of: the memoized
 * initialization byte, a schema object, a fresh empty message, a factory over INSTANCE, or
 * INSTANCE itself. Any other number instead records whether the second argument was null.
 */
package unnamed;

public final class ConfigMessage6 extends uib {
    private static final ConfigMessage6 INSTANCE;
    private int corner_;
    private int width_;
    private int type_;
    private boolean zoomEnabled_;
    private WebviewConfig webview_;
    private WindowConfig window_;
    private DataConfig data_;
    private ImageConfig image_;
    /**
     * Starts at 2 in the constructor and becomes 0 or 1 only through the default branch of i.
     */
    private byte memoizedIsInitialized;
    private ProtoList primaryColor_;
    private ProtoList secondaryColor_;
    private ProtoList surfaceColor_;
    private ProtoList textColorRole_;
    private ProtoList pressedColor_;
    private ProtoList focusColor_;
    private ProtoList disabledColor_;
    private ProtoList selectedColor_;
    private ProtoList borderColorRole_;
    private String titleText_;
    private String bodyText_;
    private ProtoList errorColor_;

    private ConfigMessage6() {
        memoizedIsInitialized = 2;
        // All repeated fields share the one EMPTY list and both strings start empty, so a new
        // message holds no data.
        ProtoList empty = ProtoDefaults.EMPTY;
        primaryColor_ = empty;
        secondaryColor_ = empty;
        surfaceColor_ = empty;
        textColorRole_ = empty;
        pressedColor_ = empty;
        focusColor_ = empty;
        disabledColor_ = empty;
        selectedColor_ = empty;
        borderColorRole_ = empty;
        titleText_ = "";
        bodyText_ = "";
        errorColor_ = empty;
    }

    @Override
    public final Object i(int i, uib generatedMessage) {
        // Cases are keyed on i - 1. Request 1 reads the byte, requests 3 to 6 map to cases 2 to 5,
        // and request 2 falls to the default.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new rjb(INSTANCE, "", new Object[]{"", "", ContentConfig.class, "", BorderConfig.class, "", ShadowConfig.class, "", "", BackgroundConfig.class, "",
                        "", "", "", "", PositionConfig.class, "", "", "", "", "", "", "", "",
                        "", FontConfig.class});
            case 3:
                return new ConfigMessage6();
            case 4:
                return new MessageDefaultFactory(INSTANCE);
            case 5:
                return INSTANCE;
            default:
                this.memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ConfigMessage6 configMessage6 = new ConfigMessage6();
        INSTANCE = configMessage6;
        uib.d(ConfigMessage6.class, configMessage6);
    }
}
