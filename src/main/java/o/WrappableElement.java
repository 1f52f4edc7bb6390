package o;

/**
 * An Element that also returns a Wrapper from wrap.
 */
public interface WrappableElement extends Element {
    Wrapper wrap();
}
