// Stand-in for an obfuscated configuration holder.
package R;

public interface w0_2 {
    V_2 k();
}
