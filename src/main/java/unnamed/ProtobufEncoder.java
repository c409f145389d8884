/*
 * Writes objects in protobuf wire format to an output stream, dispatching on each value's runtime
 * type. Strings, bytes, numbers, booleans, collections and maps are encoded directly; other types
 * go to registered object encoders, then value encoders, then a fallback. Each field's number and
 * integer packing come from its ProtoFieldOptions property. Nested messages are encoded twice:
 * once into a counting stream to learn their length and once for real, so encoders must write the
 * same bytes on both passes. The out field is swapped during the measuring pass and restored
 * afterwards.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder implements ValueWriter
{
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public OutputStream out;
  public final ObjectEncoderContext context = new ObjectEncoderContext(this, 1);

  public static final FieldDescriptor KEY_FIELD = new FieldDescriptor("key",
      ConfigMaps.unmodifiableCopy(
          ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(1))));

  public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("value",
      ConfigMaps.unmodifiableCopy(
          ConfigMaps.singletonEntryMap(ProtoFieldOptions.class, new AdapterFactory(2))));

  public static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder(2);

  public ProtobufEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders)
  {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
  }

  @Override
  public final ValueWriter add(FieldDescriptor field, Object value) throws IOException
  {
    encodeValue(field, value, true);
    return this;
  }

  /**
   * dropIfDefault skips empty strings, zero numbers, empty byte arrays and empty nested messages;
   * collection elements and map entries are passed false, so they are always written.
   */
  public final void encodeValue(FieldDescriptor field, Object value, boolean dropIfDefault)
      throws IOException
  {
    if (value == null)
    {
      return;
    }
    else if (value instanceof CharSequence)
    {
      CharSequence seq = (CharSequence) value;
      if (dropIfDefault && seq.length() == 0)
      {
        return;
      }
      // A tag is the field number shifted left by 3 with the wire type in the low bits; here type
      // 2, length-delimited, so field 3 gives 3<<3|2 = 26.
      writeVarint32((getFieldNumber(field) << 3) | 2);
      byte[] bytes = seq.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
    }
    else if (value instanceof Collection)
    {
      for (Object element : (Collection) value)
      {
        // Repeated elements are written even when they hold a default value.
        encodeValue(field, element, false);
      }
    }
    else if (value instanceof Map)
    {
      Map map = (Map) value;
      for (Object entry : map.entrySet())
      {
        encodeNested(ENTRY_ENCODER, field, entry, false);
      }
    }
    else if (value instanceof Double)
    {
      double d = (double) value;
      if (dropIfDefault && d == 0D)
      {
        return;
      }
      // Wire type 1 is a fixed 64-bit value, written as 8 little-endian bytes.
      writeVarint32((getFieldNumber(field) << 3) | 1);
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }
    else if (value instanceof Float)
    {
      float f = (float) value;
      if (dropIfDefault && f == 0F)
      {
        return;
      }
      // Wire type 5 is a fixed 32-bit value, written as 4 little-endian bytes.
      writeVarint32((getFieldNumber(field) << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
    }
    else if (value instanceof Number)
    {
      long v = ((Number) value).longValue();
      if (dropIfDefault && v == 0L)
      {
        return;
      }
      ProtoFieldOptions ann = (ProtoFieldOptions) field.properties.get(ProtoFieldOptions.class);
      if (ann == null)
      {
        throw new ParcelException("Field has no @Protobuf config", 2);
      }
      // Packing ordinal 0 writes a plain varint, 1 a zigzag varint and 2 a fixed 64-bit value; any
      // other ordinal writes nothing at all.
      int ordinal = ann.packing().ordinal();
      if (ordinal == 0)
      {
        writeVarint32(ann.number() << 3);
        writeVarint64(v);
      }
      else if (ordinal == 1)
      {
        writeVarint32(ann.number() << 3);
        // Zigzag keeps small negatives short: -1 gives (-2)^(-1) = 1, and 1 gives 2^0 = 2.
        writeVarint64((v + v) ^ (v >> 63));
      }
      else if (ordinal == 2)
      {
        writeVarint32((ann.number() << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
      }
    }
    else if (value instanceof Boolean)
    {
      // Booleans are encoded as the integers 0 and 1.
      encodeInt(field, ((Boolean) value) ? 1 : 0, dropIfDefault);
    }
    else if (value instanceof byte[])
    {
      byte[] bytes = (byte[]) value;
      if (dropIfDefault && bytes.length == 0)
      {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    }
    else
    {
      ResultCallback3 enc = (ResultCallback3) objectEncoders.get(value.getClass());
      if (enc != null)
      {
        encodeNested(enc, field, value, dropIfDefault);
      }
      else
      {
        // Value encoders receive the shared context, reset to not nested and set to the current
        // field and default flag.
        Marker vEnc = (Marker) valueEncoders.get(value.getClass());
        if (vEnc != null)
        {
          context.nested = false;
          context.field = field;
          context.skipDefault = dropIfDefault;
          vEnc.encode(value, context);
        }
        else if (value instanceof Countable)
        {
          // Countable and enum values are always passed true, so a zero count or ordinal 0 is
          // dropped regardless of dropIfDefault.
          encodeInt(field, ((Countable) value).count(), true);
        }
        else if (value instanceof Enum)
        {
          encodeInt(field, ((Enum) value).ordinal(), true);
        }
        else
        {
          encodeNested(FactoryRegistry.FALLBACK, field, value, dropIfDefault);
        }
      }
    }
  }

  /**
   * Follows the same packing rules as the long branch, but with 32-bit varints, a 31-bit zigzag
   * shift and a 4-byte fixed value.
   */
  public final void encodeInt(FieldDescriptor field, int v, boolean dropIfDefault)
      throws IOException
  {
    if (dropIfDefault && v == 0)
    {
      return;
    }
    ProtoFieldOptions ann = (ProtoFieldOptions) field.properties.get(ProtoFieldOptions.class);
    if (ann == null)
    {
      throw new ParcelException("Field has no @Protobuf config", 2);
    }
    int ordinal = ann.packing().ordinal();
    if (ordinal == 0)
    {
      writeVarint32(ann.number() << 3);
      writeVarint32(v);
    }
    else if (ordinal == 1)
    {
      writeVarint32(ann.number() << 3);
      writeVarint32((v + v) ^ (v >> 31));
    }
    else if (ordinal == 2)
    {
      writeVarint32((ann.number() << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
    }
  }

  public final void encodeNested(ResultCallback3 enc, FieldDescriptor field, Object value,
      boolean dropIfDefault) throws IOException
  {
    // First pass: measure the encoded size so the length prefix can be written before the bytes.
    long size;
    try (CountingOutputStream counter = new CountingOutputStream(1))
    {
      counter.count = 0L;
      OutputStream save = out;
      // out is restored in finally, so an encoder that throws does not leave the counter
      // installed.
      out = counter;
      try
      {
        enc.accept(value, this);
      }
      finally
      {
        out = save;
      }
      size = counter.count;
    }
    // An empty nested message is dropped only when defaults are dropped; otherwise a tag and a
    // zero length are still written.
    if (dropIfDefault && size == 0)
    {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    writeVarint64(size);
    enc.accept(value, this);
  }

  public static int getFieldNumber(FieldDescriptor field)
  {
    ProtoFieldOptions cfg = (ProtoFieldOptions) field.properties.get(ProtoFieldOptions.class);
    if (cfg == null)
    {
      throw new ParcelException("Field has no @Protobuf config", 2);
    }
    return cfg.number();
  }

  /**
   * Emits 7 bits per byte, low group first, with 0x80 on every byte but the last, e.g. 300 becomes
   * 0xAC 0x02. The unsigned shift ends the loop for negative input after 5 bytes.
   */
  public final void writeVarint32(int value) throws IOException
  {
    while (true)
    {
      int bits = value & 0x7F;
      value >>>= 7;
      if (value == 0)
      {
        out.write(bits);
        return;
      }
      out.write(bits | 0x80);
    }
  }

  /**
   * Uses the same scheme over 64 bits, so a negative long takes 10 bytes.
   */
  public final void writeVarint64(long value) throws IOException
  {
    while (true)
    {
      int bits = ((int) value) & 0x7F;
      value >>>= 7;
      if (value == 0L)
      {
        out.write(bits);
        return;
      }
      out.write(bits | 0x80);
    }
  }
}
