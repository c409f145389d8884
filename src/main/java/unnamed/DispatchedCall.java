/*
 * Captures the arguments of one of two rendering calls and replays them when invoked. n casts p1
 * to Composer, unboxes p2 without using it, and switches on $id$: 0 calls
 * ReportComponents.renderExpandableText and any other id calls ActionButton.IconTextRow. Both
 * receive the same four stored arguments plus the flag word with bit 0 set, then Unit.INSTANCE is
 * returned.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchedCall implements by2 {
    public final int $id$;
    public final String arg$1;
    public final int arg$2;
    public final boolean arg$3;
    public final int $$scopeFlag;
    public final int arg$4;

   public DispatchedCall(String arg1, int arg2, boolean arg3, int scopeFlag, int arg4, int id) {
      this.$id$ = id;
      this.arg$1 = arg1;
      this.arg$2 = arg2;
      this.arg$3 = arg3;
      this.$$scopeFlag = scopeFlag;
      this.arg$4 = arg4;
   }

   @Override
   public final Object n(Object p1, Object p2) {
      switch (this.$id$) {
         case 0:
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            ReportComponents.renderExpandableText(this.arg$1, this.arg$2, this.arg$3, composer, DlsKt.spreadBits(this.$$scopeFlag | 1), this.arg$4);
            return Unit.INSTANCE;

         default:
            Composer defaultComposer = (Composer)p1;
            ((Integer)p2).intValue();
            ActionButton.IconTextRow(this.arg$1, this.arg$2, this.arg$3, defaultComposer, DlsKt.spreadBits(this.$$scopeFlag | 1), this.arg$4);
            return Unit.INSTANCE;
      }
   }

}
