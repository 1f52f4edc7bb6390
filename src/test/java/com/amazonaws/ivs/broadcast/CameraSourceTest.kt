/*
 * Registers the broadcast SDK's camera device listener, then plugs in and unplugs an external
 * camera through Robolectric's CameraManager shadow. It expects one added report and then one
 * removed report for that camera.
 */
package com.amazonaws.ivs.broadcast

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class CameraSourceTest {
    @Test
    fun aPluggedInCameraIsReportedAddedAndThenRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<String>()
        // The callbacks go to a main-looper handler and record each descriptor's URN after the
        // event name.
        val listener = CameraSource.registerDeviceListener(app, Handler(Looper.getMainLooper()), object : DevicesChangedCallback {
            override fun devicesAdded(descriptors: Array<Device.Descriptor>) { descriptors.forEach { seen.add("added " + it.urn) } }

            override fun devicesRemoved(descriptors: Array<Device.Descriptor>) { descriptors.forEach { seen.add("removed " + it.urn) } }
        })
        // The characteristics describe an external camera with orientation 0 and a single 1280x720
        // output size.
        val usb = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(usb).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_EXTERNAL)
        shadowOf(usb).set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
        shadowOf(usb).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
        val cameras = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        cameras.addCamera("5", usb)
        cameras.removeCamera("5")
        CameraSource.unregisterDeviceListener(app, listener)
        // The URN is "camera:" followed by the id passed to addCamera, and order matters.
        assertEquals(listOf("added camera:5", "removed camera:5"), seen)
    }
}
