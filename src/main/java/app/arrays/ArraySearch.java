package app.arrays;

/**
 * Binary search over the first {@code size} elements of a sorted primitive array.
 * Each search returns the index of {@code key}, or the bitwise complement of its
 * insertion point when it is absent.
 */
public abstract class ArraySearch {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches indices 0 to size-1 only; a size of 0 returns ~0, which is -1.
     */
    public static final int binarySearchInt(int size, int key, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value == key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // ~low is always negative, so an insertion point of 2 returns -3.
        return ~low;
    }

    public static final int binarySearchLong(long[] array, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value == key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }
}
