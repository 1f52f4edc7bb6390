/*
 * Immutable holder pairing a boolean flag with a volume manager MODE.
 */
package o

import com.reactnativevolumemanager.MODE

class VolumeState(val flag: Boolean, val mode: MODE)
