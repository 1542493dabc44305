// Stand-in for an obfuscated camera request.
package L;

public class C_2 {
}
