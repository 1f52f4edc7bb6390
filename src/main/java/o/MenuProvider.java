/*
 * Interface that declares no members beyond those of MenuComponent.
 */
package o;

public interface MenuProvider extends MenuComponent {
}
