package com.dorvero.ng.request;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdSpot;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;
import java.util.Map;

/**
 * Outcome of an ad request: the ad spots of the response with the attributes each tag id was
 * requested with, or the error.
 */
public interface VmaxRequestListener {
    void onProcessSuccess(List<VmaxAdSpot> vmaxResponse, Map<String, List<VmaxRequestAttribute>> resAttrMap);

    void onProcessFailure(VmaxError vmaxCoreError);
}
