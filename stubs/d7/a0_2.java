// Stand-in for Firestore's service class: c is its pipeline method, once built.
package d7;

public class a0_2 {
    public static volatile S8.g0_2 c;
}
