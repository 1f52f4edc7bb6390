/*
 * Supplies an OptionSet.Option implementation with no state or behavior of its own.
 */
package app;

public final class DefaultOption implements OptionSet.Option {
}
