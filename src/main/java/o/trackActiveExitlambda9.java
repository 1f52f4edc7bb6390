package o;

/**
 * Empty abstract class; subclasses inherit no state or behaviour from it.
 */
public abstract class trackActiveExitlambda9 {
}
