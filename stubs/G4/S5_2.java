// Stand-in for the emoji loader callback, which its caller hands in.
package G4;

public interface S5_2 {
    void a(Throwable error);

    void b(Object metadata);
}
