package o;

/**
 * Callback interface whose single method receives a boolean state.
 */
public interface toggle {
    void setState(boolean state);
}
