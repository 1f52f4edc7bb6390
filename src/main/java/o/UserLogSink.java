package o;

/** Where the user log goes: the screens' lifecycle steps, one line each. */
public interface UserLogSink {
    void log(String line);
}
