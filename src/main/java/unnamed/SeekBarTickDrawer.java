/*
 * Adds tick marks to a TintedSeekBar. loadAttributes reads the thumb, a tick drawable and its
 * optional tint from the seekBar style, applyTint tints the drawable, and drawTickMarks stamps one
 * copy at each step of the bar. drawTickMarks draws nothing until loadAttributes has set a
 * drawable. The seek bar is registered as the drawable's callback, and a replaced drawable is
 * detached from it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.obvato.timelandapp.R;

public final class SeekBarTickDrawer extends MultiModeHelper{
   public Drawable tickMark;
   public ColorStateList tickTintList;
   public PorterDuff.Mode tickTintMode;
   /**
    * The tint list and mode are applied only when their flags are set, so a style that omits them
    * leaves the drawable's own tint alone.
    */
   public boolean hasTintList;
   public boolean hasTintMode;
   public final TintedSeekBar seekBar;
   public SeekBarTickDrawer(TintedSeekBar seekBar){
      super(1,seekBar);
      this.tickTintList=null;
      this.tickTintMode=null;
      this.hasTintList=false;
      this.hasTintMode=false;
      this.seekBar=seekBar;
   }
   public void applyTint(){
      Drawable arg0=this.tickMark;
      if(arg0!=null){
         // With neither flag set, the drawable is left as it is and is not mutated.
         if(!this.hasTintList)if(!this.hasTintMode)return;
         // mutate gives this drawable its own state, so tinting it does not change other drawables
         // loaded from the same resource.
         arg0=arg0.mutate();
         this.tickMark=arg0;
         if(this.hasTintList){
            arg0.setTintList(this.tickTintList);
         }
         if(this.hasTintMode){
            this.tickMark.setTintMode(this.tickTintMode);
         }
         // Copying the view's drawable state makes a stateful tint list show the colour for the
         // bar's current state.
         if(this.tickMark.isStateful()){
            this.tickMark.setState(this.seekBar.getDrawableState());
         }
      }
   }
   public void drawTickMarks(Canvas canvas){
      if(this.tickMark!=null){
         TintedSeekBar arg0=this.seekBar;
         int max=arg0.getMax();
         // A max of 0 or 1 draws no ticks.
         if(max>1){
            int intrinsicWidth=this.tickMark.getIntrinsicWidth();
            int intrinsicHeight=this.tickMark.getIntrinsicHeight();
            // Halving the size centres the drawable on the origin; an unknown, negative size
            // becomes a 2-pixel box. For example, a 10x6 drawable gets bounds -5,-3 to 5,3.
            intrinsicWidth=intrinsicWidth>=0?intrinsicWidth/2:1;
            intrinsicHeight=intrinsicHeight>=0?intrinsicHeight/2:1;
            this.tickMark.setBounds(-intrinsicWidth,-intrinsicHeight,intrinsicWidth,intrinsicHeight);
            // The step is the padded width divided by max. For example, width 220 with 10 padding
            // on each side and max 4 gives 50 pixels. max+1 ticks are drawn, starting at the left
            // padding at mid-height.
            float numStep=(float)(arg0.getWidth()-arg0.getPaddingLeft()-arg0.getPaddingRight())/(float)max;
            // save and restoreToCount undo the translations that build up in the loop, so later
            // drawing on the canvas starts from the original origin.
            int count=canvas.save();
            canvas.translate((float)arg0.getPaddingLeft(),(float)(arg0.getHeight()/2));
            int i=0;
            while(i<=max){
               this.tickMark.draw(canvas);
               canvas.translate(numStep,0.0f);
               i++;
            }
            canvas.restoreToCount(count);
         }
      }
   }
   @Override
   public void loadAttributes(AttributeSet attrs,int defStyleAttr){
      // The seekBar style attribute is used whatever defStyleAttr the caller passes.
      super.loadAttributes(attrs,R.attr.seekBarStyle);
      TintedSeekBar thumb=this.seekBar;
      Context context=thumb.getContext();
      int[] styleable=StyleableIds.SEEKBAR;
      ObjectWrapper obj=ObjectWrapper.createFromAttributes(context,attrs,styleable,R.attr.seekBarStyle);
      TypedArray array=(TypedArray)obj.attributes;
      ViewKeyHandler.saveAttributes(thumb,thumb.getContext(),styleable,attrs,(TypedArray)obj.attributes,R.attr.seekBarStyle);
      Drawable thumbDrawable=obj.getCachedDrawable(0);
      if(thumbDrawable!=null){
         thumb.setThumb(thumbDrawable);
      }
      Drawable tickMark=obj.getDrawableById(1);
      // The old drawable's callback is cleared so that it stops invalidating the seek bar.
      Drawable previous=this.tickMark;
      if(previous!=null){
         previous.setCallback(null);
      }
      this.tickMark=tickMark;
      if(tickMark!=null){
         tickMark.setCallback(thumb);
         tickMark.setLayoutDirection(thumb.getLayoutDirection());
         if(tickMark.isStateful()){
            tickMark.setState(thumb.getDrawableState());
         }
         // This runs before the tint attributes below are read, so it uses whatever tint fields a
         // previous load left.
         this.applyTint();
      }
      thumb.invalidate();
      // Within the SEEKBAR styleable array, index 3 holds the tint mode and index 2 the tint list.
      // Each sets its flag only when the style supplies a value.
      if(array.hasValue(3)){
         PorterDuff.Mode mode=TintModes.parseTintMode(array.getInt(3,-1),this.tickTintMode);
         this.tickTintMode=mode;
         this.hasTintMode=true;
      }
      if(array.hasValue(2)){
         ColorStateList list=obj.getColorStateList(2);
         this.tickTintList=list;
         this.hasTintList=true;
      }
      // The attributes are released before the final applyTint, which needs only the stored
      // fields.
      obj.releaseAttributes();
      this.applyTint();
   }
}
