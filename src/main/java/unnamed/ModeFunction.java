/*
 * One function object with three behaviours chosen by mode and parameterized by min and max. Mode
 * 0 rounds both bounds and packs them into a PackedIntPair. Mode 1 tests whether a Float lies
 * below a threshold derived from min and max. Any other mode paints a rectangle with a four-stop
 * brush.
 */
package unnamed;

import kotlin.Unit;

public final class ModeFunction implements SuspendFunction1{
   public final int mode;
   public final float min;
   public final float max;
   public ModeFunction(float min,float max,int mode){super();this.mode=mode;this.min=min;this.max=max;}
   @Override
   public Object invoke(Object p1){
      switch(this.mode){
         case 0:{
            ((Density2)p1).getClass();
            int start=MathUtils.roundToInt(this.min);
            // packs both rounded values into one long, first in the high half
            long packed=MathUtils.roundToInt(this.max)&0xffffffffL|(long)start<<32;
            return new PackedIntPair(packed);
         }
         case 1:
            // The threshold is max*0.999+min. For example, min 0 and max 100 give 99.9, so 99.95
            // returns false and 99.8 returns true.
            return Boolean.valueOf((Float)p1<this.max*0.999F+this.min);
         default:{
            DrawScope2 arg0=(DrawScope2)p1;
            arg0.getClass();
            arg0.beginDraw();
            float x=0.0f;
            long black=Color2.Black;
            // A positive min applies alpha 0.25 to the first black stop through Color2.copy;
            // otherwise that stop is full-alpha black.
            float alpha=this.min>0.0F?0.25f:1.0f;
            // The stops are placed at 0, min, max and 1. They stay black from the min stop to the
            // max stop and end fully transparent at 1.
            Pair2[] pairs=new Pair2[4];
            pairs[0]=new Pair2(Float.valueOf(0.0f),new Color2(Color2.copy(alpha,black)));
            pairs[1]=new Pair2(Float.valueOf(this.min),new Color2(black));
            pairs[2]=new Pair2(Float.valueOf(this.max),new Color2(black));
            pairs[3]=new Pair2(Float.valueOf(1.0f),new Color2(Color2.Transparent));
            DrawScope.drawBrushRect(arg0,RecordHelper.ofRowsWithInsets(pairs,x,x,14),0L,0L,0.0f,null,62);
            return Unit.INSTANCE;
         }
      }
   }
}
