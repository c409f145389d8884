/*
 * Single-method contract turning a ProtocolData into a result object.
 */
package unnamed;

public interface ResultMapper {
    Object map(ProtocolData protocolData);
}
