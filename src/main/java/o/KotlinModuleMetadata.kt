package o

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.InconsistentKotlinMetadataException
import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.jvm.JvmModuleProtoBuf
import kotlin.jvm.JvmStatic

/**
 * Reads and writes `.kotlin_module` files.
 *
 * A [KotlinModuleMetadata] instance consists of an instance of [ModuleData] which stores the per-package data
 * of the module, and an instance of [ModuleExtras] with the additional values written into the file.
 *
 * To obtain a [KotlinModuleMetadata] instance, see the [KotlinModuleMetadata.read] function. To write a 'kotlin_module' file
 * from a [KotlinModuleMetadata] use the [KotlinModuleMetadata.write] function.
 */
public class KotlinModuleMetadata(private var data: ModuleData, private var extras: ModuleExtras) {

    /**
     * Use this function to write a '.kotlin_module' file.
     *
     * @return array containing the '.kotlin_module' file contents.
     */
    public fun write(): ByteArray {
        // Each package becomes one PackageParts entry in the Module proto, in the iteration order
        // of packageParts.
        val proto = JvmModuleProtoBuf.Module.newBuilder().apply {
            for ((packageFqName, packageData) in data.packageParts) {
                PackagePartsBuilder(packageFqName).apply {
                    // File facades are added with a null facade name because they stand alone and
                    // belong to no multifile class.
                    packageData.fileFacades.forEach { add(it, null) }
                    // Each multifile class part is stored with the name of the facade that groups
                    // it.
                    packageData.multifileClassMap.forEach { (multifileClassName, facadeName) ->
                        add(multifileClassName, facadeName)
                    }
                }.writeTo(this)
            }
        }.build()
        return ProtoSerializer.serialize(proto, WriteContext(extras.values, false), 0)
    }

    public companion object {

        /**
         * Use this function to read a '.kotlin_module' file.
         *
         * @param bytes array containing the '.kotlin_module' file contents.
         *
         * @return a KotlinModuleMetadata instance.
         *
         * @throws IllegalArgumentException if the data is not the content of a '.kotlin_module' file, or it has been
         * corrupted.
         * @throws InconsistentKotlinMetadataException in the case the data cannot be read into an KotlinModuleMetadata
         * instance.
         */
        @JvmStatic
        public fun read(bytes: ByteArray): KotlinModuleMetadata {
            try {
                val header = MetadataHeader.read(bytes, "KotlinModuleMetadata", false, true) {
                    ModuleDataSupport.validate(it, false)
                }
                // The EMPTY and CORRUPTED sentinel headers are rejected here. The catch below
                // passes IllegalArgumentException through unchanged, so callers see this message.
                if (header == MetadataHeader.EMPTY || header == MetadataHeader.CORRUPTED) {
                    throw IllegalArgumentException("Data is not the content of a .kotlin_module file, or it has been corrupted.")
                }
                return KotlinModuleMetadata(
                    data = ModuleDataSupport.toModuleData(header),
                    extras = ModuleExtras(header.contents.values))
            } catch (e: Throwable) {
                // Only IllegalArgumentException, VirtualMachineError (such as OutOfMemoryError)
                // and ThreadDeath escape as they are. Any other failure during parsing or
                // validation is wrapped in InconsistentKotlinMetadataException, which keeps read()
                // limited to the two documented exception types.
                throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath)
                    InconsistentKotlinMetadataException("Exception occurred when reading Kotlin metadata", e)
                else e
            }
        }

        /**
         * Use this function to write a '.kotlin_module` file.
         *
         * @param data [ModuleData] instance with the data of the module to write.
         * @param extras optional [ModuleExtras] instance with additional values of the module.
         *
         * @return Array containing the '.kotlin_module' file contents.
         *
         * @throws IllegalArgumentException if the provided ModuleData or ModuleExtras are not correct and can not
         * be written.
         */
        @JvmStatic
        @JvmOverloads
        @Deprecated("Use a KotlinModuleMetadata instance and its write() member function",
                    level = DeprecationLevel.ERROR)
        /**
         * DeprecationLevel.ERROR stops new Kotlin callers from compiling against this.
         * JvmOverloads still gives Java a one-argument form that uses ModuleExtras.DEFAULT.
         */
        public fun write(data: ModuleData, extras: ModuleExtras = ModuleExtras.DEFAULT): ByteArray {
            try {
                return KotlinModuleMetadata(data, extras).let { metadata -> metadata.write() }
            } catch (e: Throwable) {
                // Same pass-through rule as in read(), except that every other failure becomes
                // IllegalArgumentException, the only exception this method documents.
                throw if (e !is IllegalArgumentException && e !is VirtualMachineError && e !is ThreadDeath)
                    IllegalArgumentException("Kotlin metadata is not correct and can not be written", e)
                else e
            }
        }
    }

}
