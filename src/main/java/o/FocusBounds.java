/*
 * Abstract base type with no members; subclasses supply all behavior.
 */
package o;

public abstract class FocusBounds {
}
