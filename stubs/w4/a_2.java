// Stand-in for an obfuscated source value.
package w4;

public class a_2 {
}
