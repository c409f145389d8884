/*
 * Value holder pairing some text and a selection with the platform TextClassification for it and a
 * list of icons. The selection is a packed long, so equality and printing go through TextRange
 * helpers rather than treating it as a plain number.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult2 {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult2(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextClassificationResult2)) return false;
        TextClassificationResult2 other = (TextClassificationResult2) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        // Compares the packed selections through TextRange.areEqual.
        if (!TextRange.areEqual(this.selection, other.selection)) return false;
        if (!Intrinsics.areEqual(this.textClassification, other.textClassification)) return false;
        return this.icons.equals(other.icons);
    }

    @Override
    public final int hashCode() {
        int i = text.hashCode();
        // Same field order as equals with multiplier 31; the selection is folded in by its raw
        // long value.
        i = HashUtil.combineLong(i * 31, 31, selection);
        i = (textClassification.hashCode() + i) * 31;
        i = i + (icons.hashCode());
        return i;
    }

    @Override
    public final String toString() {
        CharSequence str = this.text;
        // Shows the selection in TextRange's display form; the output uses the label
        // TextClassificationResult.
        String str2 = TextRange.toDisplayString(this.selection);
        TextClassification textClassification = this.textClassification;
        ArrayList arrayList = this.icons;
        StringBuilder sb = new StringBuilder();
        sb.append("TextClassificationResult(text=");
        sb.append(str);
        sb.append(", selection=");
        sb.append(str2);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(", icons=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }
}
