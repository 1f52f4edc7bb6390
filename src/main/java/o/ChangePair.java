/*
 * Immutable pair of two StateChange values fixed at construction, exposing no accessors.
 */
package o;

final class ChangePair {
    private final StateChange first;
    private final StateChange second;

    ChangePair(StateChange first, StateChange second) {
        this.first = first;
        this.second = second;
    }
}
