/*
 * Downloads an app update APK through the system DownloadManager, optionally checks its hash, and
 * hands it to the package installer. startDownload stores the expected hash and the download id,
 * enqueues the request and then registers a completion receiver. For the matching id, that
 * receiver calls onDownloadComplete, which resolves the file URI, verifies it and calls
 * installApk. If the app may not install unknown packages, the URI is parked in pendingInstallUri,
 * and onResume retries once the permission is granted. Every outcome is reported to the Callback,
 * and release unregisters the receiver.
 */
package com.obvato.timelandapp.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;

import java.io.InputStream;
import java.security.MessageDigest;

public class AppUpdateInstallManager {

    /**
     * Events reported back to the host: download, status and checksum problems go to
     * onDownloadFailed, while a missing file URI or an installer launch error goes to
     * onInstallFailed.
     */
    public interface Callback {
        void onDownloadStarted();

        void onDownloadFailed();

        void onInstallPermissionRequired(Runnable openSettingsAction);

        void onInstallFailed();
    }

    private final Activity activity;
    private final Callback callback;

    /**
     * -1 means nothing has been enqueued; the receiver compares broadcast ids against this value,
     * so it must be set before the receiver is registered.
     */
    private long downloadId = -1L;
    /**
     * Set only while waiting for the unknown-sources permission; onResume consumes it.
     */
    private Uri pendingInstallUri;
    /**
     * Hash string from the version response, read when the download completes; null or blank skips
     * verification.
     */
    @Nullable
    private String pendingExpectedMd5;
    @Nullable
    private BroadcastReceiver downloadReceiver;

    public AppUpdateInstallManager(@NonNull Activity activity, @NonNull Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Before Android 8.0 there is no per-app install permission to check, so installing is treated
     * as allowed.
     */
    private boolean canInstallUnknownApps() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return activity.getPackageManager().canRequestPackageInstalls();
    }

