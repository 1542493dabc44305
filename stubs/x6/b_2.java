// Stand-in for the Firebase component provider.
package x6;

public interface b_2 {
    Object get();
}
