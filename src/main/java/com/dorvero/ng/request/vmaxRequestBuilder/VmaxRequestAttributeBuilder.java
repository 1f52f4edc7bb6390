/*
 * Keeps a list of request attributes that callers read by key or check for missing required
 * values. Subclasses can replace the whole list through setAllRequestAttributes.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VmaxRequestAttributeBuilder {

    private List<VmaxRequestAttribute> allRequestAttributes;

    public VmaxRequestAttributeBuilder() {
        super();
        allRequestAttributes = new ArrayList<>();
    }

    /**
     * Does a linear search and returns the value of the first attribute whose key equals the given
     * one; a null key matches a null key. The result is null both when no attribute matches and
     * when the match holds a null value.
     */
    public final Object getVmaxRequestAttributeValue(String key) {
        for (VmaxRequestAttribute vmaxRequestAttribute : this.allRequestAttributes) {
            if (Objects.equals(vmaxRequestAttribute.key, key)) {
                return vmaxRequestAttribute.value;
            }
        }
        return null;
    }

    /**
     * Stops at the first required attribute that has no value, logs its key and returns false. An
     * empty list returns true.
     */
    public final boolean areMandatoryVmaxRequestAttributesValuesSet() {
        for (VmaxRequestAttribute attribute : this.allRequestAttributes) {
            if (attribute.isRequired() && attribute.value == null) {
                VmaxLogger.Companion.showErrorLog("Value for Key " + attribute.key + " is not provided");
                return false;
            }
        }
        return true;
    }

    public final List<VmaxRequestAttribute> getAllRequestAttributes() {
        return this.allRequestAttributes;
    }

    /**
     * The lookup and check loops iterate whatever list is set here, so it must not be null.
     */
    protected final void setAllRequestAttributes(List<VmaxRequestAttribute> allRequestAttributes) {
        this.allRequestAttributes = allRequestAttributes;
    }

    /**
     * Returns the same list as getAllRequestAttributes, so a caller's changes reach this builder.
     */
    public final List<VmaxRequestAttribute> getVmaxRequestAttributes() {
        return this.allRequestAttributes;
    }
}
