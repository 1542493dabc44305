// Stand-in for the flow library's obfuscated null marker: b stands for a stored null.
package aa;

public class c_2 {
    public static final Object b = new Object();
}
