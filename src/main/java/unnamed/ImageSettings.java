package unnamed;

public final class ImageSettings extends uib {
    private static final ImageSettings DEFAULT_INSTANCE;
    private int bits;
    private float scale;
    private int mode = 3;
    private float threshold = 100000.0f;

    static {
        ImageSettings rasterizable2PageImageSettings = new ImageSettings();
        DEFAULT_INSTANCE = rasterizable2PageImageSettings;
        uib.d(ImageSettings.class, rasterizable2PageImageSettings);
    }

    @Override
    public final Object i(int i, uib other) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(b);
            case 1:
            default:
                return null;
            case 2:
                return new rjb(DEFAULT_INSTANCE, "", new Object[]{"", "", ImageModeVerifier.INSTANCE, "", ""});
            case 3:
                return new ImageSettings();
            case 4:
                return new ProtoDefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
