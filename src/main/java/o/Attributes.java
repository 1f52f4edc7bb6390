/*
 * Abstract base whose package-private constructor limits subclasses to package o.
 */
package o;

public abstract class Attributes {
    Attributes() {
    }
}
