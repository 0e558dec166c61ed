/*
 * Declares a final class with an empty body that holds no state.
 */
package app.state;

public final class StateSource {
}
