/*
 * Singleton callback whose accept throws on every call.
 */
package unnamed;

public final class ReflectionRegistry implements ResultCallback3 {
  public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();

  // Nested class-keyed mapping built once when the class is loaded.
  static {
    // Nests five single-entry maps keyed by ProtoFieldOptions.class, wrapping indexes 5 down to 2
    // around EntryMarker(1), then copies the outer map as unmodifiable.
    Puddles.copyUnmodifiable(Puddles.singletonEntryMap(ProtoFieldOptions.class,
        Puddles.indexed(5, Puddles.singletonEntryMap(ProtoFieldOptions.class,
            Puddles.indexed(4, Puddles.singletonEntryMap(ProtoFieldOptions.class,
                Puddles.indexed(3, Puddles.singletonEntryMap(ProtoFieldOptions.class,
                    Puddles.indexed(2, Puddles.singletonEntryMap(ProtoFieldOptions.class, new EntryMarker(1)))))))))));
  }

  @Override
  public final void accept(Object o, Object o2) {
    // The second argument is ignored.
    throw SharedSyncWorker.toError(o);
  }
}
