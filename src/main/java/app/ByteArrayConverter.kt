package app

object ByteArrayConverter {
    /**
     * Concatenates the characters of all strings into one byte array, keeping only the low byte of each character.
     */
    @JvmStatic
    fun toBytes(array: Array<String>): ByteArray {
        var totalLength = 0
        array.forEach {
            totalLength += it.length
        }
        val array2 = ByteArray(totalLength)
        var position = 0
        array.forEach {
            for (i in 0 until it.length) {
                // Keeps only the low 8 bits, so 'é' (0xE9) becomes -23 and higher characters lose
                // bits.
                array2[position++] = it[i].code.toByte()
            }
        }
        return array2
    }
}
