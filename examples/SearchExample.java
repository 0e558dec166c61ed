import app.arrays.ArraySearch;

/**
 * Searches sorted numbers for a key with ArraySearch:
 * java -cp target/classes examples/SearchExample.java KEY SORTED_NUMBERS...
 */
public class SearchExample {
    public static void main(String[] args) {
        long key = Long.parseLong(args[0]);
        long[] numbers = new long[args.length - 1];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Long.parseLong(args[i + 1]);
        }
        int result = ArraySearch.binarySearchLong(numbers, numbers.length, key);
        if (result >= 0) {
            System.out.println(key + " found at index " + result);
        } else {
            System.out.println(key + " not found; it would be inserted at index " + ~result);
        }
    }
}
