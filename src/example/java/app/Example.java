/*
 * The example start: Robolectric hosts the app's components and this runs some of their jobs,
 * printing what comes back. Run with: mvn -q -Pexample test
 */
package app;

import android.content.Context;

import app.core.IntMath;
import app.core.PermissionChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("divideRoundingCeiling(7, 2) = " + IntMath.divideRoundingCeiling(7, 2));
        System.out.println("log2Exact(1024) = " + IntMath.log2Exact(1024));
        System.out.println("hasPermission(INTERNET) = "
                + PermissionChecker.hasPermission(context, "android.permission.INTERNET"));
        // issue 8

        // issue 9

        // issue 10

        // issue 11

        // issue 12

        // issue 13

        // issue 14

        // issue 15
    }
}
