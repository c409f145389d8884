/*
 * Singleton callback whose accept always throws the failure HashUtils.failureFor builds from the
 * first argument. Loading the class also installs a codec registration chain that binds RowRecord
 * four times.
 */
package unnamed;

public final class RejectingHandler implements ResultCallback3 {
   public static final RejectingHandler INSTANCE = new RejectingHandler();

   static {
      Class<RowRecord> firstType = RowRecord.class;
      Class<RowRecord> secondType = RowRecord.class;
      Class<RowRecord> thirdType = RowRecord.class;
      Registrations.install(Registrations.bind(RowRecord.class, Registrations.shift(4, Registrations.bind(thirdType, Registrations.shift(3, Registrations.bind(secondType, Registrations.shift(2, Registrations.bind(firstType, new Codec(1)))))))));
   }

   @Override
   public final void accept(final Object first, final Object second) {
      throw HashUtils.failureFor(first);
   }
}
