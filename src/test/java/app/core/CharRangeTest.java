/*
 * Checks CharRange iteration, equality and hashing. A range from 'a' to 'd' yields all four chars,
 * and ranges whose start lies after their end are empty and equal to one another.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CharRangeTest {
    @Test
    public void iteratesBothEndsIncluded() {
        List<Object> chars = new ArrayList<>();
        for (Object c : new CharRange('a', 'd')) {
            chars.add(c);
        }
        assertEquals(Arrays.asList('a', 'b', 'c', 'd'), chars);
    }

    @Test
    public void emptyRangesAreAllEqualAndHashToMinusOne() {
        CharRange empty = new CharRange('z', 'a');
        assertTrue(empty.isEmpty());
        assertTrue(!empty.iterator().hasNext());
        assertEquals(new CharRange('b', 'a'), empty);
        // Every empty range hashes to -1, whatever its bounds, matching their equality.
        assertEquals(-1, empty.hashCode());
        assertNotEquals(new CharRange('a', 'b'), new CharRange('a', 'c'));
        // Here 'a' * 31 + 'c' is 97 * 31 + 99, which is 3106.
        assertEquals('a' * 31 + 'c', new CharRange('a', 'c').hashCode());
    }
}
