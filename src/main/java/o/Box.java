/*
 * Reads one sized chunk from a ChunkReader and packs four-character tags into ints. read measures
 * how far readContents advanced the reader using available(), then skips the rest of the chunk's
 * area, padded to an even length. readContents does nothing here, so on this class read skips the
 * whole padded area.
 */
package o;

import android.text.TextUtils;

import java.io.IOException;

public class Box {
  public int size;
  public int flags;
  public int type;

  void readContents(ChunkReader data) throws IOException {}

  public final void read(ChunkReader data) throws IOException {
    int before = data.available();
    readContents(data);
    int read = before - data.available();
    // The chunk area is padded to an even length.
    int remaining = this.size + (this.size & 1) - read;
    if (read > this.size + (this.size & 1)) {
      throw new IOException("Out of chunk area");
    } else {
      if (read < this.size + (this.size & 1)) {
        data.skip(remaining);
      }
    }
  }

  /**
   * Returns the fallback for null, empty or non-four-character text; otherwise keeps only the low
   * byte of each char.
   */
  public static int fourCc(String text) {
    if (TextUtils.isEmpty(text) || text.length() != 4) {
      // Fallback value for anything that is not a four-character code.
      return -1159790593;
    } else {
      // The first char lands in the lowest byte, so "abcd" packs to 0x64636261.
      return text.charAt(0) & 0x000000ff
              | (text.charAt(1) & 0x000000ff) << 8
              | (text.charAt(2) & 0x000000ff) << 16
              | (text.charAt(3) & 0x000000ff) << 24;
    }
  }
}
