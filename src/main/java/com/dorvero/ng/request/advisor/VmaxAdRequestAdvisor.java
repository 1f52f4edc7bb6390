/*
 * Callbacks through which an advisor gates and tracks requests per tag id. VmaxRequest calls
 * onResponseReceived with the response attributes and bid whenever an ad space is matched.
 */
package com.dorvero.ng.request.advisor;

import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;

public interface VmaxAdRequestAdvisor {

    boolean isRequestAllowed(String tagId, List<VmaxRequestAttribute> reqAttr);

    void onRequestFailed(String tagId, List<VmaxRequestAttribute> reqAttrList);

    void onResponseConsumed(String tagId);

    void onResponseReceived(String tagId, List<VmaxRequestAttribute> reqAttrs, ResponseBid res);

}
