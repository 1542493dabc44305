// Stand-in for Firestore's bundle reader; the element format is the stand-in's own:
// length in bytes, then {"metadata":{"id","createTime","totalDocuments","totalBytes"}}, then
// {"namedQuery":{"name","parent","collectionGroup","filters","orderBy","limit","limitType",...}}
// and {"document":{"name","fields"}} elements.
package W5;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * c never calls a: a stream that ends inside the length gives null and malformed input fails in
 * JSON or stream code, unlike Firestore's reader, which reports an invalid bundle.
 */
public class f_2 {
    public final InputStream b;
    public e_2 c;
    public long e;

    public f_2(InputStream b) {
        this.b = b;
    }

    public void a(String message) {
        throw new IllegalArgumentException("Invalid bundle: " + message);
    }

    public Object c() throws Exception {
        int length = 0;
        int next;
        while((next = b.read()) != '{') {
            if(next < 0) {
                return null;
            }
            length = length * 10 + next - '0';
            e++;
        }
        byte[] json = new byte[length];
        json[0] = '{';
        new DataInputStream(b).readFully(json, 1, length - 1);
        e += length;
        JSONObject element = new JSONObject(new String(json, StandardCharsets.UTF_8));
        JSONObject metadata = element.optJSONObject("metadata");
        if(metadata != null) {
            return new e_2(metadata.getString("id"), metadata.getLong("createTime"),
                    metadata.getInt("totalDocuments"), metadata.getLong("totalBytes"));
        }
        JSONObject query = element.optJSONObject("namedQuery");
        return query != null ? new i_2(query) : element.getJSONObject("document");
    }
}
