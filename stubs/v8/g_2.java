// Stand-in for the Flutter event sink, which the host hands in.
package v8;

public interface g_2 {
    void b(String code, String message, Object details);

    void a();
}
