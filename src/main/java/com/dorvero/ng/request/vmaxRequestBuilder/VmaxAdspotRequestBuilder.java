/*
 * Builds a VmaxRequest by adding ad spaces to one instance made in the constructor. build returns
 * that instance, so changes made after build still reach it.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.request.VmaxRequest;

public final class VmaxAdspotRequestBuilder implements VmaxRequestBuilder {

    private VmaxRequest vmaxRequest;

    public VmaxAdspotRequestBuilder(){
        vmaxRequest = new VmaxRequest();
    }

    /**
     * Returns the concrete builder type; the ad-break builder's addAdSpace returns the interface
     * type instead.
     */
    public final VmaxAdspotRequestBuilder addAdSpace(VmaxAdSpace vmaxAdSpace) {
        vmaxRequest.addAdSpace(vmaxAdSpace);
        return this;
    }

    @Override
    public VmaxRequest build() {
        return vmaxRequest;
    }
}
