package o

/** What a gradient tab strip tells when it scrolls: the screen x of its selected tab. */
fun interface GradientTabScrollListener {
    fun onTabScrolled(tabXOnScreen: Int)
}
