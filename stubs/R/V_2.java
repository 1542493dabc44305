// Stand-in for an obfuscated configuration.
package R;

public class V_2 {
}
