// Stand-in for the measurement library's obfuscated setting state.
package R4;

public enum A0_2 {
    UNINITIALIZED, DENIED, GRANTED
}
