/*
 * Stand-in for the invalidation client library's byte formatter, which no registry serves: it
 * writes the bytes as text, printable ASCII as is and the rest as \ooo octal escapes.
 */
package com.google.ipc.invalidation.external.client.types;

final class BytesFormatter {

    private BytesFormatter() {
    }

    static String toString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (b >= 32 && b < 127 && b != '\\') {
                builder.append((char) b);
            } else {
                builder.append(String.format("\\%03o", b & 0xff));
            }
        }
        return builder.toString();
    }
}
