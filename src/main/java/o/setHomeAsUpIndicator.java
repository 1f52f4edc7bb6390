package o;

/**
 * The app's core component: the object graph of the app's services that screens and fragments reach through
 * provideCoreComponent().
 */
public interface setHomeAsUpIndicator {
}
