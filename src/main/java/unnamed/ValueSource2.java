package unnamed;

public interface ValueSource2 {
   TimedValueBase getCurrent();
   void setCurrent(TimedValueBase current);
   /**
    * Returns null unless an implementation overrides it; all three arguments are ignored.
    */
   default TimedValueBase select(TimedValueBase a, TimedValueBase b, TimedValueBase t) {
      return null;
   }
}
