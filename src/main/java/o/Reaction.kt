package o

/** A reaction that can be given to a chat message: its key, its picture, and who gave it where it stands for a user. */
data class Reaction(
    val id: Int,
    val userIcon: String,
    val username: String,
    val reactionDrawable: Int,
    val key: String,
)
