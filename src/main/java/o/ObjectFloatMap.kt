package o

/**
 * Map from object keys to float values, kept in an open-addressing table with one metadata
 * byte per slot, read eight slots at a time.
 *
 * @param initialCapacity The initial capacity of the map (number of elements it can hold
 * without having to be reallocated).
 */
class ObjectFloatMap<K>(
    initialCapacity: Int = 6
) : FloatMapBase<K>() {
    // number of entries that can still be added before the table is cleaned up or grown
    private var growthLimit = 0

    init {
        if (initialCapacity < 0) {
            MapErrors.illegalArgument("Capacity must be a positive value.")
        }
        allocate(HashTables.capacityForSize(initialCapacity))
    }

    private fun allocate(newCapacity: Int) {
        val actualCapacity = if (newCapacity > 0) {
            maxOf(7, HashTables.normalizeCapacity(newCapacity))
        } else {
            0
        }
        _capacity = actualCapacity

        initMetadata(actualCapacity)

        // Data arrays
        keys = arrayOfNulls(actualCapacity)
        values = FloatArray(actualCapacity)
    }

    private fun initMetadata(capacity: Int) {
        val groups = if (capacity == 0) {
            HashTables.EMPTY_GROUP
        } else {
            // room for every slot plus a cloned group, all slots marked empty
            LongArray((capacity + 15 and 7.inv()) shr 3).also { it.fill(-9187201950435737472L) }
        }
        metadata = groups

        // mark the slot after the last one as the end of the table
        val metadata = metadata
        val index = capacity shr 3
        // With capacity 7 this is the top byte of word 0.
        val sentinel = 0xFFL shl ((capacity and 7) shl 3)
        metadata[index] = metadata[index] and sentinel.inv() or sentinel
        updateGrowthLeft()
    }

    private fun updateGrowthLeft() {
        growthLimit = HashTables.maxLoad(capacity) - _size
    }

    fun put(key: K, value: Float) {
        var index = find(key)
        if (index < 0) {
            // a new slot comes back inverted
            index = index.inv()
        }
        // An existing key keeps its slot and only the value is replaced.
        keys[index] = key
        values[index] = value
    }

    // Returns the slot holding key, or the inverted index of a newly claimed slot.
    private fun find(key: K): Int {
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val hash1 = spread ushr 7
        val hash2 = spread and 0x7F
        // Indices wrap by and-ing with the capacity, which only works when it is all low one bits,
        // such as 7 or 15.
        val mask = _capacity
        var probeIndex = hash1 and mask
        var probeOffset = 0

        while (true) {
            val metadata = metadata
            val groupIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            // eight metadata bytes starting at probeIndex
            val group = (metadata[groupIndex + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
                (metadata[groupIndex] ushr shift)
            val h2 = hash2.toLong()
            val matchBits = group xor (h2 * 72340172838076673L)
            // These are candidate slots only; each is confirmed by comparing keys.
            var matches = (matchBits - 72340172838076673L) and matchBits.inv() and -9187201950435737472L
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + probeIndex) and mask
                if (keys[index] == key) {
                    return index
                }
                matches = matches and (matches - 1L)
            }
            // an empty slot in this group ends the probe: the key is absent
            if ((group.inv() shl 6) and group and -9187201950435737472L != 0L) {
                var index = probeEmpty(hash1)
                // Reusing a slot marked 254 costs no growth budget (growthLimit drops only for 128
                // slots), so only other slots force a cleanup or resize once the budget is spent.
                if (growthLimit == 0 &&
                    ((this.metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 254L
                ) {
                    rehashIfNeeded()
                    // The table changed, so the slot has to be found again.
                    index = probeEmpty(hash1)
                }
                _size++
                val slots = this.metadata
                val slotGroup = index shr 3
                val slotShift = (index and 7) shl 3
                growthLimit -= if (((slots[slotGroup] shr slotShift) and 0xFFL) == 128L) 1 else 0
                val capacity = _capacity
                val updated = (0xFFL shl slotShift).inv() and slots[slotGroup] or (h2 shl slotShift)
                slots[slotGroup] = updated
                // keep the cloned group after the table in step
                slots[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                return index.inv()
            }
            probeOffset += 8
            // The step grows by 8 each round: the probe visits start + 8, + 24, + 48, and so on.
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    // Index of the first empty or deleted slot on the probe sequence of hash1.
    private fun probeEmpty(hash1: Int): Int {
        val mask = _capacity
        var probeIndex = hash1 and mask
        var probeOffset = 0

        while (true) {
            val metadata = metadata
            val groupIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            val group = (metadata[groupIndex + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
                (metadata[groupIndex] ushr shift)
            val emptyOrDeleted = group and (group.inv() shl 7) and -9187201950435737472L
            if (emptyOrDeleted != 0L) {
                return (probeIndex + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and mask
        }
    }

    private fun rehashIfNeeded() {
        // Rehashing in place is used while at most 25/32 of the slots are used. With capacity 15
        // that means up to 11 entries. The unsigned math keeps the products from overflowing.
        if (_capacity > 8 && _size.toULong() * 32UL <= _capacity.toULong() * 25UL) {
            rehash()
        } else {
            resize(HashTables.growCapacity(_capacity))
        }
    }

    // Reinserts all entries in place, dropping deleted markers.
    private fun rehash() {
        val metadata = metadata
        val capacity = _capacity
        val keys = keys
        val values = values

        HashTables.prepareForRehash(metadata, capacity)

        var index = 0
        var swapIndex = -1
        while (index != capacity) {
            val groupIndex = index shr 3
            val shift = (index and 7) shl 3
            val slot = (metadata[groupIndex] shr shift) and 0xFFL
            if (slot == 128L) {
                // empty slot, usable for swapping
                swapIndex = index
                index++
                continue
            }

            if (slot == 254L) {
                val key = keys[index]
                val hash = (key?.hashCode() ?: 0) * -862048943
                val spread = hash xor (hash shl 16)
                val hash1 = spread ushr 7
                val targetIndex = probeEmpty(hash1)
                val probeStart = hash1 and capacity

                // Slots in the same group relative to the probe start need no move.
                if (((targetIndex - probeStart) and capacity) / 8 == ((index - probeStart) and capacity) / 8) {
                    // already in the right group, only the marker changes
                    metadata[groupIndex] = ((spread and 0x7F).toLong() shl shift) or
                        ((0xFFL shl shift).inv() and metadata[groupIndex])
                    // The last word mirrors the first seven metadata bytes after every marker
                    // change.
                    metadata[metadata.lastIndex] = (metadata[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                } else {
                    val targetGroup = targetIndex shr 3
                    val targetWord = metadata[targetGroup]
                    val targetShift = (targetIndex and 7) shl 3

                    if (((targetWord shr targetShift) and 0xFFL) == 128L) {
                        // move into the empty target slot
                        metadata[targetGroup] = (targetWord and (0xFFL shl targetShift).inv()) or
                            ((spread and 0x7F).toLong() shl targetShift)
                        metadata[groupIndex] = (metadata[groupIndex] and (0xFFL shl shift).inv()) or
                            (128L shl shift)

                        keys[targetIndex] = keys[index]
                        keys[index] = null
                        values[targetIndex] = values[index]
                        values[index] = 0.0F

                        swapIndex = index
                    } else {
                        // swap with the entry at the target through an empty slot
                        metadata[targetGroup] = ((spread and 0x7F).toLong() shl targetShift) or
                            (targetWord and (0xFFL shl targetShift).inv())

                        if (swapIndex == -1) {
                            // The empty slot is looked up only when a swap first needs one.
                            swapIndex = HashTables.findEmptySlot(metadata, index + 1, capacity)
                        }

                        // This rotates through the swap slot: the entry from the target lands at
                        // index and is placed on the next pass.
                        keys[swapIndex] = keys[targetIndex]
                        keys[targetIndex] = keys[index]
                        keys[index] = keys[swapIndex]
                        values[swapIndex] = values[targetIndex]
                        values[targetIndex] = values[index]
                        values[index] = values[swapIndex]

                        // the entry swapped in has to be placed as well
                        index--
                    }
                    metadata[metadata.lastIndex] = (metadata[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                }
            }
            index++
        }
        updateGrowthLeft()
    }

    private fun resize(newCapacity: Int) {
        val oldMetadata = metadata
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = _capacity

        // allocate computes the growth limit from the unchanged _size, so the entries reinserted
        // below are already counted.
        allocate(newCapacity)

        val newMetadata = metadata
        val newKeys = keys
        val newValues = values
        val capacity = _capacity

        for (i in 0 until oldCapacity) {
            // full slots have the high bit clear
            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 128L) {
                val key = oldKeys[i]
                val hash = (key?.hashCode() ?: 0) * -862048943
                val spread = hash xor (hash shl 16)
                // A fresh table holds no deleted markers, so the first free slot on the probe is
                // used.
                val index = probeEmpty(spread ushr 7)
                val groupIndex = index shr 3
                val shift = (index and 7) shl 3
                val updated = ((spread and 0x7F).toLong() shl shift) or
                    (newMetadata[groupIndex] and (0xFFL shl shift).inv())
                newMetadata[groupIndex] = updated
                newMetadata[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                newKeys[index] = key
                newValues[index] = oldValues[i]
            }
        }
    }
}
