package o;

/**
 * Paired open and close callbacks that take no arguments.
 */
public interface Keep {
    void close();

    void open();
}
