/*
 * Applies one of three updates to the text state held by a ContentHost, chosen by the kind fixed
 * at construction. Kind 0 builds a LayoutResult from a freshly built draft and appends it to the
 * given list. Kind 1 stores new text in the host's cached draft, or creates that cache on first
 * use. Any other kind sets visibility on the cached draft. Kinds 1 and above then invalidate the
 * host's semantics, measurement and drawing, so those paths must run after the cache is updated.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class ContentUpdateAction implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 builds a layout, 1 replaces text, and every other value,
     * including negatives, sets visibility.
     */
    public final int kind;

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a mutable List as input, and the list receives at most one
                // element per call.
                List list = (List) input;

                ContentDraft d = holder.buildDraft();
                // Only the host style is taken from the host here; color, sizes and other
                // overrides are passed as unspecified or zero, so the merged style keeps the
                // host's values.
                TextStyle textStyle = TextStyles.merge(holder.style, Color2.Unspecified, 0L, null, null, 0L, 0, 0L, 16777214);
                LayoutResult layoutResult = null;
                Continuation4 f = d.focus;
                // A result is built only when focus, density, layoutHint and measureHint are all
                // non-null; if any is null, nothing is added and the call returns false.
                if (f != null) {
                    MorphDriver dens = d.density;
                    if (dens != null) {
                        AnnotatedText ag = new AnnotatedText(d.text);
                        if (d.layoutHint != null && d.measureHint != null) {
                            // Clears bits 2 through 32 of the packed flags.
                            long drawable = d.packedFlags & ~0x1fffffffcL;
                            int min = d.minLines;
                            boolean sw = d.softWrap;
                            int max = d.maxLines;
                            FontResolver fr = d.fontResolver;
                            EmptyList emptyList = EmptyList.INSTANCE;
                            // The same AnnotatedText, merged style, empty list, density and font
                            // resolver feed both the paragraph parameters and the updater, so both
                            // describe one text.
                            ParagraphParams paragraphParams = new ParagraphParams(ag, textStyle, emptyList, min, sw, max, dens, f, fr, drawable);
                            CoroutineUpdater h = new CoroutineUpdater(ag, dens, fr, textStyle, emptyList, sw);
                            TextLayout textLayout = new TextLayout(h, drawable, d.minLines, d.maxLines);
                            layoutResult = new LayoutResult(paragraphParams, textLayout, d.resultFlags);
                        }
                    }
                }
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                // Returns true exactly when a LayoutResult was appended to the list.
                return layoutResult != null;
            }
            case 1: {
                // Only the plain text of the AnnotatedText input is used; its annotations are
                // dropped.
                String text = ((AnnotatedText) input).text;
                DraftCache draftCache = holder.cachedDraft;
                if (draftCache != null) {
                    // When the text equals the cached text, the draft is left untouched, but the
                    // three invalidations below still run and the call still returns TRUE.
                    if (!Intrinsics.areEqual(text, draftCache.text)) {
                        draftCache.text = text;
                        ContentDraft draft = draftCache.draft;
                        if (draft != null) {
                            TextStyle style = holder.style;
                            final FontResolver fontResolver = holder.fontResolver;
                            int maxLines = holder.maxLines;
                            boolean softWrap = holder.softWrap;
                            int minLines = holder.minLines;
                            int overflow = holder.overflow;

                            // Every setting is copied from the host, not only the text, so style
                            // or line limits that changed on the host since the draft was built
                            // are picked up too.
                            draft.text = text;
                            draft.style = style;
                            draft.fontResolver = fontResolver;
                            draft.maxLines = maxLines;
                            draft.softWrap = softWrap;
                            draft.minLines = minLines;
                            draft.overflow = overflow;
                            // Shifts the old bits two places and sets bit 1; for example dirtyBits
                            // 1 becomes (1 << 2) | 2 = 6.
                            draft.dirtyBits = (draft.dirtyBits << 2) | 2L;
                            draft.invalidate();
                        }
                    }
                } else {
                    String text2 = holder.text;
                    // On first use the cache keeps the host's own text next to the new text.
                    DraftCache newCache = new DraftCache(text2, text);
                    TextStyle textStyle = holder.style;
                    FontResolver fontResolver = holder.fontResolver;
                    int _maxLines = holder.maxLines;
                    boolean _softWrap = holder.softWrap;
                    int _minLines = holder.minLines;
                    int _overflow = holder.overflow;
                    ContentDraft newDraft = new ContentDraft(text, textStyle, fontResolver, _maxLines, _softWrap, _minLines, _overflow);
                    // A separate draft is built only to borrow its density, so the new draft
                    // measures with the host's current density.
                    ContentDraft buildDraft = holder.buildDraft();
                    MorphDriver density = buildDraft.density;
                    newDraft.setDensity(density);
                    newCache.draft = newDraft;
                    holder.cachedDraft = newCache;
                }
                // Both paths of kind 1 end here, so a text change always invalidates semantics,
                // measurement and drawing, in that order.
                SemanticsInvalidation.invalidateSemantics(holder);
                MeasureInvalidation.invalidateMeasurement(holder);
                DrawInvalidation.invalidateDraw(holder);
                return Boolean.TRUE;
            }
            default: {
                boolean visible = (Boolean) input;
                DraftCache draftCache = holder.cachedDraft;
                // With no cached draft yet there is nothing to toggle: no invalidation runs and
                // false is returned.
                if (draftCache != null) {
                    draftCache.visible = visible;
                    SemanticsInvalidation.invalidateSemantics(holder);
                    MeasureInvalidation.invalidateMeasurement(holder);
                    DrawInvalidation.invalidateDraw(holder);
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * The host whose draft cache and style every kind reads, and which kinds 1 and above write to.
     */
    public final ContentHost holder;

    public ContentUpdateAction(ContentHost holder, int arg) {
        this.kind = arg;
        this.holder = holder;
    }
}
