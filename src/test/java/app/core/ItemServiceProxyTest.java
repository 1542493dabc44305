/*
 * Tests ItemServiceProxy against an in-process Binder standing in for the service. The fake reads
 * the interface token, the credentials binder and a flagged ItemRequest in that order, so the
 * proxy must write them in that order. For code 1 with credentials, the fake splits the query on
 * spaces into ItemRecords. Any other call gets a SecurityException written into the reply, which
 * the test expects the proxy to throw. The tests cover two results, the credentials arriving as
 * the same object, a refusal and a null request.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class ItemServiceProxyTest {
    private static final String DESCRIPTOR = "app.core.IItemService";

    /** The service end: one item per word of the query, refused without credentials. */
    private static final class ItemService extends Binder {
        IBinder credentials;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws unless the parcel starts with this DESCRIPTOR, the same one
            // the proxy is built with.
            data.enforceInterface(DESCRIPTOR);
            credentials = data.readStrongBinder();
            // A nonzero int marks a request that is present; zero stands for null.
            ItemRequest request = data.readInt() != 0 ? ItemRequest.CREATOR.createFromParcel(data) : null;
            // The reply carries the exception through writeException instead of failing the
            // transaction, so the refusal reaches the caller as a SecurityException.
            if (code != 1 || credentials == null) {
                reply.writeException(new SecurityException("no credentials"));
                return true;
            }
            // One ItemRecord is made per space-separated word, so "red blue" yields two.
            ItemRecord[] items = Arrays.stream(request.query.split(" ")).map(ItemRecord::new)
                    .toArray(ItemRecord[]::new);
            reply.writeNoException();
            reply.writeTypedArray(items, 0);
            return true;
        }
    }

    private static String[] names(ItemRecord[] items) {
        return Arrays.stream(items).map(item -> item.name).toArray(String[]::new);
    }

    @Test
    public void fetchItemsSendsCredentialsAndRequest() {
        ItemService service = new ItemService();
        ItemServiceProxy proxy = new ItemServiceProxy(service, DESCRIPTOR, 0);
        WrappedObject credentials = new WrappedObject();
        assertArrayEquals(new String[] {"red", "blue"},
                names(proxy.fetchItems(credentials, new ItemRequest("red blue"))));
        // The credentials stay in this process, so readStrongBinder gives back the very
        // WrappedObject that was passed.
        assertSame(credentials, service.credentials);
        assertEquals(1, proxy.fetchItems(credentials, new ItemRequest("green")).length);
    }

    @Test
    public void refusedAndNullRequestsFail() {
        ItemServiceProxy proxy = new ItemServiceProxy(new ItemService(), DESCRIPTOR, 0);
        try {
            proxy.fetchItems(null, new ItemRequest("red"));
            fail();
        } catch (SecurityException expected) {
        }
        try {
            proxy.fetchItems(new WrappedObject(), null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
