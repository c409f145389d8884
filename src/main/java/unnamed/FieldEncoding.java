package unnamed;

/**
 * How ProtobufEncoder writes an integral field (ProtoFieldOptions.packing), by ordinal: a plain
 * varint, a zigzag varint, or a fixed-width little-endian value.
 */
public enum FieldEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
