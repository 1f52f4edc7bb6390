package shared;

import com.app.dream11.model.FlowState;

/** Reads a flow's extras with a default for a flow or an extra that is missing. */
public final class FlowStateExtras {
    private FlowStateExtras() {
    }

    public static int getInt(FlowState flowState, String key, int defaultValue) {
        return flowState == null ? defaultValue : flowState.getInt(key, defaultValue);
    }

    /** The extra as a number, or null when the flow has none. */
    public static Integer getInt(FlowState flowState, String key) {
        Object value = flowState == null ? null : flowState.getExtra(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public static String getString(FlowState flowState, String key, String defaultValue) {
        return flowState == null ? defaultValue : flowState.getString(key, defaultValue);
    }
}
