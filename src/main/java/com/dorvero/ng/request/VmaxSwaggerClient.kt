/*
 * Turns a list of ad spaces into one ad server request. It checks signatures, merges each space's
 * own attributes with the common ones, drops spaces that a request advisor rejects and validates
 * the rest, all on the caller's thread. The remaining request body is then sent on a shared
 * ten-thread pool. VmaxAdspotFactory parses the response and calls back into this client as its
 * VmaxAdspotListener. Successes and failures are re-posted to the main looper for the request
 * listener. The attribute map and the ad space list are kept on the instance and handed to the
 * factory.
 */
package com.dorvero.ng.request

import android.os.Handler
import android.os.Looper

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.internal.VmaxAdspotFactory
import com.dorvero.ng.kotlin.io.swagger.client.apis.DefaultApi
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.VmaxLogger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VmaxSwaggerClient: VmaxRequestClient, VmaxAdSpot.VmaxAdspotListener {

    private var vmaxRequestListener: VmaxRequestListener? = null
    /**
     * The map is keyed by tagId, so two spaces with the same tagId leave only the later one's
     * attributes.
     */
    private var adspaceAllAttributeMap: MutableMap<String, List<VmaxRequestAttribute>> = HashMap()
    private var commonRequestAttributes: List<VmaxRequestAttribute>? = null
    /**
     * Spaces are appended on every processAdRequest call and only rejected ones are removed, so
     * the list grows across calls on one instance.
     */
    private var requestAdSpaceList : MutableList<VmaxAdSpace> = ArrayList()



    override fun processAdRequest(vmaxAdSpaceList: List<VmaxAdSpace>, vmaxRequestListener: VmaxRequestListener?) {

        requestAdSpaceList.addAll(vmaxAdSpaceList)
        this.vmaxRequestListener = vmaxRequestListener

        val vmaxRequestProcessor = VmaxRequestProcessor()

        // The signature check runs before any attributes are gathered, and when it fails only the
        // listener hears about it, with error 1020.
        if (!vmaxRequestProcessor.checkIfSignaturesRegistered()) {
            VmaxLogger.showDebugLog("VmaxAd Signature is not registered")
            val vmaxCoreError = VmaxCoreError(1020)

            if (vmaxRequestListener != null)
                vmaxRequestListener.onProcessFailure(vmaxCoreError)
            return
        }
        commonRequestAttributes = vmaxRequestProcessor.getCommonRequestAttributes()

        val removeList = ArrayList<VmaxAdSpace>()
        val adSpaceIdsRemoved = ArrayList<String>()

        for (adSpace in requestAdSpaceList) {
            // A space's own attributes come first, followed by the common ones. For example, 2 own
            // attributes plus 3 common ones give a list of 5.
            val allAttributes = ArrayList<VmaxRequestAttribute>()
            allAttributes.addAll(adSpace.vmaxRequestAttributes)
            allAttributes.addAll(commonRequestAttributes!!)

            adspaceAllAttributeMap[adSpace.tagId] = allAttributes


            // A null advisor list means the space is not checked and stays in the request.
            val advisorList = VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(adSpace)
            if (advisorList != null) {
                for (vmaxRequestAdvisor in advisorList) {
                    // The first advisor that refuses ends the checks for this space. The space
                    // itself gets error 1019, while the request listener is not told.
                    if (!vmaxRequestAdvisor.isRequestAllowed(adSpace.tagId, allAttributes)) {
                        removeList.add(adSpace)
                        adSpaceIdsRemoved.add(adSpace.tagId)
                        val vmaxCoreError = VmaxCoreError(1019)
                        adSpace.onLoadFailure(adSpace.getVmaxAd(), vmaxCoreError)
                        break
                    }
                }
            }
        }

        // Rejected spaces are removed after the loop, because removing them from
        // requestAdSpaceList while iterating it would throw ConcurrentModificationException.
        requestAdSpaceList!!.removeAll(removeList)
        for (adspaceId in adSpaceIdsRemoved)
            adspaceAllAttributeMap!!.remove(adspaceId)

        // If every space was rejected, the code only logs, and the request listener receives no
        // callback.
        if (!requestAdSpaceList.isEmpty()) {
            vmaxRequestProcessor.vmaxAdSpaceList = requestAdSpaceList
            // The pair's first value allows the request, and its second value becomes the message
            // of error 1008.
            val (first, second) = vmaxRequestProcessor.validateRequestParams()
            VmaxLogger.showDebugLog("isRequestAllowed :: $first")
            if (first) {
                makeAdRequest(vmaxRequestProcessor.getRequestBody())
            } else
                vmaxRequestListener?.onProcessFailure(VmaxCoreError(1008, second))

        } else
            VmaxLogger.showErrorLog("No AdSpace left to make ad request")
    }

    private fun makeAdRequest(requestBody: RequestBody) {

        // The network call runs off the caller's thread. The factory is built here with the map
        // and list as they are when the task runs.
        executorService.execute {
            try {
                val api = DefaultApi()
                VmaxLogger.showDebugLog("Making ad request : streamhub")
                val response = api.adspotQueryPost(requestBody)
                VmaxLogger.showDebugLog("Response : $response")
                val adspotFactory = VmaxAdspotFactory(this@VmaxSwaggerClient)
                adspotFactory.set(adspaceAllAttributeMap, requestAdSpaceList)
                adspotFactory.getAdspots(response)
            } catch (e: ClientException) {
                // Client, server and other exceptions all become error 1005, falling back to a
                // fixed text when the exception has no message.
                Handler(Looper.getMainLooper()).post {
                    VmaxLogger.showErrorLog("Vmax Client Exception")
                    if (vmaxRequestListener != null) {
                        val errorMsg = e.message ?: "Vmax Request Client exception"
                        val vmaxCoreError = VmaxCoreError(1005, errorMsg)
                        vmaxRequestListener?.onProcessFailure(vmaxCoreError)
                    }
                }

            } catch (e: ServerException) {
                Handler(Looper.getMainLooper()).post {
                    VmaxLogger.showErrorLog("Vmax Server Exception ${e.message}")
                    if (vmaxRequestListener != null) {
                        val errorMsg = e.message ?: "Vmax Request Server exception"
                        val vmaxCoreError = VmaxCoreError(1005, errorMsg)
                        vmaxRequestListener?.onProcessFailure(vmaxCoreError)
                    }
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    VmaxLogger.showErrorLog("Vmax Request Exception ${e.message}")
                    if (vmaxRequestListener != null) {
                        val errorMsg = e.message ?: "Vmax Request exception"
                        val vmaxCoreError = VmaxCoreError(1005, errorMsg)
                        vmaxRequestListener?.onProcessFailure(vmaxCoreError)
                    }
                }
            }
        }
    }

    /**
     * Callbacks can arrive on the pool thread that parsed the response, so delivery is moved to
     * the main looper.
     */
    override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) {
        Handler(Looper.getMainLooper()).post {
            vmaxRequestListener?.onProcessSuccess(vmaxAdSpots, adspaceAllAttributeMap)
        }
    }

    override fun onFailure(errorObj: VmaxError) {
        Handler(Looper.getMainLooper()).post {
            if (vmaxRequestListener != null)
                vmaxRequestListener!!.onProcessFailure(errorObj)
        }
    }

    companion object {
        /**
         * The pool is shared by every client instance, so at most 10 requests run at once and
         * further ones wait in the queue.
         */
        private val executorService: ExecutorService = Executors.newFixedThreadPool(10)
    }
}
