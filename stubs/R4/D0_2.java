// Stand-in for the measurement library's obfuscated setting codec: '1' is granted, '0' denied
// (characters chosen for the stand-in), any other character unset.
package R4;

public class D0_2 {
    public static A0_2 e(char setting) {
        return setting == '1' ? A0_2.GRANTED : setting == '0' ? A0_2.DENIED : A0_2.UNINITIALIZED;
    }
}
