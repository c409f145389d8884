/*
 * Watches the shared image collection for changes and, when the newest image looks like a fresh
 * screenshot, hands its content URI to a listener on the main thread. start registers a
 * ContentObserver whose change callbacks post queryLatestScreenshot to the main looper. That query
 * reads only the newest row and runs three checks in order: age in seconds, screenshot keywords in
 * name or path, then a per-name debounce. The last match's name and time are kept between queries
 * for that debounce. stop unregisters the observer and drops the listener, so work already queued
 * does nothing.
 */
package com.obvato.timelandapp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

/**
 * 截屏监听工具类
 *
 * 监听 MediaStore 图片库变化，收到通知后查询最新一张图片：
 * - 添加时间在 5 秒内
 * - 文件名或路径含截屏关键词
 * - 同名文件 3 秒内只回调一次
 * 满足条件时在主线程回调图片的 content URI。
 */
public class ScreenshotDetector {

    private static final String TAG = "ScreenshotDetector";

    // 防抖：3 秒内不重复回调同一文件
    private static final long DEBOUNCE_MS       = 3000;
    // 截屏文件时间戳新鲜度：5 秒内
    private static final long FRESHNESS_THRESHOLD_S = 5;

    /**
     * Set in start and not cleared by stop, so after stop the query's early return depends on
     * listener being null.
     */
    private ContentResolver    contentResolver;
    private ContentObserver    contentObserver;
    private OnScreenshotListener listener;
    /**
     * Guards start against registering a second observer; stop clears it so start can be called
     * again.
     */
    private boolean            running;

    /** 上次回调时的文件名（用于防抖） */
    private String lastMatchedName;
    /**
     * Milliseconds from currentTimeMillis, only meaningful together with lastMatchedName.
     */
    private long   lastCallbackTime;

    // ── 截屏回调接口 ──────────────────────────────────────────────────

    public interface OnScreenshotListener {
        void onScreenshotTaken(String imageUri);
    }

    // ── 公开 API ─────────────────────────────────────────────────────

    public boolean isRunning() { return running; }

    /**
     * 开始监听截屏
     */
    public void start(Context context, OnScreenshotListener listener) {
        // A second start while running is ignored, so the first listener stays in place.
        if (running) return;
        this.listener          = listener;
        // The resolver is taken from the application context rather than from the context passed
        // in.
        this.contentResolver   = context.getApplicationContext().getContentResolver();

        // 变化通知在主线程处理
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The observer is built with the main-thread handler, so onChange already runs on the main
        // thread; the extra post only queues the query behind pending main-thread work.
        contentObserver = new ContentObserver(mainHandler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                // 投递到主线程后再查询
                mainHandler.post(() -> queryLatestScreenshot());
            }
        };

