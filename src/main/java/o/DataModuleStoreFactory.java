/*
 * Supplies a Store from a DataModule. get and invoke both delegate to the static provideStore,
 * which passes the module's invokeSuspend result through Preconditions.invoke. create only wraps a
 * module in a new factory.
 */
package o;

import com.garmeza.events.base.di.DataModule;

public final class DataModuleStoreFactory implements Provider<Store> {

    private final DataModule module;

    @Override
    public Store get() {
        return invoke();
    }

    public DataModuleStoreFactory(DataModule dataModule) {
        module = dataModule;
    }

    public Store invoke() {
        return provideStore(module);
    }

    public static DataModuleStoreFactory create(DataModule dataModule) {
        return new DataModuleStoreFactory(dataModule);
    }

    public static Store provideStore(DataModule dataModule) {
        return Preconditions.invoke(
                dataModule.invokeSuspend());
    }

}
