// Stand-in for an obfuscated provider interface.
package A5;

public interface a_2 {
    Object zza_3();
}
