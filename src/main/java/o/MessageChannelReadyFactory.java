/*
 * Supplies ContextBoundService instances: get() pulls a fresh ServiceContext from the provider on
 * each call and passes it to the static wrap, which callers holding a context can also use
 * directly.
 */
package o;

import javax.inject.Provider;

public final class MessageChannelReadyFactory implements ProviderFactory<ContextBoundService> {
    private final Provider<ServiceContext> provider;

    public MessageChannelReadyFactory(Provider<ServiceContext> provider) {
        this.provider = provider;
    }

    @Override
    public ContextBoundService get() {
        return wrap(this.provider.get());
    }

    public static MessageChannelReadyFactory create(Provider<ServiceContext> provider) {
        return new MessageChannelReadyFactory(provider);
    }

    public static ContextBoundService wrap(ServiceContext contextInterface) {
        return new ContextBoundService(contextInterface);
    }
}
