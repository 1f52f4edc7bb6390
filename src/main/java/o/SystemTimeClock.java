/*
 * Singleton Clock giving wall-clock milliseconds from System.currentTimeMillis; the private
 * constructor keeps the eagerly built instance the only one.
 */
package o;

public class SystemTimeClock implements Clock {
    private static final SystemTimeClock INSTANCE = new SystemTimeClock();

    public static SystemTimeClock getInstance() {
        return INSTANCE;
    }

    private SystemTimeClock() {
    }

    @Override
    public long millis() {
        return System.currentTimeMillis();
    }
}
