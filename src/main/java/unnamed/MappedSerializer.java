/*
 * Pairs two functions: invoke passes a value to the input mapper, and mapOutput passes a
 * MappingScope and a value to the output mapper; each returns the mapper's result unchanged.
 */
package unnamed;

public final class MappedSerializer implements Holder2 {

    public final BinaryOperation outputMapper;

    public final SuspendFunction1 inputMapper;

    /**
     * The constructor takes the input mapper first, the reverse of the field order.
     */
    public MappedSerializer(SuspendFunction1 inputMapper, BinaryOperation outputMapper) {
        this.outputMapper = outputMapper;
        this.inputMapper = inputMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        return inputMapper.invoke(obj);
    }

    @Override
    public final Object mapOutput(MappingScope scope, Object obj) {
        return outputMapper.apply(scope, obj);
    }
}
