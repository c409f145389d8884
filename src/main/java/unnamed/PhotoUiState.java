/*
 * Holds one immutable snapshot of a photo screen's state in 53 public final fields. A state is
 * built either from scratch by the two-argument constructor, which fills shared empty collections
 * and defaults, or from an existing state by copy$default. copy$default takes each field from the
 * original or from its argument according to two bit masks. equals and hashCode cover every field
 * in declaration order, while toString hides all contents. The fields that hashCode dereferences
 * without a null check are exactly the ones copy$default verifies.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Field order matters: it fixes the constructor's parameter order, the bit each field gets in
 * copy$default, and the order in which equals and hashCode visit them.
 */
public final class PhotoUiState {
    /**
     * source and pageSource are nullable and contribute 0 to the hash when null.
     */
    public final BodySite source;
    public final HandSide pageSource;
    public final String title;
    /**
     * Must be non-null for hashCode, as must selectedIds, pendingIds, history, errors, attributes,
     * expandedIds, cache and notes; only copy$default checks these.
     */
    public final List items;
    public final Set selectedIds;
    public final Set pendingIds;
    public final List history;
    /**
     * Never null, like observationType: the main constructor rejects null for both, and every
     * instance passes through it.
     */
    public final Route2 screen;
    public final CaptureKind observationType;
    /**
     * WrappedValue fields such as this one may be null, but hashCode hashes the wrapped value
     * field rather than the wrapper, so a non-null wrapper must hold a non-null value.
     */
    public final WrappedValue metadata;
    /**
     * loading and the other booleans each add Boolean.hashCode to the hash and compare with == in
     * equals.
     */
    public final boolean loading;
    public final List errors;
    /**
     * message, subtitle and caption are hashed without a null check and default to empty strings
     * rather than null.
     */
    public final String message;
    public final String subtitle;
    public final String caption;
    public final WrappedValue draft;
    public final WrappedValue preview;
    /**
     * canUndo and canRedo are plain stored flags; nothing in this class keeps them consistent with
     * history.
     */
    public final boolean canUndo;
    public final boolean canRedo;
    public final String footer;
    public final boolean showGrid;
    public final boolean showHints;
    public final boolean showLabels;
    public final boolean showOverlay;
    public final boolean animated;
    /**
     * attributes and cache are raw Maps, and items, history, errors and notes are raw Lists, so
     * element types are not checked at compile time.
     */
    public final Map attributes;
    public final Set expandedIds;
    public final Map cache;
    public final WrappedValue config;
    public final List notes;
    public final String banner;
    /**
     * The last field governed by the first mask in copy$default, through its sign bit.
     */
    public final boolean isDirty;
    /**
     * The first field governed by the second mask, at bit 0.
     */
    public final WrappedValue primary;
    public final WrappedValue secondary;
    public final boolean hasError;
    public final String tooltip;
    public final WrappedValue overlay;
    public final boolean selectable;
    public final String hint;
    public final WrappedValue detail;
    public final boolean pinned;
    public final boolean locked;
    public final boolean visible;
    public final String prefix;
    public final String suffix;
    public final WrappedValue leftPanel;
    public final WrappedValue rightPanel;
    public final boolean enabled;
    public final String label;
    public final boolean busy;
    public final boolean ready;
    /**
     * token is nullable and, like every other field, is left out of toString.
     */
    public final String token;
    /**
     * Governed by bit 20 of the second mask, the highest bit that copy$default reads.
     */
    public final boolean active;

