/*
 * Compresses a byte array in memory into raw deflate data with no zlib header or checksum. It
 * writes the bytes through a deflater stream into a growing buffer.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflateCompressor {
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        OutputStream dos = null;
        Deflater deflater = null;

        try {
            // level 8, raw deflate without zlib header
            deflater = new Deflater(8, true);
            dos = new DeflaterOutputStream(outputStream, deflater);
            dos.write(data);
        } finally {
            // Closing the stream writes the final deflate block into the buffer, so it must come
            // before toByteArray. The deflater is supplied from outside, so end releases its
            // native memory separately.
            if (dos != null) {
                dos.close();
            }
            if (deflater != null) {
                deflater.end();
            }
        }

        return outputStream.toByteArray();
    }
}
