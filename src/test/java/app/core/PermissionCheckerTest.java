/*
 * Checks that PermissionChecker answers from the permissions the app's own package requests. It is
 * false before that package info is installed into Robolectric's package manager and true for the
 * exact requested name after. A name differing only in case, or null, is false.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {
    @Test
    public void matchesOnlyRequestedPermissions() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(PermissionChecker.hasPermission(context, "android.permission.CAMERA"));
        PackageInfo info = new PackageInfo();
        info.packageName = context.getPackageName();
        info.requestedPermissions = new String[] {"android.permission.CAMERA"};
        // Installing the package info under the app's own package name is what gives the checker a
        // list to match against.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(PermissionChecker.hasPermission(context, "android.permission.CAMERA"));
        assertFalse(PermissionChecker.hasPermission(context, "android.permission.camera"));
        assertFalse(PermissionChecker.hasPermission(context, null));
    }
}
