// Stand-in for the RPC library's method types.
package S8;

public enum f0_2 {
    SERVER_STREAMING
}
