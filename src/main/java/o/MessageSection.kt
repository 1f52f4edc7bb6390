package o

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

/**
 * A section of a sectioned list (the chat's messages of one day): its key and its items, kept in their natural
 * order. The list adapters observe [items].
 */
class MessageSection<K : Comparable<K>, V : Comparable<V>>(val key: K) {
    private val list = ObservableArrayList<V>()

    /** The section's items in order; setting adds the given ones in their places (an item equal to one there replaces it). */
    var items: List<V>
        get() = list
        set(value) = addItems(value)

    fun observableItems(): ObservableList<V> = list

    fun addItems(newItems: List<V>) {
        newItems.forEach { item ->
            val same = list.indexOfFirst { it == item }
            if (same >= 0) { list[same] = item; return@forEach }
            var index = list.size
            while (index > 0 && list[index - 1] > item) index--
            list.add(index, item)
        }
    }
}

/** The sections of a sectioned list, kept in key order; a section is made the first time its key is asked for. */
class MessageSectionMap<K : Comparable<K>, V : Comparable<V>> {
    private val sections = ObservableArrayList<MessageSection<K, V>>()

    fun sections(): ObservableList<MessageSection<K, V>> = sections

    operator fun get(key: K): MessageSection<K, V> {
        sections.firstOrNull { it.key.compareTo(key) == 0 }?.let { return it }
        val section = MessageSection<K, V>(key)
        var index = sections.size
        while (index > 0 && sections[index - 1].key > key) index--
        sections.add(index, section)
        return section
    }

    fun clear() = sections.clear()

    fun allItems(): List<V> = sections.flatMap { it.items }

    fun first(): V = allItems().first()

    fun last(): V = allItems().last()
}
