package o;

/**
 * One row of Plotline's attributes table: attributeName and attribute_value.
 */
public class AttributeValue {
    public String key;
    public String value;
}
