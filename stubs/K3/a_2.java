// Stand-in for an obfuscated component base: d is its host.
package K3;

public class a_2 {
    public Object d;
}
