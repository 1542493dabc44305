/*
 * Checks how StagingUploader builds a POST to me/staging_resources from a Uri. A file Uri gives a
 * "file" part whose describeContents reports CONTENTS_FILE_DESCRIPTOR, while a content Uri gives a
 * part that reports 0. An http Uri is refused with ApiException. A file Uri whose file has been
 * deleted raises FileNotFoundException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcelable;

import api.ApiException;
import api.ApiRequest;
import api.AuthToken;
import api.RequestMethod;
import api.ResourceParcel;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StagingUploaderTest {
    @Test
    public void buildsFileAndContentRequestsAndRejectsOthers() throws Exception {
        AuthToken token = new AuthToken("token");
        // A real temporary file is needed, because the last case shows that a missing file fails.
        File image = File.createTempFile("image", ".png");
        ApiRequest request = StagingUploader.createStagingRequest(token, Uri.fromFile(image), null);
        assertEquals("me/staging_resources", request.getPath());
        assertEquals(RequestMethod.POST, request.getMethod());
        ResourceParcel part = request.getParameters().getParcelable("file");
        assertEquals(Parcelable.CONTENTS_FILE_DESCRIPTOR, part.describeContents());

        request = StagingUploader.createStagingRequest(token,
                Uri.parse("content://media/external/images/1"), null);
        assertEquals(RequestMethod.POST, request.getMethod());
        part = request.getParameters().getParcelable("file");
        assertEquals(0, part.describeContents());

        try {
            StagingUploader.createStagingRequest(token, Uri.parse("http://host/a.png"), null);
            fail();
        } catch (ApiException expected) {
        }
        // assertTrue confirms the file is really gone before the missing-file case runs.
        assertTrue(image.delete());
        try {
            StagingUploader.createStagingRequest(token, Uri.fromFile(image), null);
            fail();
        } catch (FileNotFoundException expected) {
        }
    }
}
