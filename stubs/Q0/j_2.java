// Stand-in for the emoji library's metadata loader interface.
package Q0;

public interface j_2 {
    void b(m_2 callback);
}
