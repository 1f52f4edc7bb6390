/*
 * Collects device and process metrics on Android and serializes them as JSON strings: a static
 * snapshot (brand, model, SDK level, total RAM, core count, tick rate) and a dynamic one (network
 * type, foreground state, RAM in use, battery readings, CPU time of this process). Both public
 * snapshot methods refill the shared companion MemoryInfo object before reading it, and both catch
 * any Throwable and return an empty JSON object instead of failing. The dynamic snapshot pulls
 * from the private battery, CPU and network helpers. A separate entry point registers a
 * connectivity callback so callers can react when a network becomes available.
 */
package ai.quatavio.common.io

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.BatteryManager
import android.os.Build
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import android.telephony.TelephonyManager
import java.io.File
import org.json.JSONObject
import o.KotlinUnit

class HardwareInfo {

    companion object {
        private const val APP_STATE_FOREGROUND = "foreground"
        private const val APP_STATE_BACKGROUND = "background"

        /**
         * Shared, reused buffer: getMemoryInfo overwrites its fields, so each caller must call
         * getMemoryInfo on it before reading totalMem or availMem.
         */
        private val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        private val numCores = Os.sysconf(OsConstants._SC_NPROCESSORS_CONF)

        // clockspeed in HZ
        private val clockSpeedHz: Long = Os.sysconf(OsConstants._SC_CLK_TCK)

        /**
         * Any failure anywhere, including in getCPUUsage, discards every gathered field and yields
         * "{}". RAM in use is whole MiB by integer division: total 4294967296 minus available
         * 1073741824 gives 3221225472 / 1048576 = "3072". networkType is left out entirely when
         * getNetworkType returns null. batteryInfo is stored as the toString of a map, not as a
         * nested object.
         */
        @JvmStatic
        fun getDynamicDeviceMetrics (context: Context) : String {

            try {
                val dynamicNetworkMap = mutableMapOf<String, Any>()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)
                val totalRamInBytes = memoryInfo.totalMem
                val availableRamInBytes = memoryInfo.availMem
                getNetworkType(context)?.let {
                    dynamicNetworkMap["networkType"] = it
                }
                dynamicNetworkMap["appState"] = getApplicationVisiblityState(context)
                dynamicNetworkMap["ramUsageInMB"]= ((totalRamInBytes - availableRamInBytes) / (1024 * 1024)).toString()
                dynamicNetworkMap["batteryInfo"] = getBatteryInfo(context)
                dynamicNetworkMap["cpuUsage"] = getCPUUsage();

                return JSONObject(dynamicNetworkMap).toString()
            } catch (t: Throwable) {
                classifyAndLogStacktrace(t)
                return JSONObject(emptyMap<String, String>()).toString()
            }

        }
        fun getStaticDeviceMetrics (context: Context) : String {
            try{
                val deviceBrand = android.os.Build.BRAND
                val deviceModel = android.os.Build.MODEL
                val systemSdkVersion = StringBuilder("Android").append(Build.VERSION.SDK_INT).toString()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)
                val totalRamInMB = (memoryInfo.totalMem / (1024 * 1024)).toString()

                val staticDeviceMetrics = mapOf("deviceBrand" to deviceBrand, "deviceModel" to deviceModel, "systemSdkVersion" to systemSdkVersion, "totalRamInMB" to totalRamInMB, "numCores" to numCores .toString(), "clockSpeedInHz" to clockSpeedHz.toString() ) ;
                return JSONObject(staticDeviceMetrics).toString()
            } catch (t: Throwable) {
                classifyAndLogStacktrace(t)
                return JSONObject(emptyMap<String, String>()).toString()
            }

        }

        /**
         * Passing a null receiver reads the sticky ACTION_BATTERY_CHANGED intent without
         * registering anything. If it is null, the status falls to -1 and maps to "Unknown". The
         * result is a map's toString, such as "{batteryPercentage=85,
         * batteryChargingStatus=Charging, ...}".
         */
        private fun getBatteryInfo(context: Context): String {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus: Intent? = context.registerReceiver(null, ifilter)

            val batteryMap = mutableMapOf<String, String>()
            batteryMap["batteryPercentage"] = getBatteryPercentage(context)

            val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            batteryMap["batteryChargingStatus"] = when(status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "Discharging"
                BatteryManager.BATTERY_STATUS_FULL -> "Battery Full"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "Not Charging"
                BatteryManager.BATTERY_STATUS_UNKNOWN -> "Unknown"
                else -> "Unknown"
            }

            // Charge and current metrics are in micro amp (hours); values are longs and depend on the manufacturer
            try {
                // If one of these reads throws, the keys written before it stay in the map and the
                // later ones are simply absent.
                batteryMap["chargeCounterInMicroAmpHr"] = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER).toString()
                batteryMap["currentNowInMicroAmp"] = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW).toString()
                batteryMap["avgCurrentInMicroAmp"] = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE).toString()

                // This is in nano watt hour
                batteryMap["energyInNanoWattHr"] = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER).toString()
            } catch (e: Exception) {
                classifyAndLogStacktrace(e)
            }

            return batteryMap.toString()
        }

        private fun getBatteryPercentage(context: Context): String {
            val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()
        }

        /**
         * The stat line is split on single spaces and indexed from zero, so index 13 is the
         * fourteenth field. Example with 100 ticks per second: 1500 summed ticks give 15 s of CPU;
         * a start time of 20000 ticks is 200 s after boot; an elapsedRealtime of 260000 ms gives
         * 260 s, so the process has lived 60 s and averages 15 / 60 * 100 = 25%. cutime and cstime
         * add time of waited-for children. Exceptions are not caught here.
         */
        private fun getCPUUsage(): Map<String,String> {

            val reader = File("/proc/${android.os.Process.myPid()}/stat").readText()
            // when we read process info from stat file we get output as PID (process ID), process name in brackets, process state, param 1 ...
            // where param 13 -> utime, param 14 -> stime, 15 -> cutime, 16 -> cstime, param 21 -> start_time in clock ticks since start of the system
            val params = reader.split(" ")
            val utime = params[13].toDouble()
            val stime = params[14].toDouble()
            val cutime = params[15].toDouble()
            val cstime = params[16].toDouble()
            val startTime = params[21].toDouble()

            val cpuTimeInS = (utime + stime + cutime + cstime) / clockSpeedHz  // converting cpu time to seconds
            // elapsedRealtime counts from boot, the same origin as the stat start time, so the
            // subtraction below gives the process lifetime.
            val uptimeInS = SystemClock.elapsedRealtime() / 1000.0
            val processTimeInS = uptimeInS - startTime / clockSpeedHz
            val avgCpuUsage = cpuTimeInS / processTimeInS * 100

            // format uses the default locale, so the decimal separator follows the device
            // settings.
            return mapOf("cpuTimeInSec" to "%.2f".format(cpuTimeInS),
                    "uptimeInSec" to "%.2f".format(uptimeInS),
                    "processTimeInSec" to "%.2f".format(processTimeInS),
                    "avgUsagePercentage" to "%.2f".format(avgCpuUsage))

        }

        /**
         * Returns null when the permission check fails, when an exception is caught, or when the
         * active network is neither Wi-Fi nor cellular (for example Ethernet), and the caller then
         * omits the key.
         */
        private fun getNetworkType(context: Context) : String? {

            if(doesPermissionExistInManifest(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                try {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // API 23 and up use NetworkCapabilities of the active network; older releases
                    // fall back to the NetworkInfo type constants.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return "no internet"

                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return "wifi"
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return getMobileNetworkType(connectivityManager)
                        }
                    } else {
                        val activeNetwork = connectivityManager.activeNetworkInfo ?: return "no internet"

                        if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                            return "wifi"
                        } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                            return getMobileNetworkType(connectivityManager)
                        }
                    }
                } catch (e: Exception) {
                    classifyAndLogStacktrace(e)
                }
            }
            return null
        }

        /**
         * The subtype comes from activeNetworkInfo on every API level, even when the caller
         * reached this through NetworkCapabilities. A null or unlisted subtype yields "mobile
         * network".
         */
        private fun getMobileNetworkType(connectivityManager: ConnectivityManager) : String {
            val networkSubType = connectivityManager.activeNetworkInfo?.subtype
            return when (networkSubType) {
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "mobile network"
            }
        }

        /**
         * With the permission granted, API 24 and up track the system default network, while older
         * releases use a request for any network with internet capability. Only onAvailable
         * invokes the callback, and its return value is ignored. Without the permission nothing is
         * registered and no error is raised.
         */
        fun listenToNetworkChanges(context: Context, callback: () -> KotlinUnit) {
            if (doesPermissionExistInManifest(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            callback.invoke()
                        }

                    })

                } else {
                    connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            callback.invoke()
                        }
                    })
                }
            }
        }

        /**
         * Foreground only when a running process whose name equals the package name reports
         * IMPORTANCE_FOREGROUND; processes with other names, such as a suffixed secondary process,
         * never match. A null process list counts as background.
         */
        fun getApplicationVisiblityState(context: Context) : String{
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses: List<ActivityManager.RunningAppProcessInfo> = activityManager.runningAppProcesses ?: return APP_STATE_BACKGROUND

            val packageName = context.packageName
            for(appProcess in appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName == packageName) {
                    return APP_STATE_FOREGROUND
                }
            }

            return APP_STATE_BACKGROUND;
        }

        /**
         * Despite the name, this tests whether the permission is granted to this package, via
         * PackageManager.checkPermission, not whether the manifest lists it.
         */
        private fun doesPermissionExistInManifest (context: Context, permission: String) : Boolean {
            val permissionGrantedCode : Int = context.packageManager.checkPermission(permission, context.packageName)
            return permissionGrantedCode == PackageManager.PERMISSION_GRANTED
        }

    }

}
