/*
 * Function2 that stores every argument of a TextLayouter.render call and replays the call when
 * invoked, taking the Composer from its first argument and ignoring the second.
 */
package unnamed;

import kotlin.Unit;

public final class TextLayoutAction implements Function2
{
    public final CharSequence text;
    public final Function2 lead;
    public final Style style;
    public final ThreeArgFunction renderer;
    public final Function2 measure;
    public final Function2 place;
    public final Function2 width;
    public final Function2 height;
    public final Function2 offset;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final BorderStroke2 modifier;
    public final Alignment2 alignment;
    public final Layout2 layout;
    public final Function2 extra;
    public final int minLines;
    public final int maxLines;

    /**
     * The arguments are stored as given, without any checks.
     */
    public TextLayoutAction(CharSequence text, Function2 lead, Style style,
                            ThreeArgFunction renderer, Function2 measure, Function2 place, Function2 width, Function2 height,
                            Function2 offset, boolean bold, boolean italic, boolean underline, BorderStroke2 modifier,
                            Alignment2 alignment, Layout2 layout, Function2 extra, int minLines, int maxLines)
    {
        this.text = text;
        this.lead = lead;
        this.style = style;
        this.renderer = renderer;
        this.measure = measure;
        this.place = place;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.modifier = modifier;
        this.alignment = alignment;
        this.layout = layout;
        this.extra = extra;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer)composer;
        // minLines with bit 0 set and maxLines each go through BitOps.spreadBits and become the
        // two trailing int arguments of render, after the Composer.
        int paramInt = minLines;
        paramInt = BitOps.spreadBits(paramInt | 0x1);
        int maxParamInt = BitOps.spreadBits(maxLines);

        TextLayouter.render(text, lead, style, renderer, measure, place, width, height, offset, bold, italic, underline, modifier,
                alignment, layout, extra, c, paramInt, maxParamInt);
        return Unit.INSTANCE;
    }
}
