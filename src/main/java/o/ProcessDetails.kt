/*
 * Immutable record of a process's name, id, importance and default-process flag.
 */
package o

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
