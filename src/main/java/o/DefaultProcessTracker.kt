/*
 * Decides whether the app's processes restarted or changed version by comparing live process pids,
 * and for the current process also a version string, with stored ProcessRecord maps keyed by
 * process name. The current name, pid and version are fixed once per tracker, while the process
 * list is queried again on each check. withCurrentProcess builds the maps that later checks read.
 */
package o

import android.content.Context
import android.os.Process

@VectorConvertersKtExternalSyntheticLambda15
internal class DefaultProcessTracker @VectorConvertersKtExternalSyntheticLambda11 constructor(
    private val context: Context,
    idGenerator: IdGenerator
) : ProcessTracker {

    /**
     * Despite its name, this holds the current process's name, read once from details.
     */
    private val packageName: String by lazy { processDetails().processName() }
    private val pid: Int = Process.myPid()
    /**
     * Generated once per tracker instance, so a new tracker, such as one in a restarted process,
     * yields a differing version.
     */
    private val versionText: String by lazy { idGenerator.generate().toString() }
    private val details: ProcessDetails by lazy {
        EngagementSignalsCallbackRemote.FloatingActionButtonContentKtFloatingActionButtonContent41211(context)
    }
    private var disposed: Boolean = false

    override fun processName(): String = packageName
    fun currentPid(): Int = pid
    fun appVersion(): String = versionText
    private fun processDetails(): ProcessDetails = details
    private fun appProcesses(): List<ProcessDetails> =
        EngagementSignalsCallbackRemote.FloatingActionButtonContentKtFloatingActionButtonContent41111(context)

    /**
     * Only the current process is checked for a version change; any other process counts as
     * changed only when its pid differs.
     */
    private fun isChanged(
        process: ProcessDetails,
        record: ProcessRecord
    ): Boolean = if (processName() == process.processName()) {
        process.pid() !=
            record.pid() || appVersion() !=
            record.version()
    } else {
        process.pid() !=
            record.pid()
    }

    /**
     * After dispose this always reports false. If no running process has a record, it reports
     * true. Otherwise every matched process must have changed: records for A and B where only A
     * has a new pid give false.
     */
    override fun allProcessesChanged(map: Map<String, ProcessRecord>): Boolean {
        if (disposed) return false

        return appProcesses()
            .mapNotNull { processDetails ->
                map[processDetails.processName()]?.let { processDetails to it }
            }
            .takeIf { it.isNotEmpty() }
            ?.all { (process, record) -> isChanged(process, record) }
            ?: true
    }

    override fun isCurrentProcessChanged(map: Map<String, ProcessRecord>): Boolean {
        // A missing entry for this process counts as changed.
        val selfDetails = map[processName()] ?: return true
        return selfDetails.pid() != currentPid() ||
            selfDetails.version() != appVersion()
    }

    override fun dispose() {
        disposed = true
    }

    /**
     * Overwrites or adds this process's entry in a copy of the map; a null map yields a one-entry
     * map.
     */
    override fun withCurrentProcess(
        map: Map<String, ProcessRecord>?
    ): Map<String, ProcessRecord> = map?.toMutableMap()?.apply {
        this[processName()] = ProcessRecord(Process.myPid(), appVersion())
    }?.toMap() ?: mapOf(
        processName() to ProcessRecord(Process.myPid(), appVersion())
    )
}
