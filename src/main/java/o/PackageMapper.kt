package o

/**
 * Reads the fragment held by [outer] with a given [FragmentReader].
 *
 * @property   type   passed to the reader together with the fragment
 * @property   outer  the [PackageFragmentData] to read
 */
class PackageMapper(
    private val type: MappingType,
    private val outer: PackageFragmentData
) : Function1<FragmentReader, MappedFragment> {

    /**
     * Fragment and context are read from outer on every call, so either may be null.
     */
    override operator fun invoke(ratio: FragmentReader): MappedFragment =
        ratio.read(type, outer.packageFragment, outer.endVelocityValue)
}
