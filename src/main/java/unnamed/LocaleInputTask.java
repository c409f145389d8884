/*
 * Runnable with two modes chosen by kind. Mode 0 calls an ImportTask and posts its result, or null
 * on failure, to a callback through a Handler. Mode 1 builds an input-image request from a
 * LocaleSource: it marks the pipeline stage on the notifier's record, picks a region, gathers the
 * system language tags into a process-wide cache on first use, fills an Applier and hands the
 * notifier to the source's listener.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleInputTask implements Runnable {
    /**
     * 1 for the request-building mode set by the three-argument constructor, 0 for the
     * import-and-post mode.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public LocaleInputTask(LocaleSource localeSource, ResultNotifier notifier, String tag) {
        this.kind = 1;
        this.first = localeSource;
        this.second = notifier;
        this.third = tag;
    }

    @Override
    public final void run() {
        Object object = null;
        switch (this.kind) {
            case 0:
                try {
                    object = ((ImportTask) this.first).call();
                } catch (Exception e) {
                    // A failed call is delivered as a null result.
                }
                // The result is posted wrapped as ResultDelivery opcode 6, so the callback runs on
                // the Handler's thread rather than the one running this task.
                ResultListener callback = (ResultListener) this.second;
                ((Handler) this.third).post(new ResultDelivery(6, callback, object));
                return;
            default:
                LocaleSource localeSource = (LocaleSource) this.first;
                ResultNotifier builder = (ResultNotifier) this.second;
                PipelineStage stage = PipelineStage.INPUT_IMAGE_CONSTRUCTION;
                String str = (String) this.third;
                // Marks the record held by the notifier with the INPUT_IMAGE_CONSTRUCTION stage
                // before the request is built.
                RedactedRecord buildResponse = (RedactedRecord) builder.listenerKey;
                buildResponse.tertiary = stage;
                ConfigSnapshot imageConfig = (ConfigSnapshot) buildResponse.secondary;
                String region;
                // The region falls back to "NA" when there is no config snapshot or its fourth
                // field is null or empty.
                if (imageConfig != null) {
                    region = imageConfig.fourth;
                    int level = LogLevels.defaultLevel;
                    if (region == null || region.isEmpty()) {
                        region = "NA";
                    }
                } else {
                    region = "NA";
                }
                Applier builder2 = new Applier(0);
                builder2.country = localeSource.country;
                builder2.language = localeSource.language;
                LocaleTagList localeList;
                // Holding the class lock lets only one thread build the cache; later callers reuse
                // the stored list.
                synchronized (LocaleSource.class) {
                    localeList = LocaleSource.cachedLocales;
                    if (localeList == null) {
                        // Collect the language tags of the system locales once and cache them.
                        LocaleListWrapper locales = LocaleListWrapper.wrap(Resources.getSystem().getConfiguration().getLocales());
                        // Grows like an ArrayList: starting at 4 slots, a full array becomes old
                        // plus half of old plus one, e.g. 4 to 7 to 11, and an overflowed negative
                        // capacity is clamped to Integer.MAX_VALUE.
                        Object[] tags = new Object[4];
                        int index = 0;
                        int count = 0;
                        while (index < locales.size()) {
                            Locale locale = locales.get(index);
                            LanguageTagStyle tagStyle = LanguageTags.DEFAULT_STYLE;
                            String tag = locale.toLanguageTag();
                            // Calling getClass makes a null tag throw before it is stored.
                            tag.getClass();
                            int newCount = count + 1;
                            int capacity = tags.length;
                            if (capacity < newCount) {
                                int newCapacity = capacity + (capacity >> 1) + 1;
                                if (newCapacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newCapacity);
                            }
                            tags[count] = tag;
                            index++;
                            count = newCount;
                        }
                        ListSupport listSupport = ListSupports.DEFAULT;
                        // With no system locales the shared EMPTY list is used instead of a new
                        // one.
                        if (count == 0) {
                            localeList = LocaleTagList.EMPTY;
                        } else {
                            localeList = new LocaleTagList(count, tags);
                        }
                        LocaleSource.cachedLocales = localeList;
                    }
                }
                builder2.localeList = localeList;
                builder2.flag = Boolean.TRUE;
                builder2.region = region;
                builder2.tag = str;
                // The script comes from the optional source when present, otherwise from reading
                // the fallback source.
                builder2.script = localeSource.optionalSource.isPresent() ? (String) localeSource.optionalSource.get() : localeSource.fallbackSource.read();
                builder2.limit = 10;
                builder2.extra = localeSource.flag;
                // The Applier is fully filled and attached to the notifier before the listener is
                // called, so the listener sees a complete request.
                builder.owner = builder2;
                localeSource.listener.accept(builder);
                return;
        }
    }

    /**
     * Leaves first, second and third null; kind 0 casts and uses them when run, so they must be
     * set before the task runs.
     */
    public LocaleInputTask() {
        this.kind = 0;
    }
}
