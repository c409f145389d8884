package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's scan result (a vendor SDK that no registry serves): the pages that the
 * stand-in scanner screen put in its result intent.
 */
public final class GmsDocumentScanningResult {

    private final List<Page> pages;

    private GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    /** The result in the scanner screen's result intent, or null when it holds none. */
    public static GmsDocumentScanningResult fromActivityResultIntent(Intent data) {
        if (data == null) return null;
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(GmsDocumentScannerActivity.EXTRA_PAGES);
        if (uris == null) return null;
        List<Page> pages = new ArrayList<>();
        for (Uri uri : uris) {
            pages.add(new Page(uri));
        }
        return new GmsDocumentScanningResult(pages);
    }

    public List<Page> getPages() {
        return pages;
    }

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
