/*
 * Captures every argument of FlowRunner.render so the call can be replayed later as a two-argument
 * composable lambda. n casts the first argument to the Composer, checks that the second is a
 * non-null Integer without reading its value, and forwards the stored fields with the changed
 * flags from vcc.m(1).
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper2 implements by2 {
    public final Long selectedId;
    public final long timestamp;
    public final int count;
    public final nx2 onSelect;
    public final nx2 onChange;
    public final ContentOptions options;
    public final ContentStyle style;
    public final ContentController controller;
    public final ContentActions actions;
    public final ContentLabels labels;
    public final ContentColors colors;

    public ContentWrapper2(Long selectedId, long timestamp, int count, nx2 onSelect, nx2 onChange, ContentOptions options, ContentStyle style, ContentController controller, ContentActions actions, ContentLabels labels, ContentColors colors, int flags) {
        this.selectedId = selectedId;
        this.timestamp = timestamp;
        this.count = count;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.options = options;
        this.style = style;
        this.controller = controller;
        this.actions = actions;
        this.labels = labels;
        this.colors = colors;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = vcc.m(1);
        FlowRunner.render(this.selectedId, this.timestamp, this.count, this.onSelect, this.onChange, this.options, this.style, this.controller, this.actions, this.labels, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
