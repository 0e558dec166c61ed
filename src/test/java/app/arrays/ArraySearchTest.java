/*
 * Checks both array binary searches for hits, for misses encoded as the complement of the
 * insertion point, and for a size argument that limits the searched prefix.
 */
package app.arrays;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArraySearchTest {
    @Test
    public void findsKeyInIntAndLongArrays() {
        // The int search takes size, key, array; the long search takes array, size, key.
        assertEquals(2, ArraySearch.binarySearchInt(5, 7, new int[] {1, 4, 7, 9, 12}));
        assertEquals(3, ArraySearch.binarySearchLong(new long[] {-5L, 0L, 8L, 1L << 40}, 4, 1L << 40));
    }

    @Test
    public void missReturnsComplementOfInsertionPoint() {
        // 5 falls between 4 and 7, so the insertion point is 2 and ~2 is -3.
        assertEquals(-3, ArraySearch.binarySearchInt(4, 5, new int[] {1, 4, 7, 9}));
        assertEquals(-3, ArraySearch.binarySearchLong(new long[] {3L, 6L}, 2, 9L));
    }

    @Test
    public void sizeBoundsTheSearch() {
        // 9 stands at index 3, past size 3, so it is not found and would be inserted at 3.
        assertEquals(-4, ArraySearch.binarySearchInt(3, 9, new int[] {1, 4, 7, 9}));
        assertEquals(-4, ArraySearch.binarySearchLong(new long[] {1L, 4L, 7L, 9L}, 3, 9L));
        // Size zero searches nothing, so the insertion point is 0 and ~0 is -1.
        assertEquals(-1, ArraySearch.binarySearchInt(0, 1, new int[] {1, 4}));
        assertEquals(-1, ArraySearch.binarySearchLong(new long[] {1L}, 0, 1L));
    }
}
