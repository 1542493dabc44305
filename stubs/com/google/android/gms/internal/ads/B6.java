// Stand-in for the ads SDK's obfuscated offline signal message; it carries a timestamp.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public class B6 {
    public long timestamp;

    public static xB L() {
        return new xB();
    }

    public static void H(B6 message, long timestamp) {
        message.timestamp = timestamp;
    }

    public byte[] d() {
        return ByteBuffer.allocate(8).putLong(timestamp).array();
    }
}
