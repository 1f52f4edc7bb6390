/*
 * Empty interface with no declared methods.
 */
package o;

public interface NavigationTaskStack {
}
