// Stand-in for the purchase wrappers' product type.
package Z2;

public enum s_2 {
    SUBS;

    public String a() {
        return "subs";
    }
}
