/*
 * Installs nested Row bindings once, when the class is first loaded, and exposes a shared instance
 * whose accept never returns normally.
 */
package unnamed;

/**
 * 클래스 초기화 시 Row 에 대한 등록을 설치한다.
 */
public final class ClassRegistrar2 implements ResultCallback3 {
    public static final ClassRegistrar2 instance = new ClassRegistrar2();

    static {
        Registrations.install(
            Registrations.bind(Row.class, Registrations.atIndex(4,
                Registrations.bind(Row.class, Registrations.atIndex(3,
                    Registrations.bind(Row.class, Registrations.atIndex(2,
                        Registrations.bind(Row.class, new Codec(1)))))))));
    }

    @Override
    public void accept(final Object stored, final Object block) {
        // Always throws the exception that HashUtils builds from stored; block is ignored.
        throw HashUtils.toException(stored);
    }
}
