// Stand-in for the NimbleNet ML SDK (ai.quatavio), which no registry serves: how a call ended.
package ai.quatavio.common.util

enum class Status {
    Success, Fallback, Failure, Exception
}
