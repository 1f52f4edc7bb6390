/*
 * Combines Entry with Extension<Entry>, so one type carries both contracts.
 */
package o;

public interface ExtendedEntry
 extends Entry, Extension<Entry>
{
}
