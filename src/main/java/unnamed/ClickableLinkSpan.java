/*
 * Text span whose click passes its ContentSpec to that spec's own first callback. The clicked View
 * is unused, and a null callback makes the click do nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final ContentSpec link;

    public ClickableLinkSpan(ContentSpec contentSpec) {
        this.link = contentSpec;
    }

    @Override
    public final void onClick(View view) {
        ContentSpec contentSpec = this.link;
        BooleanCallback first = contentSpec.getFirst();
        if (first != null) {
            first.onEvent(contentSpec);
        }
    }
}
