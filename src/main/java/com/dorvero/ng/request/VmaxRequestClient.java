package com.dorvero.ng.request;

import com.dorvero.ng.core.VmaxAdSpace;

import java.util.List;

/**
 * Sends one ad request for a batch of ad spaces and answers through the listener.
 */
public interface VmaxRequestClient {
    void processAdRequest(List<VmaxAdSpace> vmaxAdSpaceList, VmaxRequestListener vmaxRequestListener);
}
