// Stand-in for an obfuscated runnable task.
package b0;

public abstract class g_2 extends app.core.AbstractTask {
}
