package o;

/**
 * One row of Plotline's widget_data table: clientElementId, the widget's JSON values, lastUpdated.
 */
public class KeyValueRecord {
    public String key;
    public String valuesJson;
    public Long lastUpdated;
}
