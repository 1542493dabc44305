// Stand-in for the ads SDK's obfuscated media input over a byte array: f is the read position,
// g the length, i how far peeking has gone past f.
package com.google.android.gms.internal.ads;

public class E_2 {
    private final byte[] data;
    public long f;
    public long g;
    public int i;

    public E_2(byte[] data) {
        this.data = data;
        g = data.length;
    }

    public void g(int length) {
        f += length;
        i = 0;
    }

    public void f(int length, boolean allowEndOfInput) {
        i += length;
    }

    public long zze() {
        return f + i;
    }

    public boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if(!copy(f, buffer, offset, length, allowEndOfInput)) {
            return false;
        }
        g(length);
        return true;
    }

    public boolean e(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if(!copy(zze(), buffer, offset, length, allowEndOfInput)) {
            return false;
        }
        i += length;
        return true;
    }

    private boolean copy(long from, byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if(from + length > g) {
            if(allowEndOfInput) {
                return false;
            }
            throw new IndexOutOfBoundsException();
        }
        System.arraycopy(data, (int)from, buffer, offset, length);
        return true;
    }

    public int h(byte[] buffer, int offset, int length) {
        int count = (int)Math.min(length, g - f);
        System.arraycopy(data, (int)f, buffer, offset, count);
        g(count);
        return count;
    }
}
