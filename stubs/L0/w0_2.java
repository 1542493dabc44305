// Stand-in for an obfuscated state: a is its level.
package L0;

public abstract class w0_2 {
    public final int a;

    protected w0_2(int a) {
        this.a = a;
    }
}
