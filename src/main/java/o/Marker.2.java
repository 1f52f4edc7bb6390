package o;

/**
 * Empty interface. Implementing it adds no behavior.
 */
public interface Marker
{
}
