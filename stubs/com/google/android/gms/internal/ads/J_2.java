// Stand-in for the ads SDK's obfuscated media input interface (read, peek, skip, positions).
package com.google.android.gms.internal.ads;

public interface J_2 {
    void a(int length);
    boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    boolean e(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    int h(byte[] buffer, int offset, int length);
    void i(byte[] target, int offset, int length);
    void j(byte[] target, int offset, int length);
    long zzd();
    long zze();
    long zzf();
    void zzg(int length);
    void zzj();
}
