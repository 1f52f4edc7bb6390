/*
 * Keeps a map from event name to a list of beacon URLs. The addEvent overloads build up this map,
 * and fireEvent later sends a request to each URL stored under one name. Adding to a name that
 * already exists appends to its list, so duplicate URLs are kept and each one is hit again.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger

class VmaxEventMeta {
        var eventMap: MutableMap<String, ArrayList<String>>? = null

        init {
                eventMap = HashMap()
        }

        fun addEvent(event: VmaxEvent?) {
                if (event == null) return

                // When the name is already present its existing list is reused, so events that
                // share a name merge their URLs in insertion order.
                val urlList = if (eventMap!!.containsKey(event.name)) eventMap!![event.name] else ArrayList<String>()
                urlList!!.addAll(event.urls)
                eventMap!![event.name] = urlList
        }

        fun addEvent(eventName: String, url: String) {
                val urlList = if (eventMap!!.containsKey(eventName)) eventMap!![eventName] else ArrayList<String>()
                urlList!!.add(url)
                eventMap!![eventName] = urlList
        }

        fun addEvent(eventName: String, urls: List<String>?) {
                val urlList = if (eventMap!!.containsKey(eventName)) eventMap!![eventName] else ArrayList<String>()
                urlList!!.addAll(urls!!)
                eventMap!![eventName] = urlList
        }

        fun fireEvent(eventName: String, key: String? = null, value: String? = null) {
                if (eventMap == null || !eventMap!!.containsKey(eventName)) {
                        return
                }
                val urlList = eventMap!![eventName]
                // An unknown name or an empty list fires nothing and logs nothing.
                if (urlList == null || urlList.isEmpty()) return else {
                        VmaxLogger.showDebugLog("VmaxEventMeta :: firing beacons for event : $eventName")
                        urlList.forEach {
                                var tempurl = it
                                // Substitute the placeholder key in the beacon URL with the given value
                                if (key != null && tempurl.contains(key) && value != null) {
                                        // replace swaps every occurrence of key, so key "[ERR]"
                                        // with value "405" turns a?e=[ERR] into a?e=405.
                                        value.let { it1 -> tempurl = tempurl.replace(key, it1) }
                                }
                                VmaxLogger.showDebugLog("Url $tempurl")
                                // Requests go out once per stored URL, in list order.
                                NetworkUtil.hitUrl(tempurl)
                        }
                }
        }
}
