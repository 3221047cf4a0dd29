package common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Base64 tables for AndroidUtils' codec, and the direction lookup SlideTransition switches on. */
public interface Base64Tables {
    /** The standard alphabet: A-Z, a-z, 0-9, '+', '/'. */
    byte[] encodeTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .getBytes(StandardCharsets.US_ASCII);

    /** Byte to 6-bit value: -1 for a character to skip, -2 for the '=' pad. */
    int[] decodeTable = buildDecodeTable();

    /** The 0-based ordinal of an enum value stored as ordinal + 1. */
    static int getDirection(int value) {
        // The caller must pass ordinal + 1. A 0 gives -1.
        return value - 1;
    }

    private static int[] buildDecodeTable() {
        int[] table = new int[256];
        Arrays.fill(table, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            // Each alphabet byte maps to its index, so 'A' maps to 0 and '/' to 63. Every other
            // byte stays -1.
            table[encodeTable[i]] = i;
        }
        table['='] = -2;
        return table;
    }
}
