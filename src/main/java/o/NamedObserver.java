/*
 * An observer that also carries a string tag, read through getTag.
 */
package o;

public interface NamedObserver extends ObserverBase {
    String getTag();
}
