package internal;

import java.util.List;

import o.AttributeValue;

/**
 * Room DAO of Plotline's attributes table (user attributes by name; an insert replaces the value
 * stored under the same name).
 */
public interface AttributeDao {
    List<AttributeValue> getAttributes(List<String> keys);

    void insert(AttributeValue... values);
}
