/*
 * BackgroundColor subtype that adds no fields or methods of its own.
 */
package app;

public final class StaticBackgroundColor extends BackgroundColor {
}
