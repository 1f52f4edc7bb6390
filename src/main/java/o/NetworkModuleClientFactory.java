/*
 * Supplies a Client from a NetworkModule. get and the instance invoke delegate to the static
 * create, which passes networkModule.create() through Preconditions.invoke. The static invoke
 * overload only wraps a module in a new factory.
 */
package o;

import com.garmeza.events.base.di.NetworkModule;

public final class NetworkModuleClientFactory implements Provider<Client> {

    private final NetworkModule module;

    @Override
    public Client get() {
        return invoke();
    }

    public NetworkModuleClientFactory(NetworkModule networkModule) {
        module = networkModule;
    }

    public Client invoke() {
        return create(module);
    }

    public static NetworkModuleClientFactory invoke(NetworkModule networkModule) {
        return new NetworkModuleClientFactory(networkModule);
    }

    public static Client create(NetworkModule networkModule) {
        return Preconditions.invoke(
                networkModule.create());
    }

}
