/*
 * Holds one public mutable int that anyone holding the object can read or change.
 */
package o;

public class IntHolder
{
    public int value;

}
