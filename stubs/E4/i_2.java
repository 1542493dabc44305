// Stand-in for an obfuscated holder of a callback e.
package E4;

public class i_2 {
    public final Callback e;

    public i_2(Callback e) {
        this.e = e;
    }

    /** Name invented: the code reaches it only as i_2.e. */
    public interface Callback {
        void zzc();
    }
}
