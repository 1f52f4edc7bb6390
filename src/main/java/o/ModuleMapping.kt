/*
 * Decodes a module mapping from bytes into package parts and annotation state. The input is a
 * length-prefixed int array of version numbers, an optional flags word, then a protobuf Module
 * message. Each stage that fails or finds an incompatible version ends with the shared EMPTY or
 * CORRUPTED instance rather than an exception. Package parts are gathered per package name from
 * both the package-part and metadata-part lists.
 */
package o

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.ProtoBuf
import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.jvm.JvmModuleProtoBuf
import java.io.DataInputStream
import java.io.IOException

/**
 * The constructor is private, so instances come only from the companion: EMPTY, CORRUPTED or a
 * parsed result.
 */
class ModuleMapping private constructor(
    val version: BinaryVersion,
    val packageParts: Map<String, PackageParts>,
    val state: AnimationState,
    private val debugName: String
) {
    override fun toString() = debugName

    companion object {
        @JvmField
        val EMPTY = ModuleMapping(
            version = BinaryVersion.INSTANCE,
            packageParts = emptyMap(),
            state = emptyState(),
            debugName = "EMPTY"
        )

        /**
         * EMPTY and CORRUPTED hold the same data and differ only in identity and in the debugName
         * that toString returns.
         */
        @JvmField
        val CORRUPTED = ModuleMapping(
            version = BinaryVersion.INSTANCE,
            packageParts = emptyMap(),
            state = emptyState(),
            debugName = "CORRUPTED"
        )

        private fun emptyState() = AnimationState(
            emptyList(),
            emptyList(),
            NameResolverImpl(
                ProtoBuf.StringTable.getDefaultInstance(),
                ProtoBuf.QualifiedNameTable.getDefaultInstance()
            )
        )

        /**
         * Reads a count and then that many ints, so a count of 3 followed by 1, 4, 0 gives [1, 4,
         * 0]. Returns null if a read fails or the count is outside 0..1024, which bounds the
         * allocation.
         */
        fun readIntArray(stream: DataInputStream): IntArray? {
            val size = try {
                stream.readInt()
            } catch (e: IOException) {
                return null
            }

            if (size !in 0..1024) {
                return null
            }

            return try {
                IntArray(size) { stream.readInt() }
            } catch (e: IOException) {
                null
            }
        }

        fun deserialize(
            bytes: ByteArray?,
            debugName: String,
            skipMetadataVersionCheck: Boolean,
            isJvmPackageNameSupported: Boolean,
            expectedBinaryVersion: BinaryVersion = BinaryVersion.INSTANCE,
            onMetadataVersionMismatch: (BinaryVersion) -> Unit
        ): ModuleMapping {
            if (bytes == null) return EMPTY
            val stream = DataInputStream(bytes.inputStream())
            val versionNumbers = readIntArray(stream) ?: return CORRUPTED
            val preliminaryVersion = BinaryVersion(*versionNumbers)
            // Compatibility is checked before the flags are read and again afterwards, because bit
            // 0 of the flags word goes into the BinaryVersion that is compared.
            if (!skipMetadataVersionCheck && !preliminaryVersion.isCompatibleWith(expectedBinaryVersion)) {
                onMetadataVersionMismatch(preliminaryVersion)
                return EMPTY
            }
            // A flags word follows the version numbers only for versions that write one
            val flags = if (VersionFlags.isWrittenFor(preliminaryVersion)) stream.readInt() else 0
            val version = BinaryVersion(versionNumbers, (flags and 1) != 0)
            if (!skipMetadataVersionCheck && !version.isCompatibleWith(expectedBinaryVersion)) {
                onMetadataVersionMismatch(version)
                return EMPTY
            }

            val module = JvmModuleProtoBuf.Module.parseFrom(
                stream,
                ExtensionRegistry.newInstance().apply(JvmProtoBuf::registerAllExtensions)
            ) ?: return EMPTY

            // LinkedHashMap keeps packages in first-seen order, and getOrPut merges entries that
            // repeat a package name.
            val result = LinkedHashMap<String, PackageParts>()

            for (proto in module.packagePartsList) {
                val packageFqName = proto.packageFqName
                val packageParts = result.getOrPut(packageFqName) { PackageParts(packageFqName) }

                for ((index, partNameId) in proto.shortClassNameList.withIndex()) {
                    packageParts.addPart(
                        ClassNames.join(packageFqName, partNameId),
                        resolveClassName(proto.multifileFacadeShortNameIdList, proto.multifileFacadeShortNameList, index, packageFqName)
                    )
                }

                if (isJvmPackageNameSupported) {
                    for ((index, partNameId) in proto.classWithJvmPackageNameShortNameList.withIndex()) {
                        // The last package id is reused when the id list is shorter than the name
                        // list. A part is skipped if there are no ids at all or if its id falls
                        // outside jvmPackageNameList.
                        val multifileClassJvmPackageNameId =
                            proto.classWithJvmPackageNamePackageIdList.getOrNull(index)
                                ?: proto.classWithJvmPackageNamePackageIdList.lastOrNull()
                                ?: continue
                        val className = module.jvmPackageNameList.getOrNull(multifileClassJvmPackageNameId) ?: continue
                        packageParts.addPart(
                            ClassNames.join(className, partNameId),
                            resolveClassName(
                                proto.classWithJvmPackageNameMultifileFacadeShortNameIdList,
                                proto.multifileFacadeShortNameList,
                                index, className
                            )
                        )
                    }
                }
            }

            for (proto in module.metadataPartsList) {
                val packageFqName = proto.packageFqName
                val parts = result.getOrPut(packageFqName) {
                    PackageParts(proto.packageFqName)
                }
                // Metadata parts carry only short names, so they are passed to the one-argument
                // addPart.
                proto.shortClassNameList.forEach(parts::addPart)
            }

            val nameResolver = NameResolverImpl(module.stringTable, module.qualifiedNameTable)

            return ModuleMapping(
                version,
                result,
                AnimationState(
                    module.annotationList.map(ProtoBuf.Annotation::getId).map(nameResolver::getQualifiedName),
                    module.optionalAnnotationClassList,
                    nameResolver
                ),
                debugName
            )
        }

        private fun resolveClassName(
            facadeNameIds: List<Int>,
            facadeShortNames: List<String>,
            index: Int,
            className: String
        ): String? = run {
            // Facade ids are 1-based, with 0 meaning none. For ids [0, 2] and names [A, B], index
            // 0 gives null and index 1 joins className with B; a missing index also gives null.
            val partNameId = facadeNameIds.getOrNull(index)
            val facadeNameId = partNameId?.minus(1)
            val facadeShortName = facadeNameId?.let(facadeShortNames::getOrNull)

            facadeShortName?.let { ClassNames.join(className, it) }
        }
    }
}
