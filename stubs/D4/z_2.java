// Stand-in for an obfuscated dispatcher handed to D4.l.
package D4;

public class z_2 {
}