    /**
     * Only screen and observationType are checked here; every other argument, null included, is
     * stored as the same reference passed in, with no copy.
     */
    public PhotoUiState(BodySite source, HandSide pageSource, String title, List items, Set selectedIds,
            Set pendingIds, List history, Route2 screen, CaptureKind observationType, WrappedValue metadata,
            boolean loading, List errors, String message, String subtitle, String caption, WrappedValue draft,
            WrappedValue preview, boolean canUndo, boolean canRedo, String footer, boolean showGrid, boolean showHints,
            boolean showLabels, boolean showOverlay, boolean animated, Map attributes, Set expandedIds,
            Map cache, WrappedValue config, List notes, String banner, boolean isDirty, WrappedValue primary,
            WrappedValue secondary, boolean hasError, String tooltip, WrappedValue overlay, boolean selectable,
            String hint, WrappedValue detail, boolean pinned, boolean locked, boolean visible, String prefix,
            String suffix, WrappedValue leftPanel, WrappedValue rightPanel, boolean enabled, String label,
            boolean busy, boolean ready, String token, boolean active) {
        // The message names the offending parameter in the thrown NullPointerException.
        Objects.requireNonNull(screen, "screen");
        Objects.requireNonNull(observationType, "observationType");
        this.source = source;
        this.pageSource = pageSource;
        this.title = title;
        this.items = items;
        this.selectedIds = selectedIds;
        this.pendingIds = pendingIds;
        this.history = history;
        this.screen = screen;
        this.observationType = observationType;
        this.metadata = metadata;
        this.loading = loading;
        this.errors = errors;
        this.message = message;
        this.subtitle = subtitle;
        this.caption = caption;
        this.draft = draft;
        this.preview = preview;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.footer = footer;
        this.showGrid = showGrid;
        this.showHints = showHints;
        this.showLabels = showLabels;
        this.showOverlay = showOverlay;
        this.animated = animated;
        this.attributes = attributes;
        this.expandedIds = expandedIds;
        this.cache = cache;
        this.config = config;
        this.notes = notes;
        this.banner = banner;
        this.isDirty = isDirty;
        this.primary = primary;
        this.secondary = secondary;
        this.hasError = hasError;
        this.tooltip = tooltip;
        this.overlay = overlay;
        this.selectable = selectable;
        this.hint = hint;
        this.detail = detail;
        this.pinned = pinned;
        this.locked = locked;
        this.visible = visible;
        this.prefix = prefix;
        this.suffix = suffix;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.enabled = enabled;
        this.label = label;
        this.busy = busy;
        this.ready = ready;
        this.token = token;
        this.active = active;
    }

    /**
     * Builds a fresh default state: empty lists, sets and maps, empty strings for message,
     * subtitle and caption, false flags and null elsewhere. Only bits 128 and 256 of mask are
     * read; they replace the screen and the observation type. Example: mask 0 yields CAMERA with
     * the given observationType, while mask 384 yields HOME and OBSERVATION and ignores the
     * argument. A null observationType without bit 256 fails in the main constructor's check.
     */
    public PhotoUiState(CaptureKind observationType, int mask) {
        // Collection slots receive the same static INSTANCE objects on every call, so all default
        // states share those empty collections.
        this(null, null, null, EmptyList.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList.INSTANCE,
                (mask & 128) != 0 ? Route2.HOME : Route2.CAMERA,
                (mask & 256) != 0 ? CaptureKind.OBSERVATION : observationType,
                null, false, EmptyList.INSTANCE, "", "", "", null, null, false, false, null, false, false, false, false,
                false, EmptyMap.INSTANCE, EmptyList2.INSTANCE, EmptyMap.INSTANCE, null, EmptyList.INSTANCE, null, false,
                null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false,
                null, false, false, null, false);
    }

