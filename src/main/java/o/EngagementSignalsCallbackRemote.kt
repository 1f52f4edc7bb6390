/*
 * Gathers details of the running processes that share this app's uid and picks out the current
 * one. currentProcess searches the processesForUid list by pid. When nothing matches, it builds an
 * entry from a process-name lookup chosen by SDK level.
 */
package o

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.android.gms.common.util.ProcessUtils

object EngagementSignalsCallbackRemote {
    fun processesForUid(context: Context): List<ProcessDetails> {
        val uid = context.getApplicationInfo().uid
        val myProcessName = context.getApplicationInfo().processName

        // Yields an empty list when the activity service is unavailable or reports no processes.
        // isForeground is only a name match against the application's process name, not derived
        // from importance.
        return (context.getSystemService("activity") as? ActivityManager)?.runningAppProcesses?.asSequence()
            ?.filterNotNull()
            ?.filter { it.uid == uid }
            ?.map { appProcessInfo ->
                ProcessDetails(
                    name = appProcessInfo.processName,
                    pid = appProcessInfo.pid,
                    importance = appProcessInfo.importance,
                    isForeground = appProcessInfo.processName == myProcessName
                )
            }
            ?.toList() ?: listOf<ProcessDetails>()
    }

    fun currentProcess(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        // The fallback entry always has importance 0 and isForeground false, since no
        // running-process record was found.
        return processesForUid(context).find { it.pid == myPid } ?: ProcessDetails(
            name = getMyProcessNameCompat(),
            pid = myPid,
            importance = 0,
            isForeground = false
        )
    }

    private fun getMyProcessNameCompat(): String {
        // Above 33 it uses Process.myProcessName. From 28 to 33 it tries
        // Application.getProcessName. Older versions or a null result fall to ProcessUtils, and an
        // empty string if that is null too.
        if (Build.VERSION.SDK_INT > 33) {
            return Process.myProcessName()
        }
        if (Build.VERSION.SDK_INT >= 28) {
            val appName = Application.getProcessName()
            if (appName != null) {
                return appName
            }
        }
        return ProcessUtils.getMyProcessName() ?: ""
    }
}
