/*
 * Empty abstract base class with no state or behavior.
 */
package app;

public abstract class AbstractValue {
}
