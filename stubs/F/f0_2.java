// Stand-in for an obfuscated listener: b marks one that is not removed.
package F;

public class f0_2 {
    public boolean b;
}
