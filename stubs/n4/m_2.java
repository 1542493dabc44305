// Stand-in for an obfuscated remote service interface.
package n4;

public interface m_2 {
}
