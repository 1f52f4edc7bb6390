package internal;

import java.util.List;

import o.KeyValueRecord;

/**
 * Room DAO of Plotline's widget_data table: each widget's stored JSON by client element id.
 * o.WidgetDataDao is its generated body.
 */
public interface WidgetDao {
    List<KeyValueRecord> getByKeys(List<String> keys);
}
