/*
 * Wraps a single string as a Labelled value.
 */
package app

public class Label(public val label: String): Labelled
