package o

/** A view event of the add-email page: 0 clears the field, 1 the e-mail was added, 2 it was not. */
class AddEmailEvent(private val type: Int) {
    fun type(): Int = type
}
