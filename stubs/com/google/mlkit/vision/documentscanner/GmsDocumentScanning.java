package com.google.mlkit.vision.documentscanner;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's document scanning entry point (a vendor SDK that no registry serves).
 * The stand-in scanner screen acts as a user who cancels, unless a test has handed it pages with
 * {@link #handPages}: then it returns those pages (up to the page limit) once.
 */
public final class GmsDocumentScanning {

    static final List<Uri> handedPages = new ArrayList<>();

    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }

    /** The pages the next scan returns, as a user who scans them would. */
    public static synchronized void handPages(Uri... pages) {
        handedPages.clear();
        for (Uri page : pages) {
            handedPages.add(page);
        }
    }

    static synchronized List<Uri> takePages(int limit) {
        List<Uri> pages = new ArrayList<>(handedPages.subList(0, Math.min(limit, handedPages.size())));
        handedPages.clear();
        return pages;
    }
}
