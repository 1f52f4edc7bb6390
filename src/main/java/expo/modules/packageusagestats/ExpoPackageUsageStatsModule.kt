/*
 * Exposes Android usage-access checks and app usage data to JavaScript as an Expo module. Each
 * async function gets a Context from the React app context, queries AppOpsManager or
 * UsageStatsManager, and turns the results into lists of string-keyed maps. Any exception is
 * swallowed and yields false or an empty list instead of a rejected call. getUsageStats picks its
 * query interval from the span's whole-day count, and getPackageUsageEvents keeps only events from
 * a caller-supplied package list.
 */
package expo.modules.packageusagestats

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoPackageUsageStatsModule : Module() {

  /**
   * Resolved again on every access and throws IllegalStateException when the React context is
   * gone; each function body catches this and returns its fallback value.
   */
  private val context: Context
    get() = (appContext.reactContext ?: throw IllegalStateException("React context is null"))

  override fun definition() = ModuleDefinition {
      Name("ExpoPackageUsageStatsModule")

      AsyncFunction("hasPermission") {
          return@AsyncFunction try {
              val context = context
              val pm = context.packageManager
              val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
              val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

              // Checks the usage-stats op for this app's own uid and package; only MODE_ALLOWED
              // counts as granted, so any other mode returns false.
              @Suppress("DEPRECATION")
              val mode = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats", applicationInfo.uid
              , applicationInfo.packageName)
              mode == AppOpsManager.MODE_ALLOWED
          } catch (e: Exception) {
              false
          }
      }

      /**
       * Get usage stats between the specified start and end times.
       * Abstracts away the need to know which interval type to use.
       */
      AsyncFunction("getUsageStats") { startTime: Long, endTime: Long ->
          return@AsyncFunction try {
              val dayDiff = calculateDayDiff(startTime, endTime)
              // Example: a 10-day span gives dayDiff 10 and weekly buckets, exactly 7 days stays
              // daily, 40 days is monthly, and equal or reversed times give 0 and daily.
              val intervalType = when {
                  dayDiff <= 7 -> UsageStatsManager.INTERVAL_DAILY
                  dayDiff <= 28 -> UsageStatsManager.INTERVAL_WEEKLY
                  else -> UsageStatsManager.INTERVAL_MONTHLY
              }
              val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
              val queryUsageStats = usm.queryUsageStats(intervalType, startTime, endTime)
              mapUsageData(queryUsageStats)
          } catch (e: Exception) {
              emptyList<Map<String, Any?>>()
          }
      }

      /**
       * Get the usage events for the specified time interval
       */
      AsyncFunction("getPackageUsageEvents") { startTime: Long, endTime: Long, list: List<String> ->
          return@AsyncFunction try {
              val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
              val queryEvents = usm.queryEvents(startTime, endTime)
              mapUsageEvents(queryEvents, list)
          } catch (e: Exception) {
              emptyList<Map<String, Any?>>()
          }

      }
  }

  private fun calculateDayDiff(startTime: Long, endTime: Long): Int {
      if (startTime >= endTime) return 0

      // Division truncates partial days, so 36 hours between the times counts as 1 day.
      val oneDayMillis = 24 * 60 * 60 * 1000L
      return try {
          ((endTime - startTime) / oneDayMillis).toInt()
      } catch (e: Exception) {
          0
      }
  }

  /**
   * Maps all the data within the list to a representative ArrayList
   */
  private fun mapUsageData(list: MutableList<UsageStats>): List<Map<String, Any?>> {
      return list.map {
        mapOf("packageName" to it.packageName,
          "firstTimeStamp" to it.firstTimeStamp,
          "lastTimeStamp" to it.lastTimeStamp,
          "totalTimeInForeground" to it.totalTimeInForeground,
          "totalTimeVisible" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.totalTimeVisible else it.totalTimeInForeground
        )
      }
  }

  /**
   * Maps the events of the packages in appList to a list of maps
   */
  private fun mapUsageEvents(usageEvents: UsageEvents, appList: List<String>): List<Map<String, Any>> {
      val events = mutableListOf<Map<String, Any>>()
      // A single Event is reused and overwritten by getNextEvent, so each match copies its fields
      // into a new map.
      val event = UsageEvents.Event()

      while (usageEvents.hasNextEvent()) {
          usageEvents.getNextEvent(event)
          // An empty appList yields no events, and each check scans the list linearly.
          if (appList.contains(event.packageName)) {
              events.add(
                  mapOf(
                      "packageName" to event.packageName,
                      "timeStamp" to event.timeStamp,
                      "screenName" to event.className,
                      "eventType" to event.eventType
                  )
              )
          }
      }
      return events
  }
}
