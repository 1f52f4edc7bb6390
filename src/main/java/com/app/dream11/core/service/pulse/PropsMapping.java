/*
 * Holds one property rule for an interaction step: the property name to look up, the value to
 * compare with, and the operator naming the comparison. Any of the three may be null, and a rule
 * with a null field never matches an event.
 */
package com.app.dream11.core.service.pulse;

public final class PropsMapping {
    private String operator;
    private String propName;
    private String propValue;

    public final String getPropName() {
        return this.propName;
    }

    public final void setPropName(String propName) {
        this.propName = propName;
    }

    public final String getPropValue() {
        return this.propValue;
    }

    public final void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public final String getOperator() {
        return this.operator;
    }

    public final void setOperator(String operator) {
        this.operator = operator;
    }
}
