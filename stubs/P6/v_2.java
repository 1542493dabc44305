// Stand-in for the performance library's gauge metric.
package P6;

public class v_2 {
}
