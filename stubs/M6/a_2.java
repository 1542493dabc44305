// Stand-in for the performance library's obfuscated session: i turns sessions into their protos.
package M6;

import P6.I_2;

import java.util.List;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }

    /** The protos of the sessions in order, or null when there are none. */
    public static I_2[] i(List<a_2> sessions) {
        if(sessions.isEmpty()) {
            return null;
        }
        I_2[] protos = new I_2[sessions.size()];
        for(int k = 0; k < protos.length; k++) {
            protos[k] = new I_2(sessions.get(k).a);
        }
        return protos;
    }
}