    /**
     * Builds a modified copy: for each field, a set bit means keep the original's value and a
     * clear bit means take the argument. mask covers the first 32 fields in declaration order,
     * from bit 0 for source to the sign bit for isDirty. mask2 covers the remaining 21 fields,
     * from bit 0 for primary to bit 20 for active. Example: to change only title, pass mask = ~4
     * (-5) and mask2 = 2097151 (bits 0 to 20 set).
     */
    public static PhotoUiState copy$default(PhotoUiState original, BodySite source, HandSide pageSource,
            String title, List items, Set selectedIds, Set pendingIds, List history, Route2 screen,
            CaptureKind observationType, WrappedValue metadata, boolean loading, List errors, String message,
            String subtitle, String caption, WrappedValue draft, WrappedValue preview, boolean canUndo,
            boolean canRedo, String footer, boolean showGrid, boolean showHints, boolean showLabels,
            boolean showOverlay, boolean animated, Map attributes, Set expandedIds, Map cache, WrappedValue config,
            List notes, String banner, boolean isDirty, WrappedValue primary, WrappedValue secondary,
            boolean hasError, String tooltip, WrappedValue overlay, boolean selectable, String hint,
            WrappedValue detail, boolean pinned, boolean locked, boolean visible, String prefix, String suffix,
            WrappedValue leftPanel, WrappedValue rightPanel, boolean enabled, String label, boolean busy,
            boolean ready, String token, boolean active, int mask, int mask2) {
        // Arguments for fields whose bit is set are never read, so callers may pass placeholders
        // such as null or false for them.
        BodySite resolvedSource = (mask & 1) != 0 ? original.source : source;
        HandSide resolvedPageSource = (mask & 2) != 0 ? original.pageSource : pageSource;
        String resolvedTitle = (mask & 4) != 0 ? original.title : title;
        List resolvedItems = (mask & 8) != 0 ? original.items : items;
        Set resolvedSelectedIds = (mask & 16) != 0 ? original.selectedIds : selectedIds;
        Set resolvedPendingIds = (mask & 32) != 0 ? original.pendingIds : pendingIds;
        List resolvedHistory = (mask & 64) != 0 ? original.history : history;
        // Bits 128 and 256 mean screen and observationType here just as in the two-argument
        // constructor.
        Route2 resolvedScreen = (mask & 128) != 0 ? original.screen : screen;
        CaptureKind resolvedObservationType = (mask & 256) != 0 ? original.observationType : observationType;
        WrappedValue resolvedMetadata = (mask & 512) != 0 ? original.metadata : metadata;
        boolean resolvedLoading = (mask & 1024) != 0 ? original.loading : loading;
        List resolvedErrors = (mask & 2048) != 0 ? original.errors : errors;
        String resolvedMessage = (mask & 4096) != 0 ? original.message : message;
        String resolvedSubtitle = (mask & 8192) != 0 ? original.subtitle : subtitle;
        String resolvedCaption = (mask & 16384) != 0 ? original.caption : caption;
        WrappedValue resolvedDraft = (mask & 32768) != 0 ? original.draft : draft;
        WrappedValue resolvedPreview = (mask & 65536) != 0 ? original.preview : preview;
        boolean resolvedCanUndo = (mask & 131072) != 0 ? original.canUndo : canUndo;
        boolean resolvedCanRedo = (mask & 262144) != 0 ? original.canRedo : canRedo;
        String resolvedFooter = (mask & 524288) != 0 ? original.footer : footer;
        boolean resolvedShowGrid = (mask & 1048576) != 0 ? original.showGrid : showGrid;
        boolean resolvedShowHints = (mask & 2097152) != 0 ? original.showHints : showHints;
        boolean resolvedShowLabels = (mask & 4194304) != 0 ? original.showLabels : showLabels;
        boolean resolvedShowOverlay = (mask & 8388608) != 0 ? original.showOverlay : showOverlay;
        boolean resolvedAnimated = (mask & 16777216) != 0 ? original.animated : animated;
        Map resolvedAttributes = (mask & 33554432) != 0 ? original.attributes : attributes;
        Set resolvedExpandedIds = (mask & 67108864) != 0 ? original.expandedIds : expandedIds;
        Map resolvedCache = (mask & 134217728) != 0 ? original.cache : cache;
        WrappedValue resolvedConfig = (mask & 268435456) != 0 ? original.config : config;
        List resolvedNotes = (mask & 536870912) != 0 ? original.notes : notes;
        String resolvedBanner = (mask & 1073741824) != 0 ? original.banner : banner;
        // Integer.MIN_VALUE is bit 31, the sign bit, which gives isDirty the thirty-second slot.
        boolean resolvedIsDirty = (mask & Integer.MIN_VALUE) != 0 ? original.isDirty : isDirty;
        // Bits of mask2 above 20 are ignored.
        WrappedValue resolvedPrimary = (mask2 & 1) != 0 ? original.primary : primary;
        WrappedValue resolvedSecondary = (mask2 & 2) != 0 ? original.secondary : secondary;
        boolean resolvedHasError = (mask2 & 4) != 0 ? original.hasError : hasError;
        String resolvedTooltip = (mask2 & 8) != 0 ? original.tooltip : tooltip;
        WrappedValue resolvedOverlay = (mask2 & 16) != 0 ? original.overlay : overlay;
        boolean resolvedSelectable = (mask2 & 32) != 0 ? original.selectable : selectable;
        String resolvedHint = (mask2 & 64) != 0 ? original.hint : hint;
        WrappedValue resolvedDetail = (mask2 & 128) != 0 ? original.detail : detail;
        boolean resolvedPinned = (mask2 & 256) != 0 ? original.pinned : pinned;
        boolean resolvedLocked = (mask2 & 512) != 0 ? original.locked : locked;
        boolean resolvedVisible = (mask2 & 1024) != 0 ? original.visible : visible;
        String resolvedPrefix = (mask2 & 2048) != 0 ? original.prefix : prefix;
        String resolvedSuffix = (mask2 & 4096) != 0 ? original.suffix : suffix;
        WrappedValue resolvedLeftPanel = (mask2 & 8192) != 0 ? original.leftPanel : leftPanel;
        WrappedValue resolvedRightPanel = (mask2 & 16384) != 0 ? original.rightPanel : rightPanel;
        boolean resolvedEnabled = (mask2 & 32768) != 0 ? original.enabled : enabled;
        String resolvedLabel = (mask2 & 65536) != 0 ? original.label : label;
        boolean resolvedBusy = (mask2 & 131072) != 0 ? original.busy : busy;
        boolean resolvedReady = (mask2 & 262144) != 0 ? original.ready : ready;
        String resolvedToken = (mask2 & 524288) != 0 ? original.token : token;
        boolean resolvedActive = (mask2 & 1048576) != 0 ? original.active : active;
        // Throws for a null original even when no bit was set and no field was read from it.
        original.getClass();
        // These checks run on the resolved values, so a null argument passes when its bit keeps
        // the original. They cover exactly the fields whose hashCode is called without a null
        // guard.
        Objects.requireNonNull(resolvedItems, "items");
        Objects.requireNonNull(resolvedSelectedIds, "selectedIds");
        Objects.requireNonNull(resolvedPendingIds, "pendingIds");
        Objects.requireNonNull(resolvedHistory, "history");
        Objects.requireNonNull(resolvedScreen, "screen");
        Objects.requireNonNull(resolvedObservationType, "observationType");
        Objects.requireNonNull(resolvedErrors, "errors");
        Objects.requireNonNull(resolvedMessage, "message");
        Objects.requireNonNull(resolvedSubtitle, "subtitle");
        Objects.requireNonNull(resolvedCaption, "caption");
        Objects.requireNonNull(resolvedAttributes, "attributes");
        Objects.requireNonNull(resolvedExpandedIds, "expandedIds");
        Objects.requireNonNull(resolvedCache, "cache");
        Objects.requireNonNull(resolvedNotes, "notes");
        // The main constructor repeats the screen and observationType checks; nothing here copies
        // collections, so the new state shares them with the original.
        return new PhotoUiState(resolvedSource, resolvedPageSource, resolvedTitle, resolvedItems,
                resolvedSelectedIds, resolvedPendingIds, resolvedHistory, resolvedScreen,
                resolvedObservationType, resolvedMetadata, resolvedLoading, resolvedErrors, resolvedMessage,
                resolvedSubtitle, resolvedCaption, resolvedDraft, resolvedPreview, resolvedCanUndo,
                resolvedCanRedo, resolvedFooter, resolvedShowGrid, resolvedShowHints, resolvedShowLabels,
                resolvedShowOverlay, resolvedAnimated, resolvedAttributes, resolvedExpandedIds,
                resolvedCache, resolvedConfig, resolvedNotes, resolvedBanner, resolvedIsDirty,
                resolvedPrimary, resolvedSecondary, resolvedHasError, resolvedTooltip, resolvedOverlay,
                resolvedSelectable, resolvedHint, resolvedDetail, resolvedPinned, resolvedLocked,
                resolvedVisible, resolvedPrefix, resolvedSuffix, resolvedLeftPanel, resolvedRightPanel,
                resolvedEnabled, resolvedLabel, resolvedBusy, resolvedReady, resolvedToken, resolvedActive);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; because the class is
     * final, instanceof matches only PhotoUiState itself.
     */
    @Override
    public final boolean equals(Object o) {
        // The identity short-circuit skips all field comparisons for the same instance.
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof PhotoUiState)) {
            return false;
        }
        PhotoUiState other = (PhotoUiState) o;
        // source, pageSource, screen and observationType are compared by reference identity, not
        // through equals.
        if (this.source != other.source || this.pageSource != other.pageSource) {
            return false;
        }
        // Other reference fields, collections and WrappedValue wrappers included, are compared
        // through Objects2.nullSafeEquals rather than by identity.
        if (!Objects2.nullSafeEquals(this.title, other.title)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.items, other.items)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.selectedIds, other.selectedIds)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.pendingIds, other.pendingIds)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.history, other.history)) {
            return false;
        }
        // With identity comparison, two states match on these fields only when they point to the
        // same constant objects.
        if (this.screen != other.screen || this.observationType != other.observationType) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.metadata, other.metadata)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.errors, other.errors)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.message, other.message)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.caption, other.caption)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.draft, other.draft)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.preview, other.preview)) {
            return false;
        }
        if (this.canUndo != other.canUndo) {
            return false;
        }
        if (this.canRedo != other.canRedo) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.footer, other.footer)) {
            return false;
        }
        if (this.showGrid != other.showGrid) {
            return false;
        }
        if (this.showHints != other.showHints) {
            return false;
        }
        if (this.showLabels != other.showLabels) {
            return false;
        }
        if (this.showOverlay != other.showOverlay) {
            return false;
        }
        if (this.animated != other.animated) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.attributes, other.attributes)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.expandedIds, other.expandedIds)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.cache, other.cache)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.config, other.config)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.notes, other.notes)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.banner, other.banner)) {
            return false;
        }
        if (this.isDirty != other.isDirty) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.primary, other.primary)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.secondary, other.secondary)) {
            return false;
        }
        if (this.hasError != other.hasError) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.tooltip, other.tooltip)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.overlay, other.overlay)) {
            return false;
        }
        if (this.selectable != other.selectable) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.hint, other.hint)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.detail, other.detail)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.prefix, other.prefix)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.suffix, other.suffix)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.leftPanel, other.leftPanel)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.rightPanel, other.rightPanel)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.label, other.label)) {
            return false;
        }
        if (this.busy != other.busy) {
            return false;
        }
        if (this.ready != other.ready) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.token, other.token)) {
            return false;
        }
        // active is the last field, so reaching here means all 52 earlier fields matched.
        return this.active == other.active;
    }

    /**
     * Folds all 53 fields in declaration order into a polynomial: the running result is multiplied
     * by 31 before each field's hash is added, with nulls contributing 0 and booleans using
     * Boolean.hashCode. Overflow wraps in int arithmetic. Example: if source hashes to 5 and
     * pageSource is null, the value after two fields is 5 × 31 + 0 = 155.
     */
    @Override
    public final int hashCode() {
        // A null source starts the result at 0, the same as a source whose hash is 0.
        int value = this.source == null ? 0 : this.source.hashCode();
        int source = value * 31;
        int result = source + (this.pageSource == null ? 0 : this.pageSource.hashCode());
        int result2 = result * 31;
        int result3 = result2 + (this.title == null ? 0 : this.title.hashCode());
        // items and the other collections are hashed without a guard, so a state built directly
        // with a null collection throws here.
        int result4 = (result3 * 31) + this.items.hashCode();
        int result5 = result4 * 31;
        int result6 = result5 + this.selectedIds.hashCode();
        int result7 = result6 * 31;
        int result8 = result7 + this.pendingIds.hashCode();
        // history and then screen are folded in; screen and observationType are never null,
        // because every instance passes the main constructor's checks.
        int result9 = ((result8 * 31) + this.history.hashCode()) * 31;
        int result10 = result9 + this.screen.hashCode();
        int result11 = result10 * 31;
        int result12 = result11 + this.observationType.hashCode();
        // For WrappedValue fields the wrapper's value is hashed, not the wrapper; a null wrapper
        // adds 0, but a non-null one holding a null value throws.
        int result13 = ((result12 * 31) + (this.metadata == null ? 0 : this.metadata.value.hashCode())) * 31;
        int result14 = result13 + Boolean.hashCode(this.loading);
        // Nested parentheses fold several fields in one expression; each inner step still
        // multiplies by 31 before adding the next field's hash.
        int result15 = ((((((((result14 * 31) + this.errors.hashCode()) * 31) + this.message.hashCode()) * 31)
                + this.subtitle.hashCode()) * 31) + this.caption.hashCode()) * 31;
        int result16 = result15 + (this.draft == null ? 0 : this.draft.value.hashCode());
        int result17 = ((result16 * 31) + (this.preview == null ? 0 : this.preview.value.hashCode())) * 31;
        int result18 = result17 + Boolean.hashCode(this.canUndo);
        int result19 = ((((((((result18 * 31) + Boolean.hashCode(this.canRedo)) * 31) + (this.footer
                == null ? 0 : this.footer.hashCode())) * 31) + Boolean.hashCode(this.showGrid)) * 31)
                + Boolean.hashCode(this.showHints)) * 31;
        int result20 = result19 + Boolean.hashCode(this.showLabels);
        int result21 = ((((((result20 * 31) + Boolean.hashCode(this.showOverlay)) * 31) + Boolean.hashCode(this.animated)) * 31)
                + this.attributes.hashCode()) * 31;
        int result22 = result21 + this.expandedIds.hashCode();
        int result23 = result22 * 31;
        int result24 = result23 + this.cache.hashCode();
        int result25 = ((result24 * 31) + (this.config == null ? 0 : this.config.value.hashCode())) * 31;
        int result26 = result25 + this.notes.hashCode();
        int result27 = ((result26 * 31) + (this.banner == null ? 0 : this.banner.hashCode())) * 31;
        int result28 = result27 + Boolean.hashCode(this.isDirty);
        int result29 = result28 * 31;
        int result30 = result29 + (this.primary == null ? 0 : this.primary.value.hashCode());
        int result31 = result30 * 31;
        int result32 = result31 + (this.secondary == null ? 0 : this.secondary.value.hashCode());
        int result33 = ((((result32 * 31) + Boolean.hashCode(this.hasError)) * 31)
                + (this.tooltip == null ? 0 : this.tooltip.hashCode())) * 31;
        int result34 = result33 + (this.overlay == null ? 0 : this.overlay.value.hashCode());
        int result35 = (((((((((((((result34 * 31) + Boolean.hashCode(this.selectable)) * 31)
                + (this.hint == null ? 0 : this.hint.hashCode())) * 31)
                + (this.detail == null ? 0 : this.detail.value.hashCode())) * 31)
                + Boolean.hashCode(this.pinned)) * 31) + Boolean.hashCode(this.locked)) * 31)
                + Boolean.hashCode(this.visible)) * 31) + (this.prefix == null ? 0 : this.prefix.hashCode());
        int result36 = result35 * 31;
        int result37 = result36 + (this.suffix == null ? 0 : this.suffix.hashCode());
        int result38 = result37 * 31;
        int result39 = result38 + (this.leftPanel == null ? 0 : this.leftPanel.value.hashCode());
        int result40 = result39 * 31;
        int result41 = result40 + (this.rightPanel == null ? 0 : this.rightPanel.value.hashCode());
        int result42 = ((result41 * 31) + Boolean.hashCode(this.enabled)) * 31;
        int result43 = result42 + (this.label == null ? 0 : this.label.hashCode());
        int result44 = ((((result43 * 31) + Boolean.hashCode(this.busy)) * 31) + Boolean.hashCode(this.ready)) * 31;
        int result45 = result44 + (this.token == null ? 0 : this.token.hashCode());
        // active is added last, with no trailing multiplication by 31.
        return (result45 * 31) + Boolean.hashCode(this.active);
    }

    /**
     * Returns fixed text with no field values, so logging a state never reveals its contents.
     */
    public final String toString() {
        return "PhotoUiState[redacted]";
    }
}
