// Stand-in for an obfuscated receiver of analytics bundles.
package D4;

import android.os.Bundle;

public interface O_2 {
    void A(Bundle bundle);
}