        // With notifyForDescendants true, changes reported on item URIs beneath the collection,
        // not only on the collection URI itself, trigger onChange.
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,   // true：同时监听后代 URI
                contentObserver);

        // Set only after registration returns, so if registration throws, start can be tried
        // again.
        this.running           = true;
    }

    /**
     * 停止监听
     */
    public void stop() {
        running = false;
        if (contentResolver != null && contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
        // Clearing the listener makes any query or callback already posted to the main thread
        // return without reporting.
        listener = null;
    }

    // ── 核心查询逻辑 ─────────────────────────────────────────────────

    /**
     * ContentObserver.onChange() 被触发后在主线程执行的查询
     *
     * 策略：取最新添加的一张图片，若足够新且文件名或路径含截屏关键词，
     * 并且不在防抖窗口内，则触发回调。
     */
    private void queryLatestScreenshot() {
        // Returns quietly after stop, since stop nulls the listener.
        if (listener == null || contentResolver == null) return;

        Cursor cursor = null;
        try {
            Uri rootUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            // 新鲜度过滤：5 秒内的文件才认为是当前截屏
            long freshnessWindow  = FRESHNESS_THRESHOLD_S;

            // Android 10+ 用 RELATIVE_PATH，旧版用 DATA
            String[] projection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.RELATIVE_PATH,
                    MediaStore.Images.Media.DATE_ADDED
            }
                    : new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED
            };

            // 按 DATE_ADDED DESC 排序，取最新一张
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

            // No selection is passed, so the whole collection is sorted and only the first row is
            // read.
            cursor = contentResolver.query(
                    rootUri,
                    projection,
                    null,   // 不加 DATE_ADDED 过滤，新鲜度在下面判断
                    null,
                    sortOrder);

            // An empty collection or a null cursor ends the query with no callback.
            if (cursor == null || !cursor.moveToFirst()) return;

            // ── 第一步：用新鲜度过滤 ─────────────────────────────────
            int dateAddedCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            // A missing DATE_ADDED column yields 0, which the age check below rejects as far older
            // than five seconds.
            long addedTimeSec = dateAddedCol >= 0 ? cursor.getLong(dateAddedCol) : 0;
            // DATE_ADDED is in seconds, so the clock is divided by 1000 first; e.g. now 1000 s and
            // added 995 s gives 5, which passes, while added 994 s gives 6 and is skipped.
            if (System.currentTimeMillis() / 1000 - addedTimeSec > freshnessWindow) {
                // 文件不够新，跳过
                return;
            }

            // ── 第二步：按文件名判断是否截屏 ─────────────────────────
            int nameCol = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            String displayName = nameCol >= 0 ? cursor.getString(nameCol) : "";
            if (displayName == null) displayName = "";

            String dataOrPath = "";
            // This branch must match the projection chosen above: RELATIVE_PATH on Android 10 and
            // later, DATA before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                int relCol = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH);
                if (relCol >= 0) dataOrPath = cursor.getString(relCol);
            } else {
                int dataCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataCol >= 0) dataOrPath = cursor.getString(dataCol);
            }
            // Either column can hold null; replacing it with an empty string keeps the
            // concatenation below from inserting the text "null".
            if (dataOrPath == null) dataOrPath = "";

            // Name and path are joined and lower-cased once, so a keyword in either counts and the
            // English keywords match any capitalisation.
            String combined = (displayName + " " + dataOrPath).toLowerCase();
            boolean isScreenshot =
                    combined.contains("screenshot")  ||
                            combined.contains("screen_shot") ||
                            combined.contains("screen shot") ||
                            combined.contains("截屏")         ||
                            combined.contains("截图")         ||
                            combined.contains("screenshots");

            if (!isScreenshot) return;  // 非截屏图片跳过

            // ── 第三步：防抖（同名 3 秒内只回调一次）────────────────
            long now = System.currentTimeMillis();
            // The debounce key is the display name only: a different name passes at once, while
            // the same name repeated 2000 ms later is dropped and one at 3500 ms is reported.
            // lastMatchedName starts null, so the first match always passes.
            if (displayName.equals(lastMatchedName)
                    && (now - lastCallbackTime) < DEBOUNCE_MS) {
                // 防抖：3 秒内重复触发
                return;
            }
            // Recorded before the callback is posted, so a repeat notification inside the window
            // is suppressed even if the listener has not run yet.
            lastMatchedName  = displayName;
            lastCallbackTime = now;

            // ── 触发回调 ──────────────────────────────────────────────
            int idCol  = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            // A missing _ID column gives 0, producing a URI that ends in /0.
            long newId = idCol >= 0 ? cursor.getLong(idCol) : 0;
            Uri   contentUri  = Uri.withAppendedPath(rootUri, String.valueOf(newId));
            String imageUriStr = contentUri.toString();

            // The listener runs in a later main-thread message, after the finally block has closed
            // the cursor.
            new Handler(Looper.getMainLooper()).post(
                    () -> notifyScreenshotTaken(imageUriStr));

        } catch (SecurityException e) {
            // Reading the collection without media permission surfaces here; the change is logged
            // and ignored.
            Log.w(TAG, "No permission to query MediaStore: " + e.getMessage());
        } catch (Exception e) {
            Log.w(TAG, "Error querying screenshot: " + e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
    }


    private void notifyScreenshotTaken(String imagePath) {
        // The null check covers stop being called between posting and running.
        if (listener != null) listener.onScreenshotTaken(imagePath);
    }
}
