package o;

/**
 * Empty interface that declares no methods or constants.
 */
public interface transitionConfiguredanimation_core {
}
