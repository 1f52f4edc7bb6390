/*
 * Plain holder of a named value with an optional timestamp.
 */
package o;

public class EventTag {
    public String name;
    public String value;
    public Long timestamp;
}
