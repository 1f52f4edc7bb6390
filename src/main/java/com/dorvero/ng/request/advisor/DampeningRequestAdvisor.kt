/*
 * Holds back ad requests that keep getting no fill. Failed requests are recorded per tag id as
 * attribute entries in DampeningStorage. When an entry's no-fill count reads zero after an update,
 * a DampeningRequest timer is started or reused for it. isRequestAllowed then rejects matching
 * requests until the timer calls attemptAdRequest and marks the entry allowed. A response for
 * matching attributes removes the entry and releases its timer, and entries and timers are linked
 * by comparing the stored attribute object with ==.
 */
package com.dorvero.ng.request.advisor

import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

class DampeningRequestAdvisor : VmaxAdRequestAdvisor, DampeningRequestListener {

    /**
     * The entries live in DampeningStorage rather than in this object, while the timers in
     * dampenRequest belong to this advisor.
     */
    private val adRequestaDampeningMap = DampeningStorage.getInstance()!!

    private var dampenRequest: MutableList<DampeningRequest> = mutableListOf()

    /**
     * Every request attribute needs an equal stored attribute with the same key, or the entry
     * does not match. Stored attributes that are absent from the request are not checked.
     */
    private fun checkIfAttributesAreSame(
        newAttrs: DampeningRequestAttribute, attributes: List<VmaxRequestAttribute>
    ): Boolean {
        // An empty attributes list matches every stored entry, because the loop never runs.
        for (attribute in attributes) {
            val oldAttrs = newAttrs.reqAttributes
            val current = oldAttrs.firstOrNull { it.key == attribute.key }
            if (current != attribute) {
                return false
            }
        }
        return true
    }

    override fun attemptAdRequest(dampeningRequest: DampeningRequest) {
        VmaxLogger.showErrorLog("Request Dampened successfully.")
        val dampeningRequestList = adRequestaDampeningMap.getDampeningRequest()[dampeningRequest.tagId]
        if (dampeningRequestList == null) {
            VmaxLogger.showErrorLog("Couldn't find the Dampening Request")
            return
        }

        // first throws NoSuchElementException when no stored entry equals the timer's attributes;
        // onResponseReceived removes an entry and releases the matching timer's listener together.
        dampeningRequestList.first {
            it == dampeningRequest.getRequestAttributes()
        }.isRequestAllowed = true
    }

    override fun isRequestAllowed(tagId: String, requestAttributes: List<VmaxRequestAttribute>): Boolean {

        // A tag with no recorded failures is always allowed.
        val dampeningReqList = adRequestaDampeningMap.getDampeningRequest()[tagId] ?: return true

        dampeningReqList.forEach { curr ->

            if(checkIfAttributesAreSame(curr, requestAttributes)) {
                // A request is blocked only when a matching entry is both not allowed and at a
                // zero no-fill count, and the first such entry ends the check.
                if(!curr.isRequestAllowed) {
                    if(curr.maxNoFillCount == 0) {
                        VmaxLogger.showErrorLog("The request can't be processed because it was Dampened due to multiple no fill.")
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun onRequestFailed(tagId: String, reqAttributes: List<VmaxRequestAttribute>) {
        VmaxLogger.showErrorLog("Adding request in Dampening Queue")

        val dampeningRequest = DampeningRequestAttribute(reqAttributes)

        val dampeningRequestList = adRequestaDampeningMap.getDampeningRequest()[tagId]
        if (dampeningRequestList == null) {
            VmaxLogger.showErrorLog("No tagId were found for given Dampening requestAttribute so we're adding them.")
            // The first failure for a tag only records the entry, and its no-fill count is not
            // updated here.
            adRequestaDampeningMap.getDampeningRequest()[tagId] = MutableList(1) { dampeningRequest }
            return
        }

        for (request in dampeningRequestList) {
            if (this.checkIfAttributesAreSame(request, reqAttributes)) {
                VmaxLogger.showErrorLog("Found the given Dampening requestAttribute in the map.")
                // Each later failure with matching attributes updates the count, and dampening
                // starts only if the count then reads zero.
                request.updateMaxNoFillCount()
                if (request.maxNoFillCount == 0) {
                    VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count reach to zero so now we're dampening the request.")

                    val dampRequest = dampenRequest.find {
                        it.getRequestAttributes() == request
                    }

                    if (dampRequest == null) {
                        VmaxLogger.showErrorLog("Creating a new DampeningRequest object.")
                        val newDampRequest = DampeningRequest()
                        newDampRequest.setDampeningRequestListener(this)
                        newDampRequest.tagId = tagId
                        newDampRequest.setRequestAttribute(request)
                        // The new timer starts right away, and its first wait is one minute.
                        newDampRequest.dampenAdRequest()

                        dampenRequest.add(newDampRequest)

                    } else {
                        VmaxLogger.showErrorLog("Using the existing DampeningRequest object.")
                        // If this timer is still pending, dampenAdRequest returns without posting
                        // another one.
                        dampRequest.dampenAdRequest()
                    }
                    return
                }

                VmaxLogger.showErrorLog("Dampening requestAttribute maxNoFill count has not reached to zero.")
                return
            }
        }

        VmaxLogger.showErrorLog("Given tagId already existed but the DampeningRequestAttribute is different so we're adding them.")
        // Same tag but no matching entry, so a separate entry is kept for these attributes.
        dampeningRequestList.add(dampeningRequest)
    }

    override fun onResponseReceived(tagId: String, reqAttributes: List<VmaxRequestAttribute>, response: ResponseBid) {
        val dampeningRequest = adRequestaDampeningMap.getDampeningRequest()[tagId] ?: return

        // iterate over a copy, entries are removed from the stored list below
        for (reqAttribute in dampeningRequest.toList()) {
            if (checkIfAttributesAreSame(reqAttribute, reqAttributes)) {
                val index =
                    adRequestaDampeningMap.getDampeningRequest()[tagId]?.indexOfFirst { it == reqAttribute } ?: return
                if (index >= 0) {
                    VmaxLogger.showErrorLog("Dampened request received response from server so we're removing it from the Queue.")
                    adRequestaDampeningMap.getDampeningRequest()[tagId]?.removeAt(index)


                    //find Dampening request and release
                    val dampRequestObject = dampenRequest.find {
                        it.getRequestAttributes() == reqAttribute
                    }

                    if(dampRequestObject != null) {

                        // Releasing the listener means a timer that is still posted will not call
                        // attemptAdRequest for the removed entry.
                        dampRequestObject.releaseObject()
                        dampenRequest.removeAll {
                            it == dampRequestObject
                        }

                    } else {
                        VmaxLogger.showErrorLog("Couldn't find the dampenRequest object in Array.")
                        // Returning here skips any remaining matching entries in the copy.
                        return
                    }

                } else {
                    VmaxLogger.showErrorLog("Couldn't find the given index in dampeningRequests.")
                    return
                }
            }
        }

    }

    /**
     * Consuming a response does not change dampening state.
     */
    override fun onResponseConsumed(tagId: String) {}

}
