package com.dorvero.ng.request.vmaxRequestBuilder;

/**
 * One key of an ad request with its value. Each kind says when two values are the same (for the
 * advisors that compare requests) and when a value is valid.
 */
public abstract class VmaxRequestAttribute {
    public String key;
    public Object value;
    public boolean required;

    public final boolean isRequired() {
        return required;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Whether a cached response is valid only for requests with this same value (the cache advisor
     * compares such attributes).
     */
    public boolean shouldBeUnique() {
        return true;
    }

    public abstract boolean compare(VmaxRequestAttribute requestAttribute);

    public abstract boolean validate();
}
