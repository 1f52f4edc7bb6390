package common;

import com.app.dream11.model.FlowState;

import shared.NumberUtils;

/** A flow's extra read as a whole number. */
public final class IntegerArgs {
    private IntegerArgs() {
    }

    /** The extra under the key as a number (a number, or its text); the default when it is missing or neither. */
    public static int getInt(FlowState flowState, String key, int defaultValue) {
        return NumberUtils.toInt(flowState.getExtras().get(key), defaultValue);
    }
}
