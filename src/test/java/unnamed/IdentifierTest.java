package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Identifier is a value: two of them with equal values are equal, as their hash codes are. */
public class IdentifierTest {

    @Test
    public void equalValuesMakeEqualIdentifiers() {
        Identifier first = new Identifier("watch-1");
        Identifier second = new Identifier(new String("watch-1"));
        assertEquals(first, second);

        Set<Identifier> seen = new HashSet<>();
        seen.add(first);
        seen.add(second);
        assertEquals(1, seen.size());
        assertNotEquals(first, new Identifier("watch-2"));
    }
}
