// Stand-in for an obfuscated holder of the shared dispatcher b.
package D4;

public class A_2 {
    public static final z_2 b = new z_2();
}
