/*
 * Holds one set of request attributes together with an allowed flag and a no-fill counter. The
 * counter starts at 2 and is lowered by each updateMaxNoFillCount call.
 */
package com.dorvero.ng.request.advisor;

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;

public final class DampeningRequestAttribute {
    private int maxNoFillCount = 2;
    private boolean isRequestAllowed;
    private final List<VmaxRequestAttribute> reqAttributes;

    public DampeningRequestAttribute(List<VmaxRequestAttribute> requestAttribute) {
        super();
        this.reqAttributes = requestAttribute;
    }


    public final boolean isRequestAllowed() {
        return this.isRequestAllowed;
    }

    public final void setRequestAllowed(boolean isRequestAllowed) {
        this.isRequestAllowed = isRequestAllowed;
    }

    /**
     * The count never drops below zero: from 2, successive calls give 1, then 0, then stay at 0.
     */
    public final void updateMaxNoFillCount() {
        if (this.maxNoFillCount == 0) {
            return;
        }

        --this.maxNoFillCount;
    }

    public final int getMaxNoFillCount() {
        return this.maxNoFillCount;
    }

    public final List<VmaxRequestAttribute> getReqAttributes() {
        return this.reqAttributes;
    }
}
