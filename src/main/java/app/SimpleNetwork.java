/*
 * Final concrete form of NetworkBase for type parameters N and E, adding no members.
 */
package app;

public final class SimpleNetwork<N, E> extends NetworkBase<N, E> {
}
