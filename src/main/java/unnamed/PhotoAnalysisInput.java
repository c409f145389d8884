/*
 * Immutable photo analysis request of sixteen settings, compared field by field and hashed over
 * every field. copy$default builds a modified copy where each set mask bit keeps the existing
 * value. The mask constructor fills in defaults for parameters whose bits are set before
 * delegating to the full constructor. toString hides the contents.
 */
package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class PhotoAnalysisInput {
    public final List photos;
    public final String prompt;
    public final boolean includeExif;
    public final boolean allowDetails;
    public final String timeZone;
    public final boolean forceRefresh;
    public final CaptureKind quality;
    public final List tags;
    public final String locale;
    public final boolean debugMode;
    public final String sessionId;
    public final int maxResults;
    public final boolean streaming;
    public final String modelVersion;
    public final boolean verbose;
    public final String mode;

    public PhotoAnalysisInput(final List photos, String prompt, boolean includeExif, boolean allowDetails, final String timeZone, boolean forceRefresh, final CaptureKind quality, List tags, String locale, boolean debugMode, String sessionId, int maxResults, boolean streaming, String modelVersion, boolean verbose, final String mode) {
        // prompt, timeZone, quality, tags and mode must be non-null, since getClass throws
        // NullPointerException otherwise; photos, locale, sessionId and modelVersion are not
        // checked in this constructor.
        prompt.getClass();
        timeZone.getClass();
        quality.getClass();
        tags.getClass();
        mode.getClass();

        this.photos = photos;
        this.prompt = prompt;
        this.includeExif = includeExif;
        this.allowDetails = allowDetails;
        this.timeZone = timeZone;
        this.forceRefresh = forceRefresh;
        this.quality = quality;
        this.tags = tags;
        this.locale = locale;
        this.debugMode = debugMode;
        this.sessionId = sessionId;
        this.maxResults = maxResults;
        this.streaming = streaming;
        this.modelVersion = modelVersion;
        this.verbose = verbose;
        this.mode = mode;
    }

    /**
     * Mask bits follow parameter position: 1 photos, 128 tags, 512 debugMode, 1024 sessionId, 8192
     * modelVersion and 16384 verbose. A set bit keeps this object's value and a clear bit takes
     * the argument, and fields with no parameter are always copied.
     */
    public static PhotoAnalysisInput copy$default(final PhotoAnalysisInput photoAnalysisInput, ArrayList bitmapList, List list, boolean debugMode, String sessionId, String modelVersion, boolean verbose, final int mask) {
        List photos;
        if ((mask & 1) != 0) {
            photos = photoAnalysisInput.photos;
        } else {
            photos = bitmapList;
        }
        String prompt = photoAnalysisInput.prompt;
        boolean includeExif = photoAnalysisInput.includeExif;
        boolean allowDetails = photoAnalysisInput.allowDetails;
        String timeZone = photoAnalysisInput.timeZone;
        boolean forceRefresh = photoAnalysisInput.forceRefresh;
        CaptureKind quality = photoAnalysisInput.quality;
        List tags;
        if ((mask & 128) != 0) {
            tags = photoAnalysisInput.tags;
        } else {
            tags = list;
        }
        String locale = photoAnalysisInput.locale;
        boolean debugMode2;
        if ((mask & 512) != 0) {
            debugMode2 = photoAnalysisInput.debugMode;
        } else {
            debugMode2 = debugMode;
        }
        String sessionId2;
        if ((mask & 1024) != 0) {
            sessionId2 = photoAnalysisInput.sessionId;
        } else {
            sessionId2 = sessionId;
        }
        int maxResults = photoAnalysisInput.maxResults;
        boolean streaming;
        if ((mask & 4096) != 0) {
            streaming = photoAnalysisInput.streaming;
        } else {
            // There is no streaming parameter, so a clear 4096 bit forces streaming to true. For
            // example, mask 129 keeps photos and tags, takes debugMode, sessionId, modelVersion
            // and verbose from the arguments, and turns streaming on.
            streaming = true;
        }
        String modelVersion2;
        if ((mask & 8192) != 0) {
            modelVersion2 = photoAnalysisInput.modelVersion;
        } else {
            modelVersion2 = modelVersion;
        }
        boolean verbose2;
        if ((mask & 16384) != 0) {
            verbose2 = photoAnalysisInput.verbose;
        } else {
            verbose2 = verbose;
        }
        String mode = photoAnalysisInput.mode;
        // photos and modelVersion are checked here too, so a clear 8192 bit with a null
        // modelVersion argument throws NullPointerException.
        photos.getClass();
        prompt.getClass();
        timeZone.getClass();
        quality.getClass();
        tags.getClass();
        modelVersion2.getClass();
        mode.getClass();
        return new PhotoAnalysisInput(photos, prompt, includeExif, allowDetails, timeZone, forceRefresh, quality, tags, locale, debugMode2, sessionId2, maxResults, streaming, modelVersion2, verbose2, mode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoAnalysisInput)) {
            return false;
        }
        final PhotoAnalysisInput photoAnalysisInput = (PhotoAnalysisInput) obj;
        // All sixteen fields are compared in declaration order, and quality is compared by
        // reference.
        if (!LangUtils.areEqual(this.photos, photoAnalysisInput.photos)) {
            return false;
        }
        if (!LangUtils.areEqual(this.prompt, photoAnalysisInput.prompt)) {
            return false;
        }
        if (this.includeExif != photoAnalysisInput.includeExif) {
            return false;
        }
        if (this.allowDetails != photoAnalysisInput.allowDetails) {
            return false;
        }
        if (!LangUtils.areEqual(this.timeZone, photoAnalysisInput.timeZone)) {
            return false;
        }
        if (this.forceRefresh != photoAnalysisInput.forceRefresh) {
            return false;
        }
        if (this.quality != photoAnalysisInput.quality) {
            return false;
        }
        if (!LangUtils.areEqual(this.tags, photoAnalysisInput.tags)) {
            return false;
        }
        if (!LangUtils.areEqual(this.locale, photoAnalysisInput.locale)) {
            return false;
        }
        if (this.debugMode != photoAnalysisInput.debugMode) {
            return false;
        }
        if (!LangUtils.areEqual(this.sessionId, photoAnalysisInput.sessionId)) {
            return false;
        }
        if (this.maxResults != photoAnalysisInput.maxResults) {
            return false;
        }
        if (this.streaming != photoAnalysisInput.streaming) {
            return false;
        }
        if (!LangUtils.areEqual(this.modelVersion, photoAnalysisInput.modelVersion)) {
            return false;
        }
        if (this.verbose != photoAnalysisInput.verbose) {
            return false;
        }
        if (!LangUtils.areEqual(this.mode, photoAnalysisInput.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds each field in declaration order with multiplier 31, matching the fields
        // used by equals so equal objects hash alike. locale and sessionId count as 0 when null,
        // while photos, quality and mode are dereferenced directly and must be non-null.
        final int head = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(this.photos.hashCode() * 31, 31, this.prompt), 31, this.includeExif), 31, this.allowDetails), 31, this.timeZone), 31, this.forceRefresh);
        final int withTags = CollectionHashing.hashList((this.quality.hashCode() + head) * 31, 31, this.tags);
        final String locale = this.locale;
        final int withDebug = HashUtils.hashBoolean((withTags + (locale == null ? 0 : locale.hashCode())) * 31, 31, this.debugMode);
        final String sessionId = this.sessionId;
        final int withSession = (withDebug + (sessionId != null ? sessionId.hashCode() : 0)) * 31;
        final int tail = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean(IntHashing.hashInt(this.maxResults, withSession, 31), 31, this.streaming), 31, this.modelVersion), 31, this.verbose);
        final int _hc = this.mode.hashCode() + tail;
        return _hc;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so prompt, photos and session data never appear in toString output.
        return "PhotoAnalysisInput[redacted]";
    }

    /**
     * Defaults constructor: each set bit replaces one argument, with bits following parameter
     * positions of the full constructor: 2 empty prompt, 4 and 8 false flags, 16 the system
     * default zone id, 32 false, 128 EmptyLists.INSTANCE, 256 null locale, 1024 null sessionId,
     * 2048 zero maxResults, 32768 mode ANALYSIS. debugMode, streaming and verbose are always false
     * and modelVersion is always photo-observation-v14. Example: mask 16 keeps every argument but
     * takes the time zone from ZoneId.systemDefault().
     */
    public PhotoAnalysisInput(List photos, String prompt, boolean includeExif, boolean allowDetails, String timeZone, boolean forceRefresh, CaptureKind quality, List tags, String locale, String sessionId, int maxResults, String mode, int mask) {
        this(photos, (mask & 2) != 0 ? "" : prompt, (mask & 4) != 0 ? false : includeExif, (mask & 8) != 0 ? false : allowDetails, (mask & 16) != 0 ? ZoneId.systemDefault().getId() : timeZone, (mask & 32) != 0 ? false : forceRefresh, quality, (mask & 128) != 0 ? EmptyLists.INSTANCE : tags, (mask & 256) != 0 ? null : locale, false, (mask & 1024) != 0 ? null : sessionId, (mask & 2048) != 0 ? 0 : maxResults, false, "photo-observation-v14", false, (mask & 32768) != 0 ? "ANALYSIS" : mode);
    }
}
