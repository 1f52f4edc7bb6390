/*
 * Represents metadata parsed into one of six variants, each keeping a MetadataVersion and the
 * extra integer alongside its own content. The static invoke returns whichever variant
 * MetadataReader.read builds. Each variant's secondary constructor fills its content from the same
 * Metadata, through MetadataReader or straight from its raw fields.
 */
package o

import kotlin.jvm.JvmStatic

/** Metadata read into one of several shapes. */
sealed class ParsedMetadata {
    private var enabled = true

    companion object {
        private val values = MetadataVersionInfo.CURRENT.toArray().copyOf()

        /**
         * Every call through this entry point passes a fixed false as the reader's second
         * argument.
         */
        @JvmStatic
        fun invoke(metadata: Metadata): ParsedMetadata = MetadataReader.read(metadata, false)
    }

    class SnapTo(
        val target: SnapToContent,
        private val version: MetadataVersion,
        private val extraInt: Int
    ) : ParsedMetadata() {

        /**
         * The content comes from MetadataReader.createSnapTo, the version wraps
         * metadata.metadataVersion, and extraInt is copied unchanged.
         */
        constructor(metadata: Metadata) : this(
            target = MetadataReader.createSnapTo(metadata),
            version = MetadataVersion(metadata.metadataVersion),
            extraInt = metadata.extraInt
        )
    }

    class OffsetAnim(
        private val offset: OffsetContent,
        private val version: MetadataVersion,
        private val extraInt: Int
    ) : ParsedMetadata() {

        /**
         * Same shape as SnapTo, but it builds OffsetContent with MetadataReader.create.
         */
        constructor(metadata: Metadata) : this(
            offset = MetadataReader.create(metadata),
            version = MetadataVersion(metadata.metadataVersion),
            extraInt = metadata.extraInt
        )
    }

    class StringList(
        private val names: List<String>,
        private val version: MetadataVersion,
        private val extraInt: Int
    ) : ParsedMetadata() {

        /**
         * Unlike the other variants, the content comes straight from data1 with no MetadataReader
         * call.
         */
        constructor(metadata: Metadata) : this(
            names = metadata.data1.asList(),
            version = MetadataVersion(metadata.metadataVersion),
            extraInt = metadata.extraInt
        )
    }

    class NamedOffset(
        private val offset: OffsetContent,
        private val name: String,
        private val version: MetadataVersion,
        private val extraInt: Int
    ) : ParsedMetadata() {

        /**
         * Reuses the OffsetAnim content reader and adds metadata.extraString as the name.
         */
        constructor(metadata: Metadata) : this(
            offset = MetadataReader.create(metadata),
            name = metadata.extraString,
            version = MetadataVersion(metadata.metadataVersion),
            extraInt = metadata.extraInt
        )
    }

    class SizeAnim(
        private val animation: SizeContent?,
        private val version: MetadataVersion,
        private val extraInt: Int
    ) : ParsedMetadata() {

        /**
         * Because animation is nullable, this variant can still be built when createSize yields no
         * size content.
         */
        constructor(metadata: Metadata) : this(
            animation = MetadataReader.createSize(metadata),
            version = MetadataVersion(metadata.metadataVersion),
            extraInt = metadata.extraInt
        )
    }

    /**
     * Keeps the [Metadata] it was built from.
     *
     * @property   metadata  the metadata this instance was built from
     * @property   enabled   the flag given on construction
     */
    class WithFlag(
        private val metadata: Metadata,
        private val enabled: Boolean
    ) : ParsedMetadata() {

        /**
         * Derived from metadata at construction, these match the values the other variants take as
         * parameters.
         */
        private var version: MetadataVersion = MetadataVersion(metadata.metadataVersion)

        private var extraInt: Int = metadata.extraInt

        @Deprecated(
            message = "This declaration is intended for binary compatibility only",
            level = DeprecationLevel.HIDDEN
        )
        companion object {
            /**
             * The instance is not stored anywhere, so only the work of constructing it has any
             * effect.
             */
            init {
                // Built once at class initialization from kind 99 and the latest metadata version.
                WithFlag(
                    buildMetadata(99, MetadataVersion.LATEST.toArray()),
                    true
                )
            }
        }
    }
}
