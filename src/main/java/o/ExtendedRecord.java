/*
 * Combines Record with Extension<Record>, so one type carries both contracts.
 */
package o;

public interface ExtendedRecord
 extends Record, Extension<Record>
{
}
