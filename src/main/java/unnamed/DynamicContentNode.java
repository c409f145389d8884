/*
 * Modifier element that carries annotated text, a TextStyle, a font resolver, layout settings,
 * placeholders and three layout callbacks, and creates a TextContentNode from them. On update it
 * pushes the same values into an existing node: text first, then layout config, then callbacks.
 * The change flags from those updates go to doInvalidations in one call. equals compares the value
 * fields by content and the callbacks by reference.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class DynamicContentNode extends ModifierNodeElement3 {
    public final AnnotatedText config;
    /**
     * Holds the TextStyle given second to the constructor; it is passed as the style both when a
     * node is created and when one is updated.
     */
    public final TextStyle layoutDirection;
    public final FontResolver fit;
    public final LayoutCallback minSize;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLinesCount;
    public final List placeholders;
    public final LayoutCallback colorStyle;
    public final LayoutCallback selectionStyle;

    public DynamicContentNode(AnnotatedText annotatedText, TextStyle textStyle, FontResolver fontResolver, LayoutCallback layoutCallback, int i, boolean z, int i2, int i3, List list, LayoutCallback layoutCallback2, LayoutCallback layoutCallback3) {
        this.config = annotatedText;
        this.layoutDirection = textStyle;
        this.fit = fontResolver;
        this.minSize = layoutCallback;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.maxLinesCount = i3;
        this.placeholders = list;
        this.colorStyle = layoutCallback2;
        this.selectionStyle = layoutCallback3;
    }

    @Override // unnamed.ModifierNodeElement3
    public final ModifierNode create() {
        LayoutCallback selectionStyle = this.selectionStyle;
        AnnotatedText annotatedText = this.config;
        TextStyle textStyle = this.layoutDirection;
        FontResolver fontResolver = this.fit;
        LayoutCallback minSize = this.minSize;
        int i = this.maxLines;
        boolean z = this.softWrap;
        int i2 = this.overflow;
        int i3 = this.maxLinesCount;
        List list = this.placeholders;
        LayoutCallback colorStyle = this.colorStyle;
        // The eleventh argument is always null here; update likewise passes null as the third
        // callback to updateCallbacks.
        return new TextContentNode(annotatedText, textStyle, fontResolver, minSize, i, z, i2, i3, list, colorStyle, null, selectionStyle);
    }

    @Override // unnamed.ModifierNodeElement3
    public final void update(ModifierNode modifierNode) {
        boolean z;
        // The cast assumes the node was made by create.
        TextContentNode textContentNode = (TextContentNode) modifierNode;
        // The node's style is read before updateLayoutConfig is called, so the comparison sees the
        // style from before this update.
        TextStyle textStyle = textContentNode.style;
        TextStyle textStyle2 = this.layoutDirection;
        // A different style object counts as changed only when textStyle2.a.c(textStyle.a) returns
        // false; the same object never counts as changed.
        if (textStyle2 != textStyle) {
            z = !textStyle2.a.c(textStyle.a);
        } else {
            textStyle2.getClass();
            z = false;
        }
        boolean textChanged = textContentNode.updateText(this.config);
        FontResolver fontResolver = this.fit;
        int i = this.maxLines;
        boolean layoutChanged = textContentNode.updateLayoutConfig(this.layoutDirection, this.placeholders, this.maxLinesCount, this.overflow, this.softWrap, fontResolver, i);
        // Java evaluates arguments left to right, so updateCallbacks runs before doInvalidations,
        // which then gets all four change flags together.
        textContentNode.doInvalidations(z, textChanged, layoutChanged, textContentNode.updateCallbacks(this.minSize, this.colorStyle, null, this.selectionStyle));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DynamicContentNode) {
            DynamicContentNode dynamicContentNode = (DynamicContentNode) obj;
            // The callbacks are compared with ==, so a new lambda instance makes two otherwise
            // equal elements unequal.
            if (Objects2.nullSafeEquals(this.config, dynamicContentNode.config) && Objects2.nullSafeEquals(this.layoutDirection, dynamicContentNode.layoutDirection) && Objects2.nullSafeEquals(this.placeholders, dynamicContentNode.placeholders) && Objects2.nullSafeEquals(this.fit, dynamicContentNode.fit) && this.minSize == dynamicContentNode.minSize && this.selectionStyle == dynamicContentNode.selectionStyle && this.maxLines == dynamicContentNode.maxLines && this.softWrap == dynamicContentNode.softWrap && this.overflow == dynamicContentNode.overflow && this.maxLinesCount == dynamicContentNode.maxLinesCount && this.colorStyle == dynamicContentNode.colorStyle) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // config and fit are hashed with no null check, so both must be non-null here.
        int i = HashUtils.hashObject(this.layoutDirection, this.config.hashCode() * 31, 31);
        int hashCode = this.fit.hashCode();
        int i2 = (i + hashCode) * 31;
        LayoutCallback minSize = this.minSize;
        int i3 = (i2 + (minSize != null ? minSize.hashCode() : 0)) * 31;
        int i4 = ((HashUtils.hashBoolean(HashUtils.addIntHash(this.maxLines, i3, 31), 31, this.softWrap) + this.overflow) * 31 + this.maxLinesCount) * 31;
        List list = this.placeholders;
        int i5 = (i4 + (list != null ? list.hashCode() : 0)) * 31;
        LayoutCallback colorStyle = this.colorStyle;
        // 29791 is 31 cubed, the same as two more multiply-by-31 steps that add nothing before
        // selectionStyle is folded in.
        int i6 = (i5 + (colorStyle != null ? colorStyle.hashCode() : 0)) * 29791;
        LayoutCallback selectionStyle = this.selectionStyle;
        return i6 + (selectionStyle != null ? selectionStyle.hashCode() : 0);
    }
}
