package com.lanrovio.ycbtsdk;

/**
 * Stand-in for the watch vendor SDK's constants (not served by any registry): the keys of the
 * functions a watch may support, as `YCBTClient.isSupportFunction` takes them. The app reads them
 * by name; each key's value here is its name (the vendor's strings are not known).
 */
public final class Constants {
    public static final class FunctionConstant {
        public static final String ISHASSTEPCOUNT = "ISHASSTEPCOUNT";
        public static final String ISHASSLEEP = "ISHASSLEEP";
        public static final String ISHASHEARTRATE = "ISHASHEARTRATE";
        public static final String ISHASBLOOD = "ISHASBLOOD";
        public static final String ISHASBLOODOXYGEN = "ISHASBLOODOXYGEN";
        public static final String ISHASRESPIRATORYRATE = "ISHASRESPIRATORYRATE";
        public static final String ISHASTEMP = "ISHASTEMP";
        public static final String ISHASHRV = "ISHASHRV";
        public static final String ISHASCVRR = "ISHASCVRR";
        public static final String ISHASBLOODSUGAR = "ISHASBLOODSUGAR";
        public static final String ISHASURICACIDMEASUREMENT = "ISHASURICACIDMEASUREMENT";
        public static final String ISHASBLOODKETONEMEASUREMENT = "ISHASBLOODKETONEMEASUREMENT";
        public static final String ISHASIMPRECISEBLOODFAT = "ISHASIMPRECISEBLOODFAT";
        public static final String ISHASECGHISTORYUPLOAD = "ISHASECGHISTORYUPLOAD";

        private FunctionConstant() {
        }
    }

    private Constants() {
    }
}
