/*
 * A composable lambda that renders SourceRecordViewsKt.showSourceScreen. The constructor stores
 * fourteen screen arguments and one flag word. invoke casts its first argument to Composer, and it
 * only casts and null-checks the Integer second argument. It then passes the fourteen values, the
 * composer and the spread flag word to the screen.
 */
package unnamed;

import kotlin.Unit;

public final class SubscriptionContent implements BinaryOperation{
   public final WatchSourcesState sourceState;
   public final boolean enabled;
   public final boolean expanded;
   public final Supplier onAction1;
   public final Supplier onAction2;
   public final SuspendFunction1 onAction3;
   public final Supplier onAction4;
   public final Supplier onAction5;
   public final Supplier onAction6;
   public final Supplier onAction7;
   public final Supplier onAction8;
   public final Supplier onAction9;
   public final SuspendFunction1 onAction10;
   public final Supplier onAction11;
   public final int flags;
   public SubscriptionContent(WatchSourcesState sourceState,boolean enabled,boolean expanded,Supplier onAction1,Supplier onAction2,SuspendFunction1 onAction3,Supplier onAction4,Supplier onAction5,Supplier onAction6,Supplier onAction7,Supplier onAction8,Supplier onAction9,SuspendFunction1 onAction10,Supplier onAction11,int flags){
      super();
      this.sourceState=sourceState;
      this.enabled=enabled;
      this.expanded=expanded;
      this.onAction1=onAction1;
      this.onAction2=onAction2;
      this.onAction3=onAction3;
      this.onAction4=onAction4;
      this.onAction5=onAction5;
      this.onAction6=onAction6;
      this.onAction7=onAction7;
      this.onAction8=onAction8;
      this.onAction9=onAction9;
      this.onAction10=onAction10;
      this.onAction11=onAction11;
      this.flags=flags;
   }
   @Override
   public Object invoke(Object p1,Object p2){
      Composer composer=(Composer)p1;
      ((Integer)p2).getClass();
      // The lowest bit is forced on before BitOps.spreadBits, and the result is the only flag word
      // showSourceScreen receives.
      int arg5=BitOps.spreadBits(this.flags|1);
      // The argument order must match showSourceScreen exactly. Most of the actions share the
      // Supplier type, so swapping two of them would compile but wire the wrong handlers.
      SourceRecordViewsKt.showSourceScreen(this.sourceState,this.enabled,this.expanded,this.onAction1,this.onAction2,this.onAction3,this.onAction4,this.onAction5,this.onAction6,this.onAction7,this.onAction8,this.onAction9,this.onAction10,this.onAction11,composer,arg5);
      return Unit.INSTANCE;
   }
}
