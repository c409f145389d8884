package unnamed;

/**
 * A setter of a layout node's property (ComposeUiNode's SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash and SetModifier): invoked by the applier with
 * the node and the value that the composable passed to the composer for it.
 */
public interface NodeSetter extends BinaryOperation {
}
