package unnamed;

public interface EventHandler2 extends LayoutResult2 {

   /**
    * Implementations receive each event together with its context through this single callback.
    */
   void onEvent(EventContext context);
}
