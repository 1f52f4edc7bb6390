package com.dorvero.ng.request.vmaxRequestBuilder;

/**
 * One key of an ad request with its value. Each kind says when two values are the same (for the
 * advisors that compare requests) and when a value is valid.
 */
public abstract class VmaxRequestAttribute {
    public String key;
    public Object value;
    private boolean required;

    public final boolean isRequired() {
        return required;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }

    public abstract boolean compare(VmaxRequestAttribute requestAttribute);

    public abstract boolean validate();
}
