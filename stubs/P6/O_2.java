// Stand-in for the performance library's trace metric.
package P6;

public class O_2 {
}
