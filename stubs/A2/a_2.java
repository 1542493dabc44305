// Stand-in for an obfuscated dependency that D4.l is built from.
package A2;

public interface a_2 {
}
