/*
 * A callback whose accept always throws what HashUtils.toThrowable makes from data. Its static
 * block registers three nested ProtoFieldOptions config maps once, when the class loads.
 */
package unnamed;

public final class ThrowingHandler18 implements ResultCallback3 {
  public static final ThrowingHandler18 INSTANCE = new ThrowingHandler18();
  
  static {
    ConfigMaps.register(
      ConfigMaps.forClass(ProtoFieldOptions.class,
        ConfigMaps.nested(3,
          ConfigMaps.forClass(ProtoFieldOptions.class,
            ConfigMaps.nested(2,
              ConfigMaps.forClass(ProtoFieldOptions.class,
                new AdapterFactory(1)))))));
  }

  @Override
  public final void accept(Object data, Object arg) {
    throw HashUtils.toThrowable(data);
  }
}
