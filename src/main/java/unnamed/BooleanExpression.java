package unnamed;

/**
 * The base interface of StateHolderProvider, ScopedContent, ValueProducer and IndexedSource;
 * ActionSwitch tells a MarkerExpression from the rest. It declares nothing.
 */
public interface BooleanExpression {
}
