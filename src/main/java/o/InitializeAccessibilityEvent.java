/*
 * Marker interface extending SupportAllCaps that declares no members.
 */
package o;

public interface InitializeAccessibilityEvent extends SupportAllCaps {
}
