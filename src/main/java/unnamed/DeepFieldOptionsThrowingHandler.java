/*
 * A singleton result callback that throws whatever HashUtils.m builds from its first argument;
 * loading the class runs an option chain over ProtoFieldOptions.
 */
package unnamed;

public final class DeepFieldOptionsThrowingHandler implements ResultCallback3 {

    public static final DeepFieldOptionsThrowingHandler INSTANCE = new DeepFieldOptionsThrowingHandler();

    static {
        // The chain nests from the inside out: AdapterFactory(1), then steps 2, 3 and 4. It runs
        // once, at class load.
        Class<ProtoFieldOptions> optionsClass = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass2 = ProtoFieldOptions.class;
        Class<ProtoFieldOptions> optionsClass3 = ProtoFieldOptions.class;
        OptionChains.i(OptionChains.d(ProtoFieldOptions.class, OptionChains.g(4, OptionChains.d(optionsClass3, OptionChains.g(3, OptionChains.d(optionsClass2, OptionChains.g(2, OptionChains.d(optionsClass, new AdapterFactory(1)))))))));
    }

    @Override
    public final void accept(Object first, Object second) {
        // The second argument is ignored, and accept never returns normally.
        throw HashUtils.m(first);
    }
}
