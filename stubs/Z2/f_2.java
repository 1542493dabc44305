// Stand-in for the obfuscated purchase logger class, which the crash shield guards.
package Z2;

public class f_2 {
}
