/*
 * Mutable holder that EventDaoImpl maps to one row of the events table.
 */
package o;

public class EventRecord {
    public String eventName;
    public Integer count;
    public Long firstUsed;
    public Long lastUsed;
    public String timestamps;
    public String properties;
}
