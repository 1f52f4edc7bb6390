package o

/** Hears that a band's fade-in animation ended (the chat list's leaderboard and head-to-head bands). */
interface AnimationListener {
    fun onAnimationEnd()
}
