package o

/**
 * A list of names together with a map of names.
 *
 * @property  list    the list of names
 * @property  map     the map of names
 */
class NameIndex(val list: List<String>, val map: Map<String, String>)
