package o

class ExperimentalAnimationSpecRatioFunction(
    private val cubic: ExtensionType,
    private val api: ExperimentalAnimationSpecApi,
) : Function1<MetadataExtension, PackageExtensionVisitor> {
    /**
     * Reads the api's lateinit properties at call time, so they must be set first.
     */
    override fun invoke(ratio: MetadataExtension): PackageExtensionVisitor =
        ratio.writePackageExtensions(
            cubic,
            api.packageExtensions,
            api.endVelocity,
        )
}
