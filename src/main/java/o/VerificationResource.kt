package o

/**
 * Data class, so equality, hashing and copy cover all three string fields.
 */
public data class VerificationResource(
    public val resourceUrl: String,

    public val vendorKey: String,

    /** Parameters in string format. */
    public val parameters: String,
)
