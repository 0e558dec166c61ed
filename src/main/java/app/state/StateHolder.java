package app.state;

import values.StateValue;

/**
 * Holds a {@link StateSource} together with a value that is assigned later.
 */
public final class StateHolder {
    public final StateSource source;
    /**
     * Stays null until assigned, while source is fixed at construction.
     */
    public StateValue state;

    public StateHolder(StateSource source) {
        this.source = source;
    }
}
