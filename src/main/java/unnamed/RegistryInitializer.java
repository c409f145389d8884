/*
 * Exposes one shared instance and, when the class loads, registers a RegisteredType chain. The
 * chain nests levels 6 down to 2 around a RegistrationRoot at level 1.
 */
package unnamed;

public final class RegistryInitializer implements ResultCallback3 {
  public static final RegistryInitializer instance = new RegistryInitializer();

  // Registers the nested type chain once when the class is loaded
  static {
    Registrations.register(Registrations.ofClass(RegisteredType.class,
        Registrations.atLevel(6,
        Registrations.ofClass(RegisteredType.class, Registrations.atLevel(5,
        Registrations.ofClass(RegisteredType.class, Registrations.atLevel(4,
        Registrations.ofClass(RegisteredType.class, Registrations.atLevel(3,
        Registrations.ofClass(RegisteredType.class, Registrations.atLevel(2,
        Registrations.ofClass(RegisteredType.class, new RegistrationRoot(1)))))))))))));
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    // accept never returns normally: it throws whatever HashUtils.wrapError builds from obj, and
    // obj2 is ignored.
    throw HashUtils.wrapError(obj);
  }
}
