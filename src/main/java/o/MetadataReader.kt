package o

import dagger.spi.internal.shaded.kotlinx.metadata.InconsistentKotlinMetadataException
import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf
import kotlin.LazyThreadSafetyMode
import kotlin.Metadata
import kotlin.Pair
import kotlin.jvm.JvmStatic

sealed class MetadataReader constructor(@JvmField val metadata: Metadata) {

    /**
     * Reader for metadata of a kind that is not recognized.
     */
    class UnknownReader(metadata: Metadata) : MetadataReader(metadata)

    class SyntheticClassReader(metadata: Metadata) : MetadataReader(metadata) {
        /**
         * The entries of the metadata's data1 array.
         */
        private val names = metadata.data1.asList()
    }

    class ClassReader(metadata: Metadata) : MetadataReader(metadata) {
        /**
         * The name table and class proto read from data1 and data2.
         */
        private val classData by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // PUBLICATION lets several threads compute this at once but publishes a single result.
            // Empty data1 throws only on first access, not when the reader is built.
            metadata.data1.takeIf { it.isNotEmpty() }?.let {
                ProtoDataReader.readClassData(it, metadata.data2)
            } ?: throw InconsistentKotlinMetadataException("data1 must not be empty")
        }

        private fun loadPair(): Pair<NameTable, ProtoBuf.Class> = classData

        /**
         * Collect all information in a [KotlinClassInfo] in one pass
         * @return The [KotlinClassInfo] instance holding the information.
         */
        fun collect(): KotlinClassInfo = KotlinClassInfo().apply(this::accept)

        /**
         * Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.
         */
        @Deprecated("Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
        fun accept(visitor: KotlinClassVisitor) {
            // Forces the lazy parse, so an empty data1 throws here.
            val (nameTable, classProto) = loadPair()
            classProto.acceptVisitor(visitor, nameTable)
        }
    }

    class PackageReader(metadata: Metadata) : MetadataReader(metadata) {
        private val packageData by lazy(LazyThreadSafetyMode.PUBLICATION) {
            metadata.data1.takeIf { it.isNotEmpty() }?.let {
                ProtoDataReader.readPackageData(it, metadata.data2)
            } ?: throw InconsistentKotlinMetadataException("data1 must not be empty")
        }
    }

    class FileReader(metadata: Metadata) : MetadataReader(metadata) {
        private val packageData by lazy(LazyThreadSafetyMode.PUBLICATION) {
            metadata.data1.takeIf { it.isNotEmpty() }?.let {
                ProtoDataReader.readPackageData(it, metadata.data2)
            } ?: throw InconsistentKotlinMetadataException("data1 must not be empty")
        }
    }

    class FunctionReader(metadata: Metadata) : MetadataReader(metadata) {
        private val functionData by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // Unlike the other readers, an empty data1 gives null here instead of throwing.
            metadata.data1.takeIf { it.isNotEmpty() }?.let {
                ProtoDataReader.readFunctionData(it, metadata.data2)
            }
        }
    }

    companion object {

        init {
            // Copies the current version array once when the class is loaded; the copy is not kept.
            MetadataVersionInfo.current.toArray().copyOf()
        }

        /**
         * Creates the reader matching the metadata's kind.
         * @return The [MetadataReader] instance, or null when the metadata version is not compatible.
         */
        @JvmStatic
        fun create(metadata: Metadata): MetadataReader? {
            val version = metadata.metadataVersion
            // Bit 3 of the extra flags is passed on to the version check.
            val flagged = (metadata.extraInt and 8) != 0
            // An incompatible version yields null before any reader is built, so it never throws
            // for that case.
            if (!MetadataVersionInfo(version, flagged).isCompatible()) return null
            return try {
                // Unrecognized kinds get an UnknownReader instead of failing.
                when (metadata.kind) {
                    1 -> ClassReader(metadata)
                    2 -> PackageReader(metadata)
                    3 -> FunctionReader(metadata)
                    4 -> SyntheticClassReader(metadata)
                    5 -> FileReader(metadata)
                    else -> UnknownReader(metadata)
                }
            } catch (e: InconsistentKotlinMetadataException) {
                // Rethrown as is so it is not wrapped a second time.
                throw e
            } catch (t: Throwable) {
                // Any other failure while building a reader surfaces as the same exception type,
                // keeping the cause.
                throw InconsistentKotlinMetadataException("Exception occurred when reading Kotlin metadata", t)
            }
        }
    }
}
