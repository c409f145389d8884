package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's scanner screen (a vendor SDK that no registry serves): it has no camera,
 * so it ends at once, cancelled, or with the pages a test handed to
 * {@link GmsDocumentScanning#handPages}.
 */
public class GmsDocumentScannerActivity extends Activity {

    static final String EXTRA_PAGE_LIMIT = "page_limit";
    static final String EXTRA_PAGES = "com.google.mlkit.vision.documentscanner.PAGES";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Uri> pages = GmsDocumentScanning.takePages(
                getIntent().getIntExtra(EXTRA_PAGE_LIMIT, Integer.MAX_VALUE));
        if (pages.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_PAGES, new ArrayList<>(pages)));
        }
        finish();
    }
}
