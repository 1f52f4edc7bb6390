package o

import androidx.databinding.ObservableArrayList

/** A list's sections by their key, in the order they were added (the contacts tab: contacts by first letter). */
class SectionMap<K, V> : LinkedHashMap<K, SectionEntry<K, V>>() {
    val sections: List<SectionEntry<K, V>> get() = ArrayList(values)

    /** The item, in the section of its key (made when there is none yet). */
    fun add(key: K, item: V) {
        getOrPut(key) { SectionEntry(key, ObservableArrayList()) }.items.add(item)
    }
}

/** A section of a list: its header and its items. */
class SectionEntry<K, V>(val header: K, val items: ObservableArrayList<V>)
