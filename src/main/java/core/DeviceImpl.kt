/*
 * Supplies device and app details as strings for the Device interface, some read directly from the
 * platform and some through DeviceUtils. Context-dependent values fetch the context from a weak
 * reference on every call and yield an empty string once it has been collected, so this class
 * never keeps the context alive. The advertising ID lookup is a suspend call moved onto the IO
 * dispatcher, and it turns every failure into a logged empty string.
 */
package core

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.garmeza.events.utils.EventLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * [Device] Implementation.
 */
public class DeviceImpl(contextRef: WeakReference<Context>) : Device {

    /**
     * Held weakly; each context-based method checks get() and falls back to "" when it returns
     * null.
     */
    private val contextRef: WeakReference<Context> = contextRef

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    override fun opChrsl(): String {
        return DeviceUtils.opChrsl()
    }

    /**
     * Declared for Java callers; a collected context returns "" without calling DeviceUtils.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun appName(): String {
        return contextRef.get()?.let {
            DeviceUtils.appName(it)
        }.orEmpty()
    }

    override fun androidId(): String {
        return DeviceUtils.androidId()
    }

    /**
     * availMem is the free byte count reported by ActivityManager, e.g. 1073741824 becomes
     * "1073741824".
     */
    override fun availableMemory(): String {
        return contextRef.get()?.let {
            val memoryInfo = ActivityManager.MemoryInfo()
            (it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
            memoryInfo.availMem.toString()
        }.orEmpty()
    }

    /**
     * The client call blocks, so withContext(Dispatchers.IO) keeps it off the caller's thread; a
     * null id also becomes "".
     */
    override suspend fun advertisingId(): String = withContext(Dispatchers.IO) {
        contextRef.get()?.let { context ->
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
            } catch (e: GooglePlayServicesNotAvailableException) {
                EventLogger.invoke(
                    "DeviceImpl",
                    "Google Play Services not available, returning empty advertiser ID: ${e.message}",
                )
                ""
            } catch (e: GooglePlayServicesRepairableException) {
                EventLogger.invoke(
                    "DeviceImpl",
                    "Google Play Services needs update, returning empty advertiser ID: ${e.message}",
                )
                ""
            } catch (e: IOException) {
                EventLogger.invoke(
                    "DeviceImpl",
                    "IOException while getting advertiser ID, returning empty: ${e.message}",
                )
                ""
            } catch (e: Exception) {
                EventLogger.invoke(
                    "DeviceImpl",
                    "Unexpected error while getting advertiser ID, returning empty: ${e.message}",
                )
                ""
            }
        }.orEmpty()
    }

    override fun cpuArchitect(): String {
        return contextRef.get()?.let {
            DeviceUtils.cpuArchitect(it)
        }.orEmpty()
    }

    /**
     * Returns the name of the Build.VERSION_CODES constant whose value equals SDK_INT, e.g.
     * SDK_INT 33 matches TIRAMISU; with no match the release string, such as "13", is returned.
     */
    override fun manufacturer(): String {
        Build.VERSION_CODES::class.java.fields.forEach { fieldName ->
            val currentVersionCode = fieldName.name
            val codeValue = try {
                // The fields are static, so the object given to getInt is ignored; an unreadable
                // field gets -1, which cannot equal SDK_INT, so the scan moves on.
                fieldName.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                -1
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                -1
            } catch (e: NullPointerException) {
                e.printStackTrace()
                -1
            }
            if (codeValue == Build.VERSION.SDK_INT) {
                return currentVersionCode
            }
        }
        return Build.VERSION.RELEASE
    }

    override fun osVersion(): String {
        return DeviceUtils.osVersion()
    }

    override fun deviceModel(): String {
        return contextRef.get()?.let {
            DeviceUtils.deviceModel(it) ?: ""
        }.orEmpty()
    }
}
