/*
 * Supplies BoundService objects for dependency injection: get and provide each pull one
 * BoundServiceSupport and one BoundServiceImage from the stored providers on every call and hand
 * them to newInstance, while the static create and newInstance build the factory or a service
 * without needing an instance.
 */
package o;

import javax.inject.Provider;

public final class BoundServiceFactory implements ConnectionHolderWrapperFactory {
    private final Provider<BoundServiceImage> imageProvider;
    private final Provider<BoundServiceSupport> supportedProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BoundServiceFactory(Provider<BoundServiceSupport> provider, Provider<BoundServiceImage> provider2) {
        this.supportedProvider = provider;
        this.imageProvider = provider2;
    }

    public BoundService provide() {
        return newInstance(this.supportedProvider.get(), this.imageProvider.get());
    }

    public static BoundServiceFactory create(Provider<BoundServiceSupport> provider, Provider<BoundServiceImage> provider2) {
        return new BoundServiceFactory(provider, provider2);
    }

    public static BoundService newInstance(BoundServiceSupport support, BoundServiceImage image) {
        return new BoundService(support, image);
    }
}
