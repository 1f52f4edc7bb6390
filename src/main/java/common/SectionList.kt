package common

/** The contacts tab's names for a sectioned list and its sections. */
typealias SectionList<K, V> = o.SectionMap<K, V>
typealias Section<K, V> = o.SectionEntry<K, V>
