package com.obvato.timelandapp.ui.medicine;

/** The scan screen's intent extras, as MedicineScanActivity reads them. */
public final class Constants {

    public static final String EXTRA_SCAN_PURPOSE = "scan_purpose";
    public static final String EXTRA_SCAN_IMAGE_MODE = "image_context";
    public static final String EXTRA_SCAN_USE_PROFILE = "use_profile";
    public static final String EXTRA_SCAN_SYMPTOM_CONTEXT = "symptom_context";
    public static final String EXTRA_SCAN_OTHER_MEDICINES = "other_medicines";
    public static final String EXTRA_SCAN_POPULATION_INFO = "population_info";

    private Constants() {
    }
}
