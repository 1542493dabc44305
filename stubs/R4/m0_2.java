// Stand-in for a measurement component: d is its host (an R4.s0_2).
package R4;

public class m0_2 extends K3.a_2 {
}
