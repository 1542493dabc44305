// Stand-in for an obfuscated lambda: with kind 22 the reply callback, keeping the reply.
package B;

public class A0_2 {
    public Object reply;

    public A0_2(int kind) {
    }

    public void a(Object reply) {
        this.reply = reply;
    }
}
