/*
 * Turns a bid response into ad spots for a listener. Callers first pass the request's attribute
 * map and ad spaces through set. getAdspots then walks the bids of the first seat bid and wraps
 * each bid with markup in a VmaxAdSpot keyed by its impression id. Bids with empty markup are
 * reported to the ad space's dampening advisors as failed requests. A null response, an empty seat
 * bid array or any exception during the walk ends in onFailure with code 1000.
 */
package com.dorvero.ng.internal;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.kotlin.io.swagger.client.models.Response;
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid;
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseSeatbid;
import com.dorvero.ng.request.advisor.DampeningRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxAdRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import o.KotlinChecks;

public final class VmaxAdspotFactory {
    /**
     * Attribute lists keyed by the same id that appears as a bid's impid and an ad space's tag id.
     * The map is empty until set is called.
     */
    private Map<String, List<VmaxRequestAttribute>> adspaceAllAttributeMap;
    private List<VmaxAdSpace> adSpaceList;
    private final VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener;

    public VmaxAdspotFactory(VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener) {
        this.vmaxAdspotListener = vmaxAdspotListener;
        this.adspaceAllAttributeMap = new HashMap<>();
        this.adSpaceList = new ArrayList<>();
    }

    /**
     * Results go only to the listener, so with no listener both success and failure are dropped
     * silently. Example: a seat bid holding bid A with markup and bid B with empty markup first
     * reports B to the dampening advisors, then yields a list holding only A's spot.
     */
    public final void getAdspots(Response response) {
        Object found;
        try {
            if (response != null) {
                ResponseSeatbid[] seatbid = response.getSeatbid();
                KotlinChecks.checkNotNull(seatbid);
                if (!(seatbid.length == 0)) {
                    List<VmaxAdSpot> arrayList = new ArrayList<>();
                    // Only the first seat bid is read, so bids under any later seat bid are
                    // ignored.
                    for (ResponseBid responseBid : response.getSeatbid()[0].getBid()) {
                        boolean emptyMarkup = false;
                        // Only markup that is present and has length zero counts as empty. A bid
                        // with null markup still becomes an ad spot.
                        if (responseBid.getAdm() != null &&
                            responseBid.getAdm().length() == 0) {
                            emptyMarkup = true;
                        }
                        if (emptyMarkup) {
                            // an empty bid counts as a failed request for the dampening advisors
                            List<VmaxRequestAttribute> list = this.adspaceAllAttributeMap.get(responseBid.getImpid());
                            // Bids whose impid has no attribute list are dropped without telling
                            // any advisor.
                            if (list != null) {
                                Iterator<VmaxAdSpace> it = this.adSpaceList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        // A bid whose impid matches no ad space's tag id throws
                                        // here. The catch below turns that into onFailure, so no
                                        // ad spots from this response are delivered.
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    Object candidate = it.next();
                                    if (KotlinChecks.areEqual(((VmaxAdSpace) candidate).getTagId(), responseBid.getImpid())) {
                                        found = (VmaxAdSpace) candidate;
                                        break;
                                    }
                                }
                                VmaxAdSpace vmaxAdSpace = (VmaxAdSpace) found;
                                VmaxRequestAdvisorManager companion = VmaxRequestAdvisorManager.Companion.getInstance();
                                KotlinChecks.checkNotNull(companion);
                                List<VmaxAdRequestAdvisor> advisorList = companion.getAdvisorList(vmaxAdSpace);
                                if (advisorList != null) {
                                    for (VmaxAdRequestAdvisor vmaxAdRequestAdvisor : advisorList) {
                                        // Advisors of other types are not told about the empty
                                        // bid.
                                        if (vmaxAdRequestAdvisor instanceof DampeningRequestAdvisor) {
                                            vmaxAdRequestAdvisor.onRequestFailed(responseBid.getImpid(), list);
                                        }
                                    }
                                }
                            }
                        } else {
                            arrayList.add(new VmaxAdSpot(responseBid.getImpid(), responseBid));
                        }
                    }
                    VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener3 = this.vmaxAdspotListener;
                    if (vmaxAdspotListener3 != null) {
                        // The list is empty when every bid had empty markup, and that still counts
                        // as received rather than as a failure.
                        vmaxAdspotListener3.onAdSpotsReceived(arrayList);
                        return;
                    }
                    return;
                }
            }
            VmaxCoreError vmaxCoreError2 = new VmaxCoreError(1000, "No ad available");
            VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener4 = this.vmaxAdspotListener;
            if (vmaxAdspotListener4 != null) {
                vmaxAdspotListener4.onFailure(vmaxCoreError2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1000, "No ad available");
            VmaxAdSpot.VmaxAdspotListener vmaxAdspotListener5 = this.vmaxAdspotListener;
            if (vmaxAdspotListener5 != null) {
                vmaxAdspotListener5.onFailure(vmaxCoreError);
            }
            e.printStackTrace();
        }
    }


    /**
     * A null map makes the whole call a no-op that keeps the previous map and ad space list. The
     * list is still checked as non-null first.
     */
    public final void set(Map<String, List<VmaxRequestAttribute>> adspaceAllAttributeMap, List<VmaxAdSpace> adSpaces) {
        KotlinChecks.checkNotNullParameter(adSpaces, "adSpaces");
        if (adspaceAllAttributeMap != null) {
            this.adspaceAllAttributeMap = adspaceAllAttributeMap;
            this.adSpaceList = adSpaces;
        }
    }
}
