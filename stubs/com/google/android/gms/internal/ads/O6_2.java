// Stand-in for the ads SDK's obfuscated JSON codec given to a service call.
package com.google.android.gms.internal.ads;

public class O6_2 {
}
