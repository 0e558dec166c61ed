/*
 * Declares a final class with an empty body that holds no state.
 */
package values;

public final class StateValue {
}
