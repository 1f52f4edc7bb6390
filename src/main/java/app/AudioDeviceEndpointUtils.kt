/*
 * Turns Android audio device lists into sorted lists of output endpoints, each with a display
 * name, a category code and the device it came from. sinkEndpoints sends each sink device through
 * toEndpoint, which combines endpointName (a label chosen from the raw device type) with
 * endpointType (a category code derived from the same type). Devices that are not sinks, or whose
 * type has no category, are left out. typeName and typeOf convert between category codes 1 to 4
 * and their labels in both directions.
 */
package app

import android.media.AudioDeviceInfo

import java.util.ArrayList
import java.util.Objects

class AudioDeviceEndpointUtils {
  companion object {
    private val tag = "AudioDeviceEndpointUtils".toString()

    /**
     * A null list gives an empty list, and a sink whose type maps to -1 is not added.
     */
    fun sinkEndpoints(list: List<AudioDeviceInfo>?): List<AudioEndpoint> {
      if (list == null) {
        return emptyList()
      }
      val arrayList: ArrayList<AudioEndpoint> = ArrayList()
      var hasWiredHeadset = false
      for (audioDeviceInfo in list) {
        if (!audioDeviceInfo.isSink) {
          audioDeviceInfo.type
          Objects.toString(audioDeviceInfo.productName)
        } else {
          val endpoint: AudioEndpoint =
            AudioDeviceEndpointUtils.toEndpoint(
              audioDeviceInfo
            )
          // -1 is the code endpointType gives for any raw type it does not map.
          if (endpoint.type() != -1) {
            if (endpoint.type() == 3) {
              hasWiredHeadset = true
            }
            arrayList.add(endpoint)
          } else {
            audioDeviceInfo.type
            Objects.toString(audioDeviceInfo.productName)
          }
        }
      }
      tag
      // With a wired headset present, the earpiece is dropped from the list.
      if (hasWiredHeadset) {
        arrayList.removeIf { endpoint: AudioEndpoint ->
          endpoint.type() == 1
        }
      }
      // The order comes from AudioEndpoint's own Comparable implementation.
      arrayList.sort()
      return arrayList
    }

    private fun toEndpoint(audioDeviceInfo: AudioDeviceInfo): AudioEndpoint {
      return AudioEndpoint(
        endpointName(
          audioDeviceInfo
        ), endpointType(
          audioDeviceInfo.type
        ), audioDeviceInfo
      )
    }

    /**
     * Raw types 3, 4, 11, 12 and 22 all give "Wired Headset", and 1 and 2 have fixed labels. Any
     * other type falls back to the device's productName as a string.
     */
    fun endpointName(audioDeviceInfo: AudioDeviceInfo): String {
      val type = audioDeviceInfo.type
      if (type == 1) {
        return "Earpiece"
      }
      if (type == 2) {
        return "Speaker"
      }
      if (type != 3) {
        if (type == 4) {
          return "Wired Headset"
        }
        if (type != 11) {
          if (type != 12) {
            if (type != 22) {
              return audioDeviceInfo.productName.toString()
            }
            return "Wired Headset"
          }
          return "Wired Headset"
        }
      }
      return "Wired Headset"
    }

    /**
     * Any code outside 1 to 4 gives "Unknown", which typeOf turns back into -1.
     */
    fun typeName(i: Int): String {
      if (i == 1) {
        return "Earpiece"
      }
      if (i == 2) {
        return "Bluetooth Device"
      }
      if (i != 3) {
        return if (i != 4) "Unknown" else "Speaker"
      }
      return "Wired Headset"
    }

    /**
     * The hash picks a case, and the equality test then confirms the exact label, so a different
     * string that happens to share a hash still ends at -1.
     */
    fun typeOf(str: String): Int {
      when (str.hashCode()) {
        -741241480 ->
          if (str == "Earpiece") {
            return 1
          }
        -724618168 ->
          if (str == "Bluetooth Device") {
            return 2
          }
        -343869473 ->
          if (str == "Speaker") {
            return 4
          }
        1589016481 ->
          if (str == "Wired Headset") {
            return 3
          }
      }
      return -1
    }

    /**
     * Traced: 1 gives 1; 2 gives 4; 3, 4, 11, 12 and 22 give 3; 7, 23 and 26 give 2; anything else
     * gives -1. So raw 23 passes every check down to the 26 test and returns 2, which typeName
     * labels "Bluetooth Device".
     */
    fun endpointType(i: Int): Int {
      if (i != 1) {
        if (i == 2) {
          return 4
        }
        if (i == 3 || i == 4) {
          return 3
        }
        if (i != 7) {
          if (i != 11) {
            if (i != 12) {
              if (i != 22) {
                if (i != 23) {
                  if (i != 26) {
                    return -1
                  }
                }
                return 2
              }
              return 3
            }
            return 3
          }
          return 3
        }
        return 2
      }
      return 1
    }
  }
}
