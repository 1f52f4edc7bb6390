/*
 * Declares no methods; implementing it adds nothing a caller can invoke.
 */
package o;

public interface Vertical {
}
