/*
 * Declares a loader whose type parameter must be its own nested Factory interface.
 */
package o;

public interface DataLoader<D extends DataLoader.Factory> extends BaseLoader<D> {
    interface Factory extends BaseLoader.Factory {
    }
}
