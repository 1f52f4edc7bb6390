package app;

/**
 * Base type that only classes in this package can extend.
 */
public abstract class SealedBase {
    SealedBase(){}
}
