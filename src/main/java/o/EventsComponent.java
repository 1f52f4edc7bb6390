/*
 * Dagger component in its own scope that injects EventsMapManager instances and exposes and stores
 * a CoreService.
 */
package o;

import com.garmeza.events.EventsMapManager;
import com.garmeza.events.base.CoreService;
import com.garmeza.events.base.di.DataModule;
import com.garmeza.events.base.di.EventsServiceModule;
import com.garmeza.events.base.di.NetworkModule;

@ComponentScope
public interface EventsComponent extends Injector<EventsMapManager> {
    /**
     * Supplies the events-service, network and data modules before build; both create overloads
     * return the builder for chaining.
     */
    public interface Builder {
        EventsComponent build();

        Builder create(EventsServiceModule eventsServiceModule);

        Builder create(NetworkModule networkModule);

        Builder dataModule(DataModule dataModule);
    }

    CoreService getService();

    void setService(CoreService coreService);
}
