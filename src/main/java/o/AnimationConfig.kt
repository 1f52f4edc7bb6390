/*
 * Holds five nullable settings as a value object. Equals, hashCode and toString each cover all
 * five fields in declaration order, so two instances whose fields are all equal compare equal and
 * hash alike.
 */
package o

class AnimationConfig {
    @JvmField
    var enabled: Boolean? = null
    @JvmField
    var enabledWithWarnings: String? = null
    @JvmField
    var playedCount: Int? = null
    @JvmField
    var installedVersion: String? = null
    @JvmField
    var namespace: CurrentState? = null

    /**
     * Prints the fields in declaration order but under labels that differ from the property names;
     * for example, enabled appears as invoke.
     */
    override fun toString(): String {
        return "accessgetCompanionp(invoke=" +
                enabled +
                ", create=" +
                enabledWithWarnings +
                ", FloatingActionButtonContentKtFloatingActionButtonContent41111=" +
                playedCount +
                ", FloatingActionButtonContentKtFloatingActionButtonContent41211=" +
                installedVersion +
                ", invokeSuspend=" +
                namespace +
                ")"
    }

    companion object

    override fun hashCode(): Int {
        // A null field contributes 0, and the running total is multiplied by 31 before each next
        // field is added. With only enabled set to true, the result is true.hashCode() * 31^4.
        var result = if (enabled == null) {
            0
        } else {
            enabled.hashCode()
        }
        result = result * 31 + if (enabledWithWarnings == null) {
            0
        } else {
            enabledWithWarnings.hashCode()
        }
        result = result * 31 + if (playedCount == null) {
            0
        } else {
            playedCount.hashCode()
        }
        result = result * 31 + (installedVersion?.hashCode() ?: 0)
        result = result * 31 + if (namespace == null) {
            0
        } else {
            namespace.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so only AnimationConfig instances get past this check.
        if (other !is AnimationConfig) return false
        if (enabled != other.enabled) return false
        if (enabledWithWarnings != other.enabledWithWarnings) return false
        if (playedCount != other.playedCount) return false
        if (installedVersion != other.installedVersion) return false
        if (namespace != other.namespace) return false
        return true
    }
}
