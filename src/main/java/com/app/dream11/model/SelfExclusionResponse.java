/*
 * Holds a list of self-exclusion periods. getPeriods returns the stored list itself, which is null
 * until setPeriods is called.
 */
package com.app.dream11.model;

import java.util.List;

public class SelfExclusionResponse {
    private List<SelfExclusionPeriod> periods;

    public List<SelfExclusionPeriod> getPeriods() {
        return periods;
    }

    public void setPeriods(List<SelfExclusionPeriod> periods) {
        this.periods = periods;
    }
}
