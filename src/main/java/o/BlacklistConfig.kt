package o

/** Where the events plugin reads the names of the events it must not send (a JSON array), when blacklisting is on. */
class BlacklistConfig(val url: String?)
