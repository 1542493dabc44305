/*
 * Exercises FirestoreCallTask, which takes an owner, an argument, a callback and a kind and
 * carries out one operation per kind. Before each test the static f_2.k is cleared and a
 * FirebaseFirestore is obtained for the "app" key, so state does not carry over between tests. The
 * run helper requires every kind it drives to send its Reply, even when the operation fails. The
 * write helper packs a path, data and option into an m_2. The other tests build tasks directly and
 * check controllers, stores, task sources or login requests.
 */
package app.firestore.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import channel.Reply;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.local.Persistence;
import com.google.firebase.firestore.local.ReferenceDelegate;
import com.google.firebase.firestore.local.TargetCache;
import com.google.firebase.firestore.local.u_2;
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;
import config.Configuration;
import control.ConfigController;
import future.Completer;
import ids.IdGenerator;
import io.flutter.plugins.firebase.firestore.B_2;
import io.flutter.plugins.firebase.firestore.CommandType;
import io.flutter.plugins.firebase.firestore.DocumentOption;
import io.flutter.plugins.firebase.firestore.F_2;
import io.flutter.plugins.firebase.firestore.f_2;
import io.flutter.plugins.firebase.firestore.m_2;
import io.flutter.plugins.firebase.firestore.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import login.BundleLoginHandler;
import login.LoginRequest;
import login.ServiceLoginHandler;
import sdk.SdkException;
import shared.QueryTarget;
import tasks.Task;
import tasks.TaskSource;
import work.IndexManager;
import work.TaskCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirestoreCallTaskTest {
    /**
     * With both options null, a set replaces the whole document, as the last write in
     * setsDocumentWithMergeRules shows.
     */
    private static final DocumentOption OVERWRITE = new DocumentOption(null, null);
    private final p_2 app = new p_2("app");
    private FirebaseFirestore firestore;

    @Before
    public void newFirestore() {
        // f_2.k is static, so it is cleared before f_2.a(app); without this, state from an earlier
        // test could be seen here.
        f_2.k.clear();
        firestore = f_2.a(app);
    }

    private static Map<Object, Object> map(Object... keysAndValues) {
        Map<Object, Object> map = new java.util.HashMap<>();
        // Arguments are taken in key-value pairs; an odd count makes the last lookup throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Reply run(Object owner, Object argument, int kind) {
        Reply reply = new Reply();
        new FirestoreCallTask(owner, argument, reply, kind).run();
        // Every kind driven through this helper must send its reply, including on failure, where
        // the error is carried in the reply.
        assertTrue(reply.sent);
        return reply;
    }

    private Reply write(int kind, String path, Map<Object, Object> data, DocumentOption option) {
        return run(app, new m_2(path, data, option, null, null), kind);
    }

    @Test
    public void handsEntryToReceiver() {
        List<Object> got = new ArrayList<>();
        // Kind 0 hands the entry's key and value separately to the receiver.
        new FirestoreCallTask(new b0_2(), (EntryReceiver) (k, v) -> got.add(k + "=" + v), Map.entry("a", 1), 0).run();
        assertEquals(List.of("a=1"), got);
    }

    @Test
    public void appliesConfigurationUntilClientStarts() throws Exception {
        Completer<Void> done = new Completer<>();
        new FirestoreCallTask(new ConfigController(firestore), new Configuration(true), done).run();
        // Before the client starts, the configuration applies and the completer finishes with
        // null.
        assertNull(done.get());
        assertTrue(firestore.j.c);
        firestore.k.y();
        Completer<Void> late = new Completer<>();
        new FirestoreCallTask(new ConfigController(firestore), new Configuration(false), late).run();
        // After k.y() has started the client, further configuration fails with
        // IllegalStateException and the earlier value of j.c stays in place.
        assertTrue(late.handle((r, e) -> e).get() instanceof IllegalStateException);
        assertTrue(firestore.j.c);
    }

    @Test
    public void runsOneRunnableByActiveFlag() {
        List<String> ran = new ArrayList<>();
        ConfigController controller = new ConfigController(firestore);
        Runnable active = () -> ran.add("active"), idle = () -> ran.add("idle");
        // Kind 2 runs exactly one of the runnables: idle while controller.active is false, active
        // once it is true.
        new FirestoreCallTask(controller, active, idle, 2).run();
        controller.active = true;
        new FirestoreCallTask(controller, active, idle, 2).run();
        assertEquals(List.of("idle", "active"), ran);
    }

    @Test
    public void allocatesTargetIdsInStepsOfTwo() {
        ReferenceDelegate delegate = new ReferenceDelegate();
        delegate.sequenceNumber = 7;
        TargetCache cache = new TargetCache();
        com.google.firebase.firestore.local.p_2 store =
                new com.google.firebase.firestore.local.p_2(new Persistence(delegate), cache, new IdGenerator(4));
        u_2 first = new u_2();
        u_2 second = new u_2();
        // Worked numbers: IdGenerator(4) gives 4 to the first target, then ids step by two to 6,
        // leaving 8 as the next id.
        new FirestoreCallTask(store, first, new QueryTarget(), 3).run();
        new FirestoreCallTask(store, second, new QueryTarget(), 3).run();
        assertEquals(4, first.a);
        assertEquals(6, second.a);
        assertEquals(8, store.m.nextId);
        assertSame(first.b, cache.targets.get(4));
        // The target data is stored in the cache under id 4 with the delegate's sequence number 7.
        assertEquals(7, first.b.sequenceNumber);
    }

    @Test
    public void settlesSourceEvenWhenHandleIntentThrows() {
        com.google.firebase.messaging.f_2 service = new com.google.firebase.messaging.f_2() {
            @Override
            public void handleIntent(Intent intent) {
                throw new IllegalStateException();
            }
        };
        TaskSource<Object> source = new TaskSource<>();
        // The exception from handleIntent escapes run, yet the source is still completed normally,
        // not exceptionally.
        assertThrows(IllegalStateException.class, new FirestoreCallTask(service, new Intent("push"), source, 4)::run);
        assertTrue(source.task.isDone() && !source.task.isCompletedExceptionally());
    }

    @Test
    public void initialisesSdkWithStatusCallback() {
        SFMCSdkModuleConfig config = new SFMCSdkModuleConfig();
        List<InitializationStatus> statuses = new ArrayList<>();
        Function1<InitializationStatus, Unit> callback = status -> {
            statuses.add(status);
            return Unit.INSTANCE;
        };
        // Kind 5 initialises the SDK with the config and reports a status carrying that same
        // config.
        new FirestoreCallTask(config, callback, RuntimeEnvironment.getApplication(), 5).run();
        assertSame(config, statuses.get(0).config);
        assertSame(config, SFMCSdk.config);
    }

    @Test
    public void forwardsCallableTaskOnExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        TaskSource<Object> source = new TaskSource<>();
        Task<Object> task = new Task<>();
        task.complete("done");
        Executor executor = queued::add;
        new FirestoreCallTask((TaskCallable<Object>) () -> task, executor, source, 6).run();
        // The callable is only queued on the executor, so the source stays pending until the
        // queued runnable is run by hand.
        assertFalse(source.task.isDone());
        queued.get(0).run();
        assertEquals("done", source.task.get());

        Exception failure = new Exception();
        TaskSource<Object> failed = new TaskSource<>();
        // A checked Exception from the callable fails the source as the very same object.
        new FirestoreCallTask((TaskCallable<Object>) () -> { throw failure; }, executor, failed, 6).run();
        assertSame(failure, failed.task.handle((r, e) -> e).get());

        TaskSource<Object> wrapped = new TaskSource<>();
        // An Error is not passed on as it is; the source fails with an IllegalStateException whose
        // cause is that Error.
        new FirestoreCallTask((TaskCallable<Object>) () -> { throw new AssertionError(); }, executor, wrapped, 6).run();
        Throwable error = wrapped.task.handle((r, e) -> e).get();
        assertTrue(error instanceof IllegalStateException && error.getCause() instanceof AssertionError);
    }

    @Test
    public void removesListenerAndReplies() {
        firestore.listeners.add("listener-1");
        // Kind 7 removes the listener named by the argument and replies without an error.
        assertNull(run(app, "listener-1", 7).error);
        assertTrue(firestore.listeners.isEmpty());
    }

    @Test
    public void getsDocumentFromSource() {
        write(13, "cities/la", map("name", "LA"), OVERWRITE);
        // For kind 8 the roles swap: the m_2 is the owner and the app is the argument. Reading
        // from "cache" sets isFromCache to true.
        Reply reply = run(new m_2("cities/la", null, null, "cache", "estimate"), app, 8);
        assertEquals(Map.of("path", "cities/la", "data", Map.of("name", "LA"), "isFromCache", true), reply.value);
    }

    @Test
    public void updatesByStringAndFieldPathKeys() {
        write(13, "cities/la", map("name", "LA", "size", map("area", 1)), OVERWRITE);
        // Kind 9 accepts dotted string keys and FieldPath keys; "size.area" changes only the
        // nested field.
        assertNull(write(9, "cities/la", map("size.area", 2, new FieldPath(List.of("pop")), 3), null).error);
        assertEquals(Map.of("name", "LA", "size", Map.of("area", 2), "pop", 3), firestore.read("cities/la"));
        // A key that is neither a string nor a FieldPath fails with IllegalArgumentException, and
        // empty data fails with NoSuchElementException.
        assertTrue(write(9, "cities/la", map(1, 2), null).error instanceof IllegalArgumentException);
        assertTrue(write(9, "cities/la", map(), null).error instanceof NoSuchElementException);
    }

    @Test
    public void deletesDocument() {
        write(13, "cities/la", map("name", "LA"), OVERWRITE);
        assertNull(write(10, "cities/la", null, null).error);
        assertNull(firestore.read("cities/la"));
    }

    @Test
    public void managesIndexesOfPersistentCacheOnly() throws Exception {
        // While j.c is false the index command still succeeds, but no index manager is created, so
        // m stays null.
        assertNull(run(app, F_2.ENABLE_INDEX_AUTO_CREATION, 11).error);
        assertNull(firestore.m);
        firestore.j.c = true;
        run(app, F_2.ENABLE_INDEX_AUTO_CREATION, 11);
        IndexManager manager = firestore.k.f;
        assertTrue(manager.autoIndexEnabled);
        run(app, F_2.DISABLE_INDEX_AUTO_CREATION, 11);
        assertFalse(manager.autoIndexEnabled);
        manager.indexes.add("cities:name");
        // Deleting all indexes runs on the manager's queue executor, so the test waits for an
        // empty task on it before checking.
        run(app, F_2.DELETE_ALL_INDEXES, 11);
        manager.queue.executor.submit(() -> { }).get();
        assertTrue(manager.indexes.isEmpty());
    }

    @Test
    public void commitsBatchWhole() {
        write(13, "c/upd", map("a", 1), OVERWRITE);
        write(13, "c/del", map("a", 1), OVERWRITE);
        write(13, "c/merge", map("a", 1, "m", map("x", 1)), OVERWRITE);
        List<B_2> commands = List.of(
                new B_2(CommandType.SET, "c/merge", map("m", map("y", 2)), new DocumentOption(true, null)),
                new B_2(CommandType.SET, "c/fields", map("a", 1, "b", 2), new DocumentOption(null, List.of(List.of("b")))),
                new B_2(CommandType.UPDATE, "c/upd", map("b", 2), null),
                new B_2(CommandType.DELETE, "c/del", null, null));
        assertNull(run(app, commands, 12).error);
        assertEquals(Map.of("a", 1, "m", Map.of("x", 1, "y", 2)), firestore.read("c/merge"));
        assertEquals(Map.of("b", 2), firestore.read("c/fields"));
        assertEquals(Map.of("a", 1, "b", 2), firestore.read("c/upd"));
        assertNull(firestore.read("c/del"));

        // The update targets a missing document, so the whole batch fails and even the earlier set
        // of c/new is not written.
        List<B_2> failing = List.of(new B_2(CommandType.SET, "c/new", map("a", 1), OVERWRITE),
                new B_2(CommandType.UPDATE, "c/none", map("a", 2), null));
        assertTrue(run(app, failing, 12).error instanceof IllegalStateException);
        assertNull(firestore.read("c/new"));
    }

    @Test
    public void setsDocumentWithMergeRules() {
        write(13, "c/a", map("a", 1, "b", 1), OVERWRITE);
        // Merge false with field list ["c"] writes only c and leaves a and b as they were.
        write(13, "c/a", map("b", 2, "c", 2), new DocumentOption(false, List.of(List.of("c"))));
        assertEquals(Map.of("a", 1, "b", 1, "c", 2), firestore.read("c/a"));
        write(13, "c/a", map("d", 3), OVERWRITE);
        assertEquals(Map.of("d", 3), firestore.read("c/a"));
    }

    private static Bundle bundle(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    @Test
    public void completesBundleLogin() {
        LoginRequest request = new LoginRequest();
        // Kind 14 copies an access token from the bundle into the response; with an empty bundle
        // the response stays null and the error is an SdkException.
        new FirestoreCallTask(new BundleLoginHandler(), request, bundle("access_token", "t1"), 14).run();
        assertEquals("t1", request.response.getString("access_token"));

        LoginRequest failed = new LoginRequest();
        new FirestoreCallTask(new BundleLoginHandler(), failed, bundle(), 14).run();
        assertNull(failed.response);
        assertTrue(failed.error instanceof SdkException);
    }

    @Test
    public void reportsServiceLoginErrors() {
        Bundle error = bundle("error", "invalid_grant", "error_description", "expired");
        error.putInt("error_code", 400);
        LoginRequest request = new LoginRequest();
        new FirestoreCallTask(new ServiceLoginHandler(), request, error, 15).run();
        // Kind 15 turns error, error_description and the integer error_code into text fields, with
        // code 400 becoming "400".
        assertEquals(List.of("invalid_grant", "expired", "400"), List.of(request.errorType, request.errorMessage, request.errorCode));

        LoginRequest noToken = new LoginRequest();
        new FirestoreCallTask(new ServiceLoginHandler(), noToken, bundle(), 15).run();
        // Without a token or an error, only a fixed message is set, and the type and code stay
        // null.
        assertEquals("The login response holds no access token", noToken.errorMessage);
        assertTrue(noToken.errorType == null && noToken.errorCode == null);

        LoginRequest done = new LoginRequest();
        new FirestoreCallTask(new ServiceLoginHandler(), done, bundle("access_token", "t1"), 15).run();
        assertEquals("t1", done.response.getString("access_token"));
    }
}
