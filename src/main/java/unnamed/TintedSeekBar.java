/*
 * SeekBar that tints itself when built and hands tick marks to a SeekBarTickDrawer, which loads
 * its attributes with the same default style, follows drawable-state changes and jumps, and draws
 * ticks after the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.obvato.timelandapp.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarTickDrawer delegate;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        TintHelper.applyTint(getContext(), this);
        SeekBarTickDrawer seekBarTickDrawer = new SeekBarTickDrawer(this);
        this.delegate = seekBarTickDrawer;
        seekBarTickDrawer.loadAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTickDrawer seekBarTickDrawer = this.delegate;
        View view = seekBarTickDrawer.seekBar;
        Drawable drawable = seekBarTickDrawer.tickMark;
        // Drawable.setState returns true only when the new state changed the drawable, so redraw
        // is requested just then.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.delegate.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        // Ticks are drawn after super.onDraw so they paint on top of the bar.
        super.onDraw(canvas);
        this.delegate.drawTickMarks(canvas);
    }
}
