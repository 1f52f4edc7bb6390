package o;

/** Where the user log goes: the screens' lifecycle steps, one line each. */
public interface updateDimensions {
    void InstrumentAction(String line);
}
