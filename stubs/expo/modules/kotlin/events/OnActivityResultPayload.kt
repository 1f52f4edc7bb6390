// Stand-in for Expo modules core (expo.modules.kotlin.events), which no registry serves: the host of the app's Expo modules.
package expo.modules.kotlin.events

import android.content.Intent

data class OnActivityResultPayload(val requestCode: Int, val resultCode: Int, val data: Intent?)
