/*
 * Mutable holder of one int, read and updated directly through count.
 */
package o;

public class Counter {
	public int count;
}
