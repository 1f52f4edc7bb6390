package o

class ExperimentalAnimationSpecRatioFunction(
    private val cubic: ExtensionType,
    private val api: ExperimentalAnimationSpecApi,
) : Function1<MetadataExtension, PackageExtensionVisitor> {
    /**
     * Reads the api's package builder and write context at call time.
     */
    override fun invoke(ratio: MetadataExtension): PackageExtensionVisitor =
        ratio.writePackageExtensions(
            cubic,
            api.packageExtensions,
            api.endVelocity,
        )
}
