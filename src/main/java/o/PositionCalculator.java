/*
 * PositionCalculator declares nothing beyond what it inherits from BaseComponent.
 */
package o;

public interface PositionCalculator extends BaseComponent {

}
