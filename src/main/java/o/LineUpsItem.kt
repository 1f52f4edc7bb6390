package o

/** A row of the line-ups sheet: a squad's title (the index of its header), one of its players, or the closing note. */
sealed class LineUpsItem {
    class Header(val headerIndex: Int) : LineUpsItem()

    class Player(val name: String, val isPlaying: Boolean, val isInTeam: Boolean) : LineUpsItem()

    class Footer(val text: String) : LineUpsItem()
}
