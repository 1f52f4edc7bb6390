package shared

/** A list's adapter that tells which item a row shows (a sticky header finds the section of the top row by it). */
interface DataAdapter {
    fun getItemData(position: Int): Any?
}
