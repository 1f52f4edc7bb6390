/*
 * A fluent builder that passes each setting straight to one VmaxAdsInsertionRequest made in the
 * constructor, then returns that object from build. Regular and bumper ad spaces, break duration
 * bounds and recurrence go through unchanged. Every build call returns the same object, so setters
 * called after build still change it.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.enums.AdsRecurrence;
import com.dorvero.ng.request.VmaxAdsInsertionRequest;

public final class VmaxAdsInsertionRequestBuilder implements VmaxRequestBuilder {

    private VmaxAdsInsertionRequest vmaxAdsInsertionRequest;

    public VmaxAdsInsertionRequestBuilder(){
        vmaxAdsInsertionRequest =  new VmaxAdsInsertionRequest();
    }


    /**
     * Returns the concrete builder type, so insertion-specific setters can follow in the same
     * chain.
     */
    public final VmaxAdsInsertionRequestBuilder addAdSpace(VmaxAdSpace vmaxAdSpace){
        vmaxAdsInsertionRequest.addAdSpace(vmaxAdSpace);
        return this;
    }

    public final VmaxAdsInsertionRequestBuilder addBumperAdSpace(VmaxAdSpace bumperAdSpace){
        vmaxAdsInsertionRequest.addBumperAdSpace(bumperAdSpace);
        return this;
    }


    /**
     * The value is passed on as given; no check against the minimum is made here.
     */
    public final VmaxAdsInsertionRequestBuilder setMaxBreakDuration(int maxBreakDuration){
        vmaxAdsInsertionRequest.setMaxBreakDuration(maxBreakDuration);
        return this;
    }

    /**
     * The value is passed on as given; no check against the maximum is made here.
     */
    public final VmaxAdsInsertionRequestBuilder setMinBreakDuration(int minBreakDuration){
        vmaxAdsInsertionRequest.setMinBreakDuration(minBreakDuration);
        return this;
    }

    /**
     * Use this method to set ad break recurrence
     *
     * @param adsRecurrence - the ads recurrence type
     */
    public final VmaxAdsInsertionRequestBuilder setAdSpaceRecurrence(AdsRecurrence adsRecurrence) {
        vmaxAdsInsertionRequest.setAdsRecurrence(adsRecurrence);
        return this;
    }

    @Override
    public VmaxAdsInsertionRequest build(){
        return vmaxAdsInsertionRequest;
    }

}
