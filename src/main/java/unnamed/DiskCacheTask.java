/*
 * Runs one of three app-level actions on a single argument, chosen by kind. Kind 0 builds a
 * StateHolder4 from app dependencies and the given callback. Kind 1 clears one report's images
 * from the shared image cache and cancels its retest reminders. Any other kind deletes a video
 * report by id.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DiskCacheTask implements SuspendFunction1 {

    public final AppContainer app;
    public final int kind;

    public DiskCacheTask(AppContainer app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        AppContainer app = this.app;
        switch (kind) {
            case 0:
                Function3 onConfirm = (Function3) object;

                return new StateHolder4(
                        new Dispatcher(
                                app,
                                null,
                                2),
                        app.getAuthRepository(),
                        new WatchSettingsSender(3),
                        app.zeroHolder,
                        onConfirm);
            // The cache is optional. When it is absent, only the reminder cancel below runs.
            case 1:
                String code = (String) object;
                ImageCache cache = PhotoShareRenderer.imageCache;
                if (cache != null) {
                    synchronized (cache) {
                        // Cache keys are the SHA-256 hex of the report code, so the counter and
                        // the file match below both use this hash.
                        String sanitized = ImageCache.sha256Hex(code);

                        LinkedHashMap map = (LinkedHashMap) cache.lruMap;
                        Long count = (Long) map.get(sanitized);
                        // Increments the hit counter for this key, starting from 0. A first access
                        // stores 1.
                        map.put(sanitized, (count != null ? count : 0) + 1);

                        // listFiles returns null when the directory cannot be listed, and then no
                        // file is deleted.
                        File[] files = ((File) cache.directory).listFiles();
                        if (files != null) {
                            ArrayList targets = new ArrayList();
                            for (File file : files) {
                                String fileName = file.getName();
                                // A file matches when its name, passed through Strings.a0 with a
                                // '-' separator and then CollectionUtils.R, equals the hash.
                                if (Objects2.nullSafeEquals(CollectionUtils.R(1, Strings.a0(fileName, new char[]{'-'}, 6)), sanitized)) {
                                    targets.add(file);
                                }
                            }
                            int size = targets.size();
                            for (int i = 0; i < size; i++) {
                                cache.deleteFile((File) targets.get(i));
                            }
                        }
                    }
                }
                // Runs whether or not the cache exists, so reminders are cancelled even without an
                // image cache.
                PhotoRetestReminders.INSTANCE.cancelForReport(app.applicationContext, code);
                return Unit.INSTANCE;
            default:
                String id = (String) object;
                VideoReportRepository repository = app.getVideoReportRepository();
                repository.delete(id);
                return Unit.INSTANCE;
        }
    }
}
