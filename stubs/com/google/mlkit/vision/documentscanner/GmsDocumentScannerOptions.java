package com.google.mlkit.vision.documentscanner;

/**
 * Stand-in for ML Kit's document scanner options (a vendor SDK that no registry serves): the
 * settings the screens pass, kept for the stand-in scanner screen.
 */
public final class GmsDocumentScannerOptions {

    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int SCANNER_MODE_FULL = 1;

    final boolean galleryImportAllowed;
    final int pageLimit;
    final int[] resultFormats;
    final int scannerMode;

    private GmsDocumentScannerOptions(Builder builder) {
        galleryImportAllowed = builder.galleryImportAllowed;
        pageLimit = builder.pageLimit;
        resultFormats = builder.resultFormats;
        scannerMode = builder.scannerMode;
    }

    public static final class Builder {
        private boolean galleryImportAllowed;
        private int pageLimit = Integer.MAX_VALUE;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};
        private int scannerMode = SCANNER_MODE_FULL;

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public Builder setPageLimit(int limit) {
            pageLimit = limit;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            int[] formats = new int[more.length + 1];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            resultFormats = formats;
            return this;
        }

        public Builder setScannerMode(int mode) {
            scannerMode = mode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
