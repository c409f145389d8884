/*
 * A composable lambda that renders ComposableHelpersKt.expandablePane from captured values. The
 * constructor only stores twelve pane arguments and three flag words. invoke casts its first
 * argument to Composer and only casts and null-checks the Integer second argument. It then spreads
 * two of the stored flag words through BitOps.spreadBits and forwards all values with the
 * composer. extraFlags is passed through unchanged.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ListContent implements BinaryOperation{
   public final Modifier content;
   public final QueryHolder queryHolder;
   public final ZoomRange zoomRange;
   public final boolean enabled;
   public final FlingBehavior flingBehavior;
   public final boolean expanded;
   public final Result3 result;
   public final AlignmentStrategy alignmentStrategy;
   public final LayoutSpacing layoutSpacing;
   public final Alignment alignment;
   public final NestedScrollConsumer nestedScrollConsumer;
   public final SuspendFunction1 onChange;
   public final int flags;
   public final int flags2;
   public final int extraFlags;
   public ListContent(Modifier content,QueryHolder queryHolder,ZoomRange zoomRange,boolean enabled,FlingBehavior flingBehavior,boolean expanded,Result3 result,AlignmentStrategy alignmentStrategy,LayoutSpacing layoutSpacing,Alignment alignment,NestedScrollConsumer nestedScrollConsumer,SuspendFunction1 onChange,int flags,int flags2,int extraFlags){
      super();
      this.content=content;
      this.queryHolder=queryHolder;
      this.zoomRange=zoomRange;
      this.enabled=enabled;
      this.flingBehavior=flingBehavior;
      this.expanded=expanded;
      this.result=result;
      this.alignmentStrategy=alignmentStrategy;
      this.layoutSpacing=layoutSpacing;
      this.alignment=alignment;
      this.nestedScrollConsumer=nestedScrollConsumer;
      this.onChange=onChange;
      this.flags=flags;
      this.flags2=flags2;
      this.extraFlags=extraFlags;
   }
   @Override
   public Object invoke(Object p1,Object p2){
      Composer composer=(Composer)p1;
      ((Integer)p2).getClass();
      // The lowest bit is forced on before spreading, whereas flags2 is spread exactly as stored.
      // The two results are the first two flag words expandablePane receives.
      int arg11=BitOps.spreadBits(this.flags|1);
      int arg12=BitOps.spreadBits(this.flags2);
      // The argument order must match expandablePane's parameter order exactly. Several fields
      // share a type, so swapping two of them would still compile but pass the wrong values.
      ComposableHelpersKt.expandablePane(this.content,this.queryHolder,this.zoomRange,this.enabled,this.flingBehavior,this.expanded,this.result,this.alignmentStrategy,this.layoutSpacing,this.alignment,this.nestedScrollConsumer,this.onChange,composer,arg11,arg12,this.extraFlags);
      return Unit.INSTANCE;
   }
}
