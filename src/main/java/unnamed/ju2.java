/*
 * Fetches typefaces from font providers synchronously, caching successes under a caller-supplied
 * key and reporting failures as numeric codes in a FontResult. buildCacheKey formats such keys
 * from entry ids and a style. The class also holds a shared single-thread executor, a font lock
 * and a loading queue.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ju2 {
    public static final Producer typefaceCache = new Producer(16);
    public static final ThreadPoolExecutor executor;

    static {
        final PriorityThreadFactory threadFactory = new PriorityThreadFactory(1);
        // Runs at most one worker thread. Because core threads may time out, the worker ends after
        // 10 seconds idle, and queued tasks wait in an unbounded deque.
        final ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        // 유휴 시 코어 스레드도 종료
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static final Object fontLock = new Object();
    public static final LoadingQueue loadingQueue = new LoadingQueue(0);

    public static String buildCacheKey(final int style, final List fontProviderCerts) {
        // Entries are written as id-style and joined by semicolons. For example, ids a and b with
        // style 1 give a-1;b-1.
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fontProviderCerts.size(); ++i) {
            sb.append(((FontEntry) fontProviderCerts.get(i)).id);
            sb.append("-");
            sb.append(style);
            if (i < fontProviderCerts.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static FontResult fetchTypeface(final String key, final Context context, final List fontProviderCerts, final int style) {
        final Producer cache = typefaceCache;
        Trace.beginSection(lsb.m("getFontSync"));
        try {
            // A cache hit returns at once and skips the provider query.
            final Typeface cached = (Typeface) cache.invoke(key);
            if (cached != null) {
                return new FontResult(cached);
            }
            ResultContinuation17 query;
            try {
                query = du2.a(context, fontProviderCerts);
            } catch (final PackageManager.NameNotFoundException unused) {
                // A package that cannot be found ends the fetch with code -1.
                return new FontResult(-1);
            }
            final List fonts = query.fontSets;
            final int queryStatus = query.status;
            int code;
            // Status 0 checks only the first font set, and a null or empty set gives 1. Status 1
            // gives -2 and any other status gives -3. Example: entry codes 0, -5, 2 stop at -5 and
            // give -3, while 0, 0 give 0 and building proceeds.
            if (queryStatus == 0) {
                final yu2[] infos = (yu2[]) fonts.get(0);
                if (infos == null || infos.length == 0) {
                    code = 1;
                } else {
                    code = 0;
                    for (final yu2 info : infos) {
                        final int resultCode = info.e;
                        if (resultCode != 0) {
                            // 첫 실패 코드를 쓰되 음수는 -3 으로 통일
                            code = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                }
            } else if (queryStatus == 1) {
                code = -2;
            } else {
                code = -3;
            }
            if (code != 0) {
                return new FontResult(code);
            }
            Typeface typeface;
            // When there is more than one font set, the fallback builder is used only on API 29
            // and above. Otherwise only the first set is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                final ComplaintScreens compat = gn9.a;
                Trace.beginSection(lsb.m("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = gn9.a.createFromFontInfoWithFallback(context, fonts, style);
                } finally {
                    Trace.endSection();
                }
            } else {
                final yu2[] fonts2 = (yu2[]) fonts.get(0);
                final ComplaintScreens compat2 = gn9.a;
                Trace.beginSection(lsb.m("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = gn9.a.createFromFontInfos(context, fonts2, style);
                } finally {
                    Trace.endSection();
                }
            }
            if (typeface != null) {
                // Only successes are cached. A null typeface returns -3, and a later call will
                // query again.
                cache.put(key, typeface);
                return new FontResult(typeface);
            }
            return new FontResult(-3);
        } finally {
            // Closes the getFontSync section on every path, including the early returns.
            Trace.endSection();
        }
    }
}
