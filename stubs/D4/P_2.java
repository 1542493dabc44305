// Stand-in for an obfuscated holder whose d is the application.
package D4;

public class P_2 {
    public Object d;
}
