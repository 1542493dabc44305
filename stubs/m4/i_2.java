// Stand-in for the obfuscated remote call: D sends a request through the client for a task source.
package m4;

public interface i_2 {
    void D(Object client, Object source);
}
