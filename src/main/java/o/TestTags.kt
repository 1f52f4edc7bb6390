package o

/** The test tags of a list's repeated views: the view's name and its row's position. */
class TestTags {
    companion object {
        fun tagFor(name: String, index: Int): String = "${name}_$index"
    }
}
