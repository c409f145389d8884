/*
 * Builds one shared default ScrollableLayout when the class loads. It uses empty int arrays, zero
 * offsets and counts, all-false flags, a unit scale and a scope on the empty coroutine context.
 */
package unnamed;

public abstract class DefaultConfigHolder{
   public static final ScrollableLayout DEFAULT_CONFIG;
   static{
      int[] arr=new int[0];
      IndexSource items=new IndexSource(2);
      AlignmentSpec alignment=new AlignmentSpec(arr,arr);
      Canvas2 scrollState=new Canvas2(new DownloadSource(10));
      ScaleValue scale=PhotoConsentUi.unitScale();
      ScopeHandle scope=ScopeHelpers.newScope(EmptyCoroutineContext.INSTANCE);
      DEFAULT_CONFIG=new ScrollableLayout(arr,arr,0.0F,items,0.0F,false,false,false,alignment,scrollState,scale,0,EmptyItems.INSTANCE,0L,0,0,0,0,0,scope);
   }
}
