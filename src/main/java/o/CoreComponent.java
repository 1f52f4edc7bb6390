package o;

import com.app.dream11.di.CoreModule;

/**
 * The app's core component: the object graph of the app's services that screens and fragments reach through
 * provideCoreComponent(), and that the service graph (ServiceFactory's component) stands on.
 */
public interface CoreComponent {
    /** The app's network infrastructure. */
    NetworkInfrastructure facade();

    /** The core component over CoreModule, in the plainest form of the generated one. */
    static CoreComponent create(CoreModule module) {
        NetworkInfrastructure facade = module.provideFacade();
        return () -> facade;
    }
}
