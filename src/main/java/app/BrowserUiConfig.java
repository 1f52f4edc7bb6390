/*
 * A pair of strings; of builds the BrowserUiConfigValue implementation.
 */
package app;

abstract class BrowserUiConfig {
    public abstract String getFirst();

    public abstract String getSecond();

    static BrowserUiConfig of(String first, String second) {
        return new BrowserUiConfigValue(first, second);
    }
}
