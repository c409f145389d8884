/*
 * Parses the WIRE bytes through uib.m, starting from ZeroByteProto's default instance. It then
 * checks that the result is a ZeroByteProto and writes back exactly the same bytes and size, even
 * though none of its fields are declared. It also checks that the result's builder is a
 * DefaultInstanceHolder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class ProtoMessageTest {

    // Field 1 varint 150, field 2 the bytes "hi": fields the message does not declare.
    private static final byte[] WIRE = {8, (byte) 150, 1, 18, 2, 'h', 'i'};

    @Test
    public void messageReadThroughTheAppsBaseWritesBackTheFieldsItKept() throws Exception {
        uib defaults = (uib) new ZeroByteProto().getDefaultInstanceForType();

        uib read = uib.m(defaults, WIRE, ExtensionRegistryLite.getEmptyRegistry());

        assertTrue(read instanceof ZeroByteProto);
        assertEquals(WIRE.length, read.getSerializedSize());
        assertArrayEquals(WIRE, read.toByteArray());
        assertTrue(read.toBuilder() instanceof DefaultInstanceHolder);
    }
}
