/*
 * Contract for objects that write a description of themselves into a Description.
 */
package app;

public interface SelfDescribing
{

    void describeTo(Description description);
}
