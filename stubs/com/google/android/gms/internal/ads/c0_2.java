// Stand-in for the ads SDK's obfuscated track output.
package com.google.android.gms.internal.ads;

public class c0_2 {
}
