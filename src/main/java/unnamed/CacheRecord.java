/*
 * Records the inputs of one text layout (text, annotations, composition, style, line flags,
 * density, font scale, direction, font resolver and constraints) together with the layout result
 * they produced. The TimedValueBase parent uses newInstance and copyFrom to create and fill
 * records. copyFrom moves every field across by reference. toString lists each field for
 * debugging.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class CacheRecord extends TimedValueBase {
    public CharSequence text;
    public List annotations;
    public le9 composition;
    public TextStyle textStyle;
    public boolean singleLine;
    public boolean softWrap;
    /**
     * NaN never compares equal to any float, itself included, so a new record's density matches no
     * real density until one is copied or set.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public FocusPoint layoutDirection;
    public FontResolver fontFamilyResolver;
    public long constraints = Constraints2.create(0, 0, 0, 0, 15);
    public Service2 layoutResult;

    public CacheRecord() {
        super(du8.h().g());
    }

    @Override
    public final TimedValueBase newInstance() {
        return new CacheRecord();
    }

    @Override
    public final void copyFrom(TimedValueBase tst) {
        // Throws NullPointerException on a null record before the cast; the cast then fails for
        // any other TimedValueBase subtype.
        tst.getClass();
        CacheRecord tst2 = (CacheRecord) tst;
        this.text = tst2.text;
        this.annotations = tst2.annotations;
        this.composition = tst2.composition;
        this.textStyle = tst2.textStyle;
        this.singleLine = tst2.singleLine;
        this.softWrap = tst2.softWrap;
        this.densityValue = tst2.densityValue;
        this.fontScale = tst2.fontScale;
        this.layoutDirection = tst2.layoutDirection;
        this.fontFamilyResolver = tst2.fontFamilyResolver;
        this.constraints = tst2.constraints;
        this.layoutResult = tst2.layoutResult;
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.text;
        List list = this.annotations;
        le9 textRange = this.composition;
        TextStyle textStyle2 = this.textStyle;
        boolean singleLine = this.singleLine;
        boolean softWrap = this.softWrap;
        float density = this.densityValue;
        float scale = this.fontScale;
        FocusPoint focusDirection = this.layoutDirection;
        FontResolver resolver = this.fontFamilyResolver;
        // The packed constraints long is rendered through kk1.k rather than printed as a raw
        // number.
        String constraintsText = kk1.k(this.constraints);
        Service2 service2 = this.layoutResult;
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        sb.append((Object) charSequence);
        sb.append(", annotations=");
        sb.append(list);
        sb.append(", composition=");
        sb.append(textRange);
        sb.append(", textStyle=");
        sb.append(textStyle2);
        sb.append(", singleLine=");
        // Appends singleLine, the softWrap label, softWrap and the densityValue label in one call,
        // keeping the field order of the output.
        Strings.appendFlags(sb, singleLine, ", softWrap=", softWrap, ", densityValue=");
        sb.append(density);
        sb.append(", fontScale=");
        sb.append(scale);
        sb.append(", layoutDirection=");
        sb.append(focusDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(resolver);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(", layoutResult=");
        sb.append(service2);
        sb.append(")");
        return sb.toString();
    }
}
