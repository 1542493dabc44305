// Stand-in for an obfuscated subscription: receives each layout value.
package F1;

public interface b_2 {
    void a(Object value);
}
