/*
 * Answers a yes/no check about a DependencyPair and boxes it as a Boolean. Kind 0 asks
 * ReportUtils2.isFlashAvailable, and any other kind asks SessionSupport.isSupported about the
 * pair's settings.
 */
package unnamed;

public final class ConditionSupplier implements Supplier{
   public final int kind;
   public final DependencyPair source;
   public ConditionSupplier(DependencyPair source,int kind){super();this.kind=kind;this.source=source;}
   @Override
   public Object invoke(){
      boolean arg0;
      switch(this.kind){
         case 0:
            arg0=ReportUtils2.isFlashAvailable(this.source);
            break;
         default:
            SessionSupport arg1=CameraContext.Companion;
            CameraContext arg2=this.source.settings;
            arg1.getClass();
            arg0=SessionSupport.isSupported(arg2);
            break;
      }
      return Boolean.valueOf(arg0);
   }
}
