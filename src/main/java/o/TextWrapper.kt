/*
 * Buffers words and wraps them greedily to a column width, writing to an Appendable. appendWords
 * and appendRaw fill a word list. newline and close run wrapAndFlush, which joins continuation
 * words, breaks the list into lines and resets the buffer. After close, any further append or
 * newline fails its check.
 */
package o

import java.io.Closeable

class TextWrapper(
    private val out: Appendable,
    private val indent: String,
    private val width: Int
) : Closeable {

  companion object {
    private val continuationPattern = Regex("\\s*[-+].*")
    private val breakChars = " \n\u00B7".toCharArray()
  }

  private val lines = mutableListOf("")

  private var indentCount = -1

  private var continuationIndent = ""

  private var closed = false

  fun hasText() = lines.size != 1 || lines[0].isNotEmpty()

  fun appendWords(text: String, indentCount: Int, continuationIndent: String) {
    check(!closed) { "closed" }
    var textPos = 0
    while (textPos < text.length) {
      val char = text[textPos]
      when (char) {
        ' ' -> {
          // A space ends the current word. The indent settings of the latest call apply to every
          // wrap of the pending buffer.
          this.indentCount = indentCount
          this.continuationIndent = continuationIndent
          lines.add("")
        }
        '\n' -> newline()
        '\u00B7' -> {
          // The middle dot becomes a space inside the word, so wrapping never breaks there.
          lines[lines.size - 1] += " "
        }
        else -> {
          val start = textPos
          // Copies the run up to the next break char. The continue skips textPos++ because textPos
          // already points at that break char.
          textPos = text.indexOfAny(breakChars, startIndex = textPos)
          if (textPos == -1) textPos = text.length
          lines[lines.size - 1] += text.substring(start, textPos)
          continue
        }
      }
      textPos++
    }
  }

  fun appendRaw(text: String) {
    check(!closed) { "closed" }
    require("\n" !in text)
    lines[lines.size - 1] += text
  }

  fun newline() {
    check(!closed) { "closed" }
    wrapAndFlush()
    out.append("\n")
    indentCount = -1
  }

  override fun close() {
    wrapAndFlush()
    closed = true
  }

  private fun wrapAndFlush() {
    joinContinuations()
    var segmentStart = 0
    var lineLength = lines[0].length
    for (i in 1..<lines.size) {
      val word = lines[i]
      lineLength += 1 + word.length
      // This is a greedy fit. For example, with width 10 and the words aaaa, bbbb, cc, the length
      // goes 4, then 9, then 12 > 10, so cc starts a new line.
      if (lineLength > width) {
        writeLines(segmentStart, i)
        segmentStart = i
        lineLength = indent.length * indentCount + word.length
      }
    }
    writeLines(segmentStart, lines.size)
    lines.clear()
    lines.add("")
  }

  private fun writeLines(start: Int, end: Int) {
    if (start > 0) {
      out.append("\n")
      repeat(indentCount) {
        out.append(indent)
      }
      out.append(continuationIndent)
    }
    out.append(lines[start])
    for (i in start + 1..<end) {
      out.append(" ")
      out.append(lines[i])
    }
  }

  private fun joinContinuations() {
    var i = 1
    while (i < lines.size) {
      if (lines[i].matches(continuationPattern)) {
        lines[i - 1] = "${lines[i - 1]} ${lines[i]}"
        lines.removeAt(i)
        // Steps back so the merged word is checked again, and a chain of continuations collapses
        // into one word.
        if (i > 1) i--
        continue
      }
      i++
    }
  }
}
