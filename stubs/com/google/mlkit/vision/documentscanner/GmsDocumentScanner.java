package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for ML Kit's document scanner client (a vendor SDK that no registry serves): its start
 * intent opens the stand-in scanner screen ({@link GmsDocumentScannerActivity}).
 */
public final class GmsDocumentScanner {

    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Intent intent = new Intent(activity, GmsDocumentScannerActivity.class)
                .putExtra(GmsDocumentScannerActivity.EXTRA_PAGE_LIMIT, options.pageLimit);
        PendingIntent pending = PendingIntent.getActivity(activity, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return Task.forResult(pending.getIntentSender());
    }
}
