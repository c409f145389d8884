package com.obvato.timelandapp.ui.medicine;

/** The scan screen's intent extras, as MedicineScanActivity reads them. */
public final class Constants {

    public static final String EXTRA_SCAN_PURPOSE = "scan_purpose";
    public static final String EXTRA_SCAN_IMAGE_MODE = "image_context";
    public static final String EXTRA_SCAN_USE_PROFILE = "use_profile";

    private Constants() {
    }
}
