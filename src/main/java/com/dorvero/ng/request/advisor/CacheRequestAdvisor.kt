/*
 * Keeps, per tag id, a first-in first-out list of bid responses paired with the request attributes
 * that produced them, and uses it to decide whether a new ad request is needed. onResponseReceived
 * appends to the list. onResponseConsumed drops the oldest entry, or the whole key when only one
 * is left. isRequestAllowed compares the oldest entry's unique attributes with the incoming
 * request. A key is only present with a non-empty list, so index 0 can be read directly.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

class CacheRequestAdvisor : VmaxAdRequestAdvisor {

    /**
     * Maps a tag id to its cached responses in arrival order, with index 0 at the head.
     */
    private var cachedAdspaceMap : MutableMap<String, ArrayList<CachedRequestResponse>>? = HashMap()

    override fun onResponseReceived(tagId: String, reqAttributes : List<VmaxRequestAttribute>, response: ResponseBid) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response cached for tagId - $tagId")
        // Reuses the tag's existing list or starts a new one; the put below matters only for a new
        // list.
        val responseList: ArrayList<CachedRequestResponse> = if(cachedAdspaceMap!!.containsKey(tagId)) {

            cachedAdspaceMap!![tagId]!!

        } else {
            ArrayList()
        }

        responseList.add(CachedRequestResponse(response, reqAttributes))
        cachedAdspaceMap!![tagId] = responseList

    }

    override fun onResponseConsumed(tagId: String) {
        VmaxLogger.showDebugLog("CacheRequestAdvisor : response consumed for tagId - $tagId")
        if(cachedAdspaceMap!!.containsKey(tagId)){
            // With two or more entries only the oldest is dropped; with one, the key is removed so
            // no empty list is left, e.g. sizes 2 → 1 → key gone.
            if(cachedAdspaceMap!![tagId]!!.size > 1) {
                cachedAdspaceMap!![tagId]!!.removeAt(0)
            } else {
                cachedAdspaceMap!!.remove(tagId)
            }
        }
    }

    /**
     * Failures leave the cache untouched.
     */
    override fun onRequestFailed(tagId: String, reqAttributes: List<VmaxRequestAttribute>) {}

    override fun isRequestAllowed(tagId: String, adRequestAttributes: List<VmaxRequestAttribute> ) : Boolean {

        try {
            if(cachedAdspaceMap != null) {
                if(cachedAdspaceMap!!.containsKey(tagId)) {
                    VmaxLogger.showDebugLog("Tag id $tagId is cached, checking attributes now")
                    val cachedAttributeList = cachedAdspaceMap!![tagId]!!
                    // Only the head entry's attributes are compared, and it is the one
                    // onResponseConsumed removes next.
                    val cachedRequestAttributes = cachedAttributeList[0].requestAttributes

                    for (cachedAttribute in cachedRequestAttributes) {
                        // Non-unique attributes are skipped, as are unique cached keys the request
                        // doesn't carry; one differing unique value is enough to let a new request
                        // through.
                        if (cachedAttribute.shouldBeUnique()) {
                            VmaxLogger.showDebugLog("Comparing attributes for ${cachedAttribute.key}")
                            //now loop through calling ad request attributes
                            for (requestAttribute in adRequestAttributes) {

                                //if the current request attribute is unique and it matches in the cached response, compare them, if they are not same, dont serve the cached ad
                                if (requestAttribute.key.equals(cachedAttribute.key)) {
                                    if (!requestAttribute.compare(cachedAttribute)) {
                                        VmaxLogger.showErrorLog("Request attribute value different for ${requestAttribute.key}")
                                        return true
                                    }
                                }
                            }
                        }
                    }

                    VmaxLogger.showDebugLog("All attributes are matching. Hence removing adSpace from ad request")
                    // false means a cached response already fits this request, so no new request
                    // is sent.
                    return false
                }
            }

        } catch (e : Exception) {
            // Any exception while comparing falls through to the default true, so the request
            // still goes out.
            e.printStackTrace()
            VmaxLogger.showErrorLog("Error in while comparing request attributes for CacheRequestAdvisor")
        }

        //by default serve ad if tagId not present
        return true
    }

    data class CachedRequestResponse(val response: ResponseBid, val requestAttributes: List<VmaxRequestAttribute>)

}
