/*
 * Turns an image Uri into a POST request to me/staging_resources without sending it. The request's
 * bundle holds one entry, "file", which wraps either an opened file descriptor or the content Uri
 * itself. The Uri's scheme alone picks the branch, and any other scheme is rejected with
 * ApiException.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import api.ApiException;
import api.ApiRequest;
import api.AuthToken;
import api.RequestMethod;
import api.ResourceParcel;
import callback.RequestCallback;

import java.io.File;
import java.io.FileNotFoundException;

/** Builds requests that post an image to me/staging_resources. */
public abstract class StagingUploader {

    /**
     * Creates a POST request to me/staging_resources carrying the image at the given Uri.
     *
     * @param accessToken the token the request is made with
     * @param imageUri a file:// or content:// Uri of the image
     * @param callback the callback handed to the request
     * @return the request; it is not sent here
     * @throws FileNotFoundException when the file named by a file:// Uri can't be opened
     */
    public static final ApiRequest createStagingRequest(AuthToken accessToken, Uri imageUri, RequestCallback callback) throws FileNotFoundException {
        String fileName = imageUri.getPath();
        // The scheme test ignores case, so FILE also matches. A file Uri with a null path skips
        // this branch, fails the content test below and ends in the ApiException.
        if ("file".equalsIgnoreCase(imageUri.getScheme()) && fileName != null) {
            File file = new File(fileName);
            // The file is opened now and read-only, so a missing or unreadable file throws
            // FileNotFoundException before any request exists.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            ResourceParcel part = new ResourceParcel(descriptor);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", part);
            return new ApiRequest(accessToken, "me/staging_resources", bundle, RequestMethod.POST, callback);
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            // A content Uri is not opened here; the ResourceParcel is built from the Uri alone.
            ResourceParcel part = new ResourceParcel(imageUri);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", part);
            return new ApiRequest(accessToken, "me/staging_resources", bundle, RequestMethod.POST, callback);
        }
        throw new ApiException("The image Uri must be either a file:// or content:// Uri");
    }

}
