/*
 * Carries the timing, status code and headers of one HTTP exchange as an Info element, looked up
 * under its companion key.
 */
package core

public class HttpInfo @Deprecated("HttpInfo is only to be constructed internally. Declare your own class if needed") constructor(
    public val requestTime: Long,
    public val responseTime: Long,
    public val code: Int,
    public val headers: List<HttpHeader>,
) : Info.Element {

    override fun typeInfo(): Info.Key<*> {
        return Companion
    }

    public companion object : Info.Key<HttpInfo>
}