    @Nullable
    private String computeFileDigest(@NonNull Uri uri, @NonNull String algorithm) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                md.update(buffer, 0, read);
            }
            return toHexLower(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private void installApk(@Nullable Uri apkUri) {
        if (apkUri == null) {
            callback.onInstallFailed();
            return;
        }

        // Without the permission the URI is kept and the host gets a Runnable that opens the
        // per-app settings screen; onResume later resumes the install.
        if (!canInstallUnknownApps()) {
            pendingInstallUri = apkUri;
            callback.onInstallPermissionRequired(this::openUnknownSourcesSettings);
            return;
        }

        pendingInstallUri = null;
        try {
            Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            install.setData(apkUri);
            // NEW_TASK lets the installer run in its own task, and the read grant lets it open a
            // content URI owned by the download provider.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(install);
        } catch (Exception e) {
            callback.onInstallFailed();
        }
    }

    /**
     * Runs from the receiver for the tracked id. It looks up the download row, requires
     * STATUS_SUCCESSFUL, resolves the file URI, verifies the checksum and only then installs. A
     * checksum mismatch is reported as a download failure, not an install failure.
     */
    private void onDownloadComplete() {
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            callback.onDownloadFailed();
            return;
        }

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        try (Cursor cursor = dm.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // A missing status column is treated as a failed download.
                int status = statusIndex >= 0 ? cursor.getInt(statusIndex) : DownloadManager.STATUS_FAILED;
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // The provider URI is preferred; the raw COLUMN_LOCAL_URI string is used only
                    // when it is null.
                    Uri apkUri = dm.getUriForDownloadedFile(downloadId);
                    if (apkUri == null) {
                        int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        if (uriIndex >= 0) {
                            String local = cursor.getString(uriIndex);
                            if (local != null) {
                                apkUri = Uri.parse(local);
                            }
                        }
                    }
                    if (apkUri == null) {
                        callback.onInstallFailed();
                        return;
                    }
                    if (!verifyDownloadedApkMd5(apkUri, pendingExpectedMd5)) {
                        callback.onDownloadFailed();
                        return;
                    }
                    installApk(apkUri);
                } else {
                    callback.onDownloadFailed();
                }
            } else {
                callback.onDownloadFailed();
            }
        } catch (Exception e) {
            callback.onDownloadFailed();
        }
    }

    private void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Unregisters any earlier receiver first, so repeated downloads leave just one receiver;
     * errors from unregistering an already removed receiver are ignored.
     */
    private void registerDownloadReceiver() {
        if (downloadReceiver != null) {
            try {
                activity.unregisterReceiver(downloadReceiver);
            } catch (Exception ignored) {
                // ignored
            }
        }

        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                // Completion broadcasts for other downloads are ignored.
                if (id == downloadId) {
                    onDownloadComplete();
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From Android 13, receivers must declare whether they are exported, so registration goes
        // through the helper on that path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformApiHelper.registerExportedReceiver(activity, downloadReceiver, filter);
        } else {
            activity.registerReceiver(downloadReceiver, filter);
        }
    }

    /**
     * Keeps only hex digits and lowercases them, so separators and spaces drop out: " 9F-3A "
     * becomes "9f3a". Null gives "".
     */
    private String normalizeHex(@Nullable String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F')) {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * Each byte gives two hex digits, high nibble first, and the mask strips sign extension: byte
     * 0xAB (-85) gives 'a' then 'b'.
     */
    private String toHexLower(@NonNull byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Returns true when no usable hash is supplied. After normalizing, 64 hex digits select
     * SHA-256 and 32 select MD5, and any other length skips the check and passes. Otherwise the
     * computed digest must equal the expected one, and a digest that cannot be computed fails.
     */
    private boolean verifyDownloadedApkMd5(@NonNull Uri apkUri, @Nullable String expectedFromServer) {
        if (expectedFromServer == null || expectedFromServer.trim().isEmpty()) {
            return true;
        }
        String expected = normalizeHex(expectedFromServer);
        if (expected.isEmpty()) {
            return true;
        }
        String algorithm = expected.length() == 64 ? "SHA-256" : "MD5";
        if (expected.length() != 32 && expected.length() != 64) {
            return true;
        }
        String actual = computeFileDigest(apkUri, algorithm);
        if (actual == null) {
            return false;
        }
        return expected.equalsIgnoreCase(actual);
    }

    /**
     * Requires a non-empty download URL. The APK goes to the public Downloads folder, named after
     * the latest version name, or "latest" when that is null; version 1.2.0 gives
     * ObvaToApp-1.2.0.apk.
     */
    public void startDownload(@Nullable AppVersionCheckResponse info) {
        if (info == null || info.getDownloadUrl() == null || info.getDownloadUrl().isEmpty()) {
            callback.onDownloadFailed();
            return;
        }

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getDownloadUrl()));
            String version = info.getLatestVersionName() != null ? info.getLatestVersionName() : "latest";
            String fileName = "ObvaToApp-" + version + ".apk";
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setTitle(activity.getString(R.string.update_download_title));
            request.setDescription(activity.getString(R.string.update_download_desc, version));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");

            DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm == null) {
                callback.onDownloadFailed();
                return;
            }
            // The expected hash and the id are stored before the receiver is registered, so a
            // completion broadcast always finds them.
            pendingExpectedMd5 = info.getMd5();
            downloadId = dm.enqueue(request);
            registerDownloadReceiver();
            callback.onDownloadStarted();
        } catch (Exception e) {
            callback.onDownloadFailed();
        }
    }

    /**
     * 从「允许安装」设置返回后调用。
     */
    public void onResume() {
        // Retries only when an install is parked and the permission is now granted; the field is
        // cleared first so each grant leads to a single install attempt.
        if (pendingInstallUri != null && canInstallUnknownApps()) {
            Uri uri = pendingInstallUri;
            pendingInstallUri = null;
            installApk(uri);
        }
    }

    /**
     * Unregisters the completion receiver, so a download finishing after this is not installed by
     * this instance.
     */
    public void release() {
        if (downloadReceiver != null) {
            try {
                activity.unregisterReceiver(downloadReceiver);
            } catch (Exception ignored) {
                // ignored
            }
            downloadReceiver = null;
        }
    }
}
