/*
 * Supplies a FeatureSet.Feature implementation with no state or behavior of its own.
 */
package app;

public final class DefaultFeature implements FeatureSet.Feature {
}
