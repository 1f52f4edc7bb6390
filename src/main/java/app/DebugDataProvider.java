/*
 * Declares a single method returning debug data as a string.
 */
package app;

public interface DebugDataProvider {
    String getDebugData();
}
