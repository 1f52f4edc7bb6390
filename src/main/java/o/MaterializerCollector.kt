/*
 * Sink that stores an enabled flag and appends each added point materializer to a list in
 * insertion order, keeping duplicates.
 */
package o

import java.util.ArrayList

class MaterializerCollector : BaseMaterializerSink(), MaterializerSink {
    private var enabled: Boolean = false
    private val materializers: MutableList<PointMaterializer> = ArrayList()

    override fun updateEnabled(z: Boolean) {
        this.enabled = z
    }

    override fun add(pointMaterializer: PointMaterializer) {
        this.materializers.add(pointMaterializer)
    }
}
