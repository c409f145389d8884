/*
 * A singleton callback whose accept throws whatever exception HashUtils.toException builds from
 * its first argument.
 */
package unnamed;

public final class ErrorThrower2 implements ResultCallback3 {
   public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

   static {
      Class<Row> firstType = Row.class;
      Class<Row> secondType = Row.class;
      Class<Row> thirdType = Row.class;
      // Nests single-entry maps keyed on Row.class with indexes 4 down to 1 around a Codec(1). The
      // result is copied into an unmodifiable form.
      BaseCodec.copyUnmodifiable(BaseCodec.singletonMap(Row.class, BaseCodec.withIndex(4, BaseCodec.singletonMap(thirdType, BaseCodec.withIndex(3, BaseCodec.singletonMap(secondType, BaseCodec.withIndex(2, BaseCodec.singletonMap(firstType, new Codec(1)))))))));
   }

   @Override
   public final void accept(Object value, Object other) {
      // The second argument is ignored, and this method never returns normally.
      throw HashUtils.toException(value);
   }
}
