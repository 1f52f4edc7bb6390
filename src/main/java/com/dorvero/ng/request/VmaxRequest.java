/*
 * Gathers ad spaces into one request, sends them through a request client, and hands the result
 * back to each ad space. At least one addAdSpace call must come before processAdRequest. The
 * client then reports back through onProcessSuccess or onProcessFailure, with this object as the
 * listener. On success, every ad space is reset and spots are matched to ad spaces by tag id, with
 * advisors told of each match. After that, every ad space processes whatever spot it holds.
 */
package com.dorvero.ng.request;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.internal.VmaxAdSpot;
import com.dorvero.ng.request.advisor.VmaxAdRequestAdvisor;
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VmaxRequest implements VmaxRequestListener {
    private List<VmaxAdSpace> vmaxAdSpaceList;
    private VmaxRequestClient vmaxRequestClient;
    private long timeout;
    private int retryAttemptCount;

    /**
     * Use this method to set retry count.
     * Default value is 0
     * @param retryAttemptCount Number of retry count
     */
    public final void setRetryAttemptCount(int retryAttemptCount) {
        this.retryAttemptCount = retryAttemptCount;
    }

    public final List<VmaxAdSpace> getVmaxAdSpaceList() {
        return vmaxAdSpaceList;
    }

    public final void setTimeout(long timeoutInMilliSeconds) {
        timeout = timeoutInMilliSeconds;
    }

    /**
     * The list is created on the first add; neither duplicates nor nulls are filtered out.
     */
    public final void addAdSpace(VmaxAdSpace vmaxAdSpace) {
        if (vmaxAdSpaceList == null) {
            vmaxAdSpaceList = new ArrayList<>();
        }
        vmaxAdSpaceList.add(vmaxAdSpace);
    }

    /**
     * The list must be non-empty: otherwise an error is logged and the thrown exception is caught
     * below, so the caller never receives it. Exceptions from the client call are printed the same
     * way.
     */
    public final void processAdRequest() {
         try {
             if (vmaxAdSpaceList != null && !vmaxAdSpaceList.isEmpty()) {
                 // A new client is created on each call and replaces any earlier one.
                 vmaxRequestClient = new VmaxSwaggerClient();
                 vmaxRequestClient.processAdRequest(vmaxAdSpaceList, this);
             } else {
                 VmaxLogger.Companion.showErrorLog("Cannot process request as VmaxAdSpace is not added to request");
                 throw new VmaxCoreException("Cannot process request as VmaxAdSpace is not added to request");
             }
         } catch (Exception ex) {
             ex.printStackTrace();
         }
    }

    @Override
    public void onProcessSuccess(
        List<VmaxAdSpot> vmaxResponse,
        Map<String, List<VmaxRequestAttribute>> resAttrMap
    ) {
        // The reset runs before any spot is matched or any failure is reported.
        try {
            if (vmaxAdSpaceList != null) {
                for (VmaxAdSpace vmaxAdSpace : vmaxAdSpaceList) {
                    vmaxAdSpace.resetAdSpaceOnAdResponse();
                }
            }
        } catch (Exception ex) {
            // reset failures are ignored
        }
        // A null or empty response fails every ad space with the same error, code 1000.
        if (vmaxResponse == null || vmaxResponse.isEmpty()) {
            for (VmaxAdSpace vmaxAdSpace : vmaxAdSpaceList) {
                vmaxAdSpace.onLoadFailure(null, new VmaxCoreError(1000, "No ad available"));
            }
        } else {
            // Each spot goes to every ad space whose tag id matches it, ignoring case, and that
            // holds no spot yet. If two spots share tag id "A", an ad space tagged "a" keeps the
            // first one. One spot can go to several ad spaces with equal tag ids.
            for (VmaxAdSpot vmaxAdSpot : vmaxResponse) {
                for (VmaxAdSpace vmaxAdSpace : vmaxAdSpaceList) {
                    if (tagIdsMatch(vmaxAdSpace.getTagId(), vmaxAdSpot != null ? vmaxAdSpot.getTagId() : null)) {
                        if (vmaxAdSpace.getVmaxAdspot() == null) {
                            List<VmaxAdRequestAdvisor> vmaxAdRequestAdvisor =
                                    VmaxRequestAdvisorManager.Companion.getInstance().getAdvisorList(vmaxAdSpace);
                            // Advisors hear of a match only when the attribute map has an entry
                            // for the ad space's tag id. That lookup uses the exact key, unlike
                            // the case-insensitive match above.
                            if (resAttrMap != null && vmaxAdRequestAdvisor != null) {
                                for (VmaxAdRequestAdvisor advisor : vmaxAdRequestAdvisor) {
                                    if (resAttrMap.containsKey(vmaxAdSpace.getTagId())) {
                                        advisor.onResponseReceived(vmaxAdSpace.getTagId(),
                                                resAttrMap.get(vmaxAdSpace.getTagId()), vmaxAdSpot.getResponseBid());
                                    }
                                }
                            }
                            vmaxAdSpace.setVmaxAdspot(vmaxAdSpot);
                        }
                    }
                }
            }
            // This runs after all matching, so ad spaces that received no spot are processed too.
            for (VmaxAdSpace vmaxAdSpace : vmaxAdSpaceList) {
                vmaxAdSpace.processVmaxAdspot();
            }
        }
    }

    // Case-insensitive tag id comparison; two null ids are treated as equal
    private static boolean tagIdsMatch(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    @Override
    public void onProcessFailure(VmaxError vmaxCoreError) {
        // Every ad space receives the same error, with null as the first argument.
        for (VmaxAdSpace vmaxAdSpace : vmaxAdSpaceList) {
            vmaxAdSpace.onLoadFailure(null, vmaxCoreError);
        }
    }
}
