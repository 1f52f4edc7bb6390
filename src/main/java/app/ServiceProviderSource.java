/*
 * Abstraction for any object able to hand out a ServiceProvider.
 */
package app;

public interface ServiceProviderSource {
    ServiceProvider getProvider();
}
