/*
 * The example start: Robolectric hosts the app's components and this runs some of their jobs,
 * printing what comes back. Run with: mvn -q -Pexample test
 */
package app;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import app.core.AbstractValueSet;
import app.core.AtomicUpdaterHelper;
import app.core.BindingRegistryB2;
import app.core.ConfigState;
import app.core.CoordinatePair;
import app.core.FlagRecord;
import app.core.FutureHolder;
import app.core.IntMath;
import app.core.ItemRecord;
import app.core.ItemRequest;
import app.core.ItemServiceProxy;
import app.core.PermissionChecker;
import app.core.ProtoMessage;
import app.core.SchemaModuleLarge;
import app.core.StagingUploader;
import app.core.SynchronizedHelper;
import app.core.WaiterNode;
import config.ConfigBuilder;
import futures.AtomicSupport;
import schema.Descriptors;
import wrapper.WrappedObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * RobolectricTestRunner supplies the Android framework classes on the plain JVM, so the Parcel,
 * Binder, Bundle, Uri and SQLiteDatabase calls below run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // The Robolectric application is the Context for the permission check, the renderer setups
        // and fetchAppSettings further down.
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("divideRoundingCeiling(7, 2) = " + IntMath.divideRoundingCeiling(7, 2));
        System.out.println("log2Exact(1024) = " + IntMath.log2Exact(1024));
        System.out.println("hasPermission(INTERNET) = "
                + PermissionChecker.hasPermission(context, "android.permission.INTERNET"));
        // field-descriptor encoders
        BindingRegistryB2 registry = BindingRegistryB2.INSTANCE;
        // Reading INSTANCE forces BindingRegistryB2's class initialization, so anything its static
        // setup registers for ProtoMessage is in place before the field list is printed; the next
        // print does the same for SchemaModuleLarge, so the two lists can be compared.
        System.out.println("after BindingRegistryB2 loads, ProtoMessage fields = " + Descriptors.fields(ProtoMessage.class));
        SchemaModuleLarge module = SchemaModuleLarge.INSTANCE;
        System.out.println("after SchemaModuleLarge loads, ProtoMessage fields = " + Descriptors.fields(ProtoMessage.class));

        // parcel records
        Parcel parcel = Parcel.obtain();
        // Both records go into one parcel back to back, so they must be read back in the order
        // they were written.
        new CoordinatePair(52.5, 13.25).writeToParcel(parcel, 0);
        FlagRecord flag = new FlagRecord();
        flag.count = 3;
        flag.enabled = true;
        flag.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; rewinding to 0 is what lets the two
        // creators below start at the first record.
        parcel.setDataPosition(0);
        CoordinatePair pair = CoordinatePair.CREATOR.createFromParcel(parcel);
        System.out.println("CoordinatePair read back = " + pair.latitude + ", " + pair.longitude);
        FlagRecord flagBack = FlagRecord.CREATOR.createFromParcel(parcel);
        // The flag written and the one read back are separate objects, so this checks that equals
        // and hashCode compare field values and still agree after the round trip.
        System.out.println("FlagRecord read back equals (3, true) = " + flag.equals(flagBack)
                + ", same hash = " + (flag.hashCode() == flagBack.hashCode()));
        // A local Binder takes the place of the remote service: onTransact reads the request in
        // the order the proxy writes it and writes a reply the proxy can read.
        Binder itemService = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface checks the descriptor token that RemoteProxy.obtainRequest
                // writes first, and throws if the proxy used a different descriptor.
                data.enforceInterface("app.core.IItemService");
                // A null strong binder leads to the " (guest)" suffix below and any binder to "
                // #1", e.g. "lamp #1" for the query "lamp".
                boolean signedIn = data.readStrongBinder() != null;
                // An int of 0 means no request follows; any other value means an ItemRequest frame
                // follows.
                ItemRequest request = data.readInt() != 0 ? ItemRequest.CREATOR.createFromParcel(data) : null;
                // writeNoException writes the header that reply.readException in
                // RemoteProxy.sendRequest consumes before the items are read.
                reply.writeNoException();
                reply.writeTypedArray(new ItemRecord[] {new ItemRecord(request.query + (signedIn ? " #1" : " (guest)"))}, 0);
                return true;
            }
        };
        // The descriptor given here is the one enforceInterface checks above.
        ItemRecord[] items = new ItemServiceProxy(itemService, "app.core.IItemService", 0)
                .fetchItems(new WrappedObject(), new ItemRequest("lamp"));
        System.out.println("fetchItems(lamp) = " + items.length + " item: " + items[0].name);

        // future atomics
        FutureHolder future = new FutureHolder();
        AtomicUpdaterHelper atomics = new AtomicUpdaterHelper(AtomicSupport.THREAD,
                AtomicSupport.WAITER_NEXT, AtomicSupport.WAITERS, AtomicSupport.LISTENERS, AtomicSupport.VALUE);
        // Both calls name null as the expected value on the same holder, so the second result
        // shows whether SynchronizedHelper sees the value the first helper stored.
        System.out.println("casValue(null, done) = " + atomics.casValue(future, null, "done")
                + ", again = " + new SynchronizedHelper().casValue(future, null, "done"));
        // A fresh holder's waiters field starts null, and && makes the second call only when the
        // first returned null, so the line is true only if the first clear returns null and the
        // second then returns the sentinel.
        System.out.println("getAndClearWaiters twice gives CLEARED = "
                + (atomics.getAndClearWaiters(future) == null && atomics.getAndClearWaiters(future) == WaiterNode.CLEARED));
        ConfigBuilder builder = new ConfigBuilder();
        builder.timestamp = 42L;
        System.out.println("ConfigState.timestamp = " + new ConfigState(builder).timestamp);
        // The set supplies only iterator and size; equals against a HashSet of the same two values
        // comes from AbstractValueSet.
        AbstractValueSet set = new AbstractValueSet() {
            public java.util.Iterator iterator() { return java.util.List.of(1, 2).iterator(); }
            public int size() { return 2; }
        };
        System.out.println("value set equals HashSet [1, 2] = " + set.equals(new java.util.HashSet<>(java.util.List.of(1, 2))));
        // createTempFile makes a real empty file, so the Uri points at a file that exists on disk.
        Uri image = Uri.fromFile(java.io.File.createTempFile("image", ".png"));
        System.out.println("staging request path = "
                + StagingUploader.createStagingRequest(null, image, null).getPath());

        // chunked bit set
        app.core.ChunkedBitSet bitSet = new app.core.ChunkedBitSet(6);
        // Bits 63 and 70 lie on either side of position 64, and insertBit(1, true) runs before
        // countBitsBefore, removeBit and getBit, so those calls see the set after the insert.
        bitSet.setBit(0);
        bitSet.setBit(63);
        bitSet.setBit(70);
        bitSet.insertBit(1, true);
        System.out.println("bit set after insertBit(1) = " + bitSet + ", countBitsBefore(100) = " + bitSet.countBitsBefore(100)
                + ", removeBit(1) = " + bitSet.removeBit(1) + ", getBit(70) = " + bitSet.getBit(70));
        java.util.concurrent.LinkedBlockingQueue<String> appSetIds = new java.util.concurrent.LinkedBlockingQueue<>();
        // The result handed to onSuccess carries the id "app-set-id" and detail 1; the print below
        // polls the queue to see whether the id was put there.
        new app.core.ChunkedBitSet(appSetIds, 1L, 1).onSuccess(new appsetid.AppSetIdResult("app-set-id", 1));
        app.core.TimeTracker lastTime = new app.core.TimeTracker();
        // 1234 is passed along with the tracker, and the tracker's lastTime is printed afterwards
        // to show what the failure left there.
        new app.core.ChunkedBitSet(lastTime, 1234L, 0).onFailure(new Exception("no id"));
        System.out.println("app set id = " + appSetIds.poll() + ", status = " + appset.AppSetIdHelper.status
                + ", time restored on failure = " + lastTime.lastTime.get());
        // create(null) opens an in-memory database, so the schema loaded from offline_signals.sql
        // lives only for this run.
        android.database.sqlite.SQLiteDatabase signals = android.database.sqlite.SQLiteDatabase.create(null);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource; splitting on semicolons then gives one statement per execSQL call, as execSQL
        // runs a single statement.
        for(String statement : new java.util.Scanner(app.core.ChunkedBitSet.class.getResourceAsStream("/offline_signals.sql"))
                .useDelimiter("\\A").next().split(";\\s*")) {
            signals.execSQL(statement);
        }
        // zza is given the database only after every statement of the script has run.
        new app.core.ChunkedBitSet(new com.google.android.gms.internal.ads.um(new util.StatsSettings(false)), 99L, 7).zza(signals);
        // longForQuery returns the first column of the first row, here the total_requests value;
        // queryNumEntries counts the rows of offline_signals.
        System.out.println("offline total_requests = " + android.database.DatabaseUtils.longForQuery(signals,
                "SELECT value FROM offline_signal_statistics WHERE statistic_name = 'total_requests'", null)
                + ", stored signals = " + android.database.DatabaseUtils.queryNumEntries(signals, "offline_signals"));
        // A one-element array lets the lambda below store the va it builds, since a lambda cannot
        // assign to a local variable.
        com.google.android.gms.internal.ads.va[] engine = new com.google.android.gms.internal.ads.va[1];
        // Replacing the factory before fetchAppSettings means the va created during that call is
        // the one held in engine[0] and printed below.
        runtime.ServiceLocator.INSTANCE.serviceFactory = (c, v, r) -> engine[0] = new com.google.android.gms.internal.ads.va(c, v, r);
        new app.core.ChunkedBitSet(null, -10000L, 0).fetchAppSettings(context, new sdk.VersionInfo("js-1"), true, null, "app-1",
                null, null, new com.google.android.gms.internal.ads.vr(), null, null);
        System.out.println("fetchAppSettings sent " + engine[0].methods + " " + engine[0].requests);
        com.google.android.gms.internal.ads.Yk tracker = new com.google.android.gms.internal.ads.Yk();
        // The flag store entry is put before reportLatency runs.
        client.ClientSettings.INSTANCE.flagStore.values.put(com.google.android.gms.internal.ads.G7.pc, true);
        app.core.ChunkedBitSet.reportLatency(tracker, "x", 1200L);
        System.out.println("reportLatency events = " + tracker.events);
        app.core.ChunkedBitSet input = new app.core.ChunkedBitSet(new com.google.android.gms.internal.ads.E_2(new byte[200]), 100L);
        // The print reads the position back through zzd after a(150), with 100 passed to the
        // constructor as the offset.
        input.a(150);
        System.out.println("input position 150 with offset 100 = " + input.zzd());
        stream.StreamSession session = new stream.StreamSession();
        // The session's generation is 2; the first runIfCurrent call carries 2 and the second
        // carries 1, so the two prints show which generation gets its runnable run.
        session.generation = 2L;
        new app.core.ChunkedBitSet(session, 2L, 11).runIfCurrent(() -> System.out.println("runIfCurrent ran for generation 2"));
        new app.core.ChunkedBitSet(session, 1L, 11).runIfCurrent(() -> System.out.println("stale generation ran"));
        // The anonymous nG only prints what g receives; f does nothing and k returns null.
        new app.core.ChunkedBitSet(new com.google.android.gms.internal.ads.nG() {
            public void f() { }
            public void g(com.google.android.gms.internal.ads.W_2 value) {
                System.out.println("nG got " + value.getClass().getSimpleName());
            }
            public com.google.android.gms.internal.ads.c0_2 k(int id, int type) { return null; }
        }, 0L, 9).g(new com.google.android.gms.internal.ads.W_2() { });

        // maps channel handlers
        channel.LocalMessenger messenger = new channel.LocalMessenger();
        codecs.CodecProvider codec = codecs.CodecProvider.codec();
        String tapChannel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onInfoWindowTap";
        // The handler is registered only under the ".map1" suffix; it decodes the incoming
        // message, prints it and replies with an encoded empty list.
        messenger.setMessageHandler(tapChannel + ".map1", (message, reply) -> {
            System.out.println("Flutter side got " + codec.decode((java.nio.ByteBuffer) message) + " on onInfoWindowTap.map1");
            reply.send(codec.encode(java.util.List.of()));
        });
        // The same tap is sent over map1 and map2, and only map1 has a handler, so the two printed
        // results show the answered and the unanswered case.
        for (String suffix : new String[] {"map1", "map2"}) {
            new app.maps.pigeon.InfoWindowTapApi(messenger, suffix).sendInfoWindowTap("marker-1", result -> {
                System.out.println("sendInfoWindowTap(" + suffix + ") result = " + result);
                return null;
            });
        }
        // The handler is called twice with LEGACY, so the two replies show how a repeated
        // initialize is answered; the next handler uses kind 1 with null arguments.
        app.maps.pigeon.InitializeHandler initialize = new app.maps.pigeon.InitializeHandler(new renderer.RendererSetup(context), 0);
        java.util.List<Object> legacy = java.util.Collections.singletonList(app.maps.pigeon.RendererPreference.LEGACY);
        initialize.handle(legacy, reply -> System.out.println("initialize(LEGACY) replied " + reply));
        initialize.handle(legacy, reply -> System.out.println("initialize again replied " + reply));
        new app.maps.pigeon.InitializeHandler(new renderer.RendererSetup(context), 1)
                .handle(null, reply -> System.out.println("execute replied " + reply));
        // The Work carries "id-abc" and the handler carries "abc"; the result of then is printed.
        System.out.println("FID check of id-abc for abc = " + new app.maps.pigeon.ReplyHandler("abc", 0).then(new tasks.Work("id-abc", null)));
        com.google.firebase.messaging.B_2 topicStore = new com.google.firebase.messaging.B_2();
        // Two handlers of kind 0 with "news" and "weather" and one of kind 16 with "news" are
        // applied to the same store in turn, and topics is printed after all three.
        new app.maps.pigeon.ReplyHandler("news", 0).then((Object) topicStore);
        new app.maps.pigeon.ReplyHandler("weather", 0).then((Object) topicStore);
        new app.maps.pigeon.ReplyHandler("news", 16).then((Object) topicStore);
        System.out.println("topics after S news, S weather, U news = " + topicStore.topics);
        // The five columns a to e get one row whose values mix int and long.
        android.database.MatrixCursor row = new android.database.MatrixCursor(new String[] {"a", "b", "c", "d", "e"});
        row.addRow(new Object[] {1, 2L, 3, 4, 5L});
        // A new cursor sits before the first row, so moveToFirst is needed before apply can read
        // column values.
        row.moveToFirst();
        System.out.println("row mapped = " + new app.maps.pigeon.ReplyHandler("rows", 0).apply(row));
        row.close();
        // The item is built with false and a single EVENT trigger named "purchase"; the test
        // result on it is printed.
        System.out.println("purchase triggers = " + new app.maps.pigeon.ReplyHandler("purchase", 0).test(new triggered.TriggeredItem(false,
                java.util.List.of(new triggers.Trigger("EVENT", new triggers.Trigger.Event("purchase"))))));
        new app.maps.pigeon.ReplyHandler("plugin=maps,2.1", 0).reportIfValid(true);
        System.out.println("reported values = " + diagnostics.ValueStore.values);
        // throwError is expected to throw gson's s_2, which is caught so the run goes on to the
        // Crashlytics part.
        try {
            new app.maps.pigeon.ReplyHandler("Unable to create instance", 20).throwError();
        } catch (com.google.gson.s_2 e) {
            System.out.println("throwError threw " + e.getMessage());
        }

        // Crashlytics dispatch
        var scheduler = new app.crashlytics.dispatch.DispatchWrapper(
                new androidx.work.impl.WorkDatabase(android.database.sqlite.SQLiteDatabase.create(null)), 0);
        // Both calls use the same bound of 10 on the same WorkDatabase, so the two printed ids
        // show how consecutive requests are numbered.
        System.out.println("nextJobSchedulerId(10) twice = " + scheduler.nextJobSchedulerId(10) + ", "
                + scheduler.nextJobSchedulerId(10));
        // The trace's n and o are set to 1000 and 4500 and one session is added before
        // buildTraceMetric runs, so the metric is built from these values.
        var trace = new com.google.firebase.perf.metrics.Trace("startup");
        trace.n = new com.google.firebase.perf.util.q_2(1000);
        trace.o = new com.google.firebase.perf.util.q_2(4500);
        trace.j.add(new M6.a_2("session-1"));
        var metric = new app.crashlytics.dispatch.DispatchWrapper(trace, 15).buildTraceMetric();
        System.out.println("trace metric " + metric.name + " took " + metric.durationUs + " us, sessions = "
                + metric.perfSessions.size());
        // The settings file is written into a fresh temporary directory with cache_duration 3600,
        // and readCachedSettings is given that directory through I5.c_2.
        java.io.File settingsDir = java.nio.file.Files.createTempDirectory("crashlytics").toFile();
        java.nio.file.Files.writeString(new java.io.File(settingsDir, "com.crashlytics.settings.json").toPath(),
                "{\"cache_duration\":3600}");
        System.out.println("cached settings = "
                + new app.crashlytics.dispatch.DispatchWrapper(new I5.c_2(settingsDir)).readCachedSettings());
        // The wrapper of kind 25 is turned into text by string concatenation, which calls its
        // toString.
        System.out.println("fromSetting(1) = " + app.crashlytics.dispatch.DispatchWrapper.fromSetting("1").target
                + ", kind 25 text = " + new app.crashlytics.dispatch.DispatchWrapper(new R.E_2("done"), 25));

        // task runners
        W4.m_2 collection = new W4.m_2();
        // The map carries "enabled" set to true, and the printed result is read from the task of
        // the collection passed in.
        new app.dispatch.TaskRunnable(new C8.g_2(), java.util.Map.of("enabled", true), collection, 3).run();
        System.out.println("TaskRunnable kind 3, Crashlytics flag set and read back = " + collection.task.result);
        Z2.k_2 billingClient = new Z2.k_2(new billing.BillingClient());
        // The runnable passed as the third argument prints billingClient.purchases when it is run.
        new app.dispatch.TaskRunnable(billingClient, Z2.s_2.SUBS, (Runnable) () -> System.out.println(
                "TaskRunnable kind 25, purchases by type (unpaid) = " + billingClient.purchases), 25).run();

        // Firestore calls
        io.flutter.plugins.firebase.firestore.p_2 firebaseApp = new io.flutter.plugins.firebase.firestore.p_2("example");
        // Map.of gives an unmodifiable map, so the document data is copied into a HashMap that can
        // be changed.
        java.util.Map<Object, Object> city = new java.util.HashMap<>(java.util.Map.of("name", "Lisbon", "population", 545000));
        // This first task runs with a ConfigController and a Configuration of true before any
        // document call.
        new app.firestore.task.FirestoreCallTask(new control.ConfigController(io.flutter.plugins.firebase.firestore.f_2.a(firebaseApp)),
                new config.Configuration(true), new future.Completer<>()).run();
        // The document calls run in order: a set of cities/lis, a batch UPDATE of population to
        // 548000, then a get with "cache" and "none" whose reply lands in got.
        new app.firestore.task.FirestoreCallTask(firebaseApp, new io.flutter.plugins.firebase.firestore.m_2("cities/lis", city,
                new io.flutter.plugins.firebase.firestore.DocumentOption(null, null), null, null), new channel.Reply(), 13).run();
        new app.firestore.task.FirestoreCallTask(firebaseApp, java.util.List.of(new io.flutter.plugins.firebase.firestore.B_2(
                io.flutter.plugins.firebase.firestore.CommandType.UPDATE, "cities/lis", new java.util.HashMap<>(java.util.Map.of("population", 548000)), null)),
                new channel.Reply(), 12).run();
        channel.Reply got = new channel.Reply();
        new app.firestore.task.FirestoreCallTask(new io.flutter.plugins.firebase.firestore.m_2("cities/lis", null, null, "cache", "none"),
                firebaseApp, got, 8).run();
        System.out.println("set, batch update, then get of cities/lis = " + got.value);
        // Kind 11 with ENABLE_INDEX_AUTO_CREATION runs before autoIndexEnabled is read on the
        // instance from f_2.a.
        channel.Reply indexes = new channel.Reply();
        new app.firestore.task.FirestoreCallTask(firebaseApp, io.flutter.plugins.firebase.firestore.F_2.ENABLE_INDEX_AUTO_CREATION, indexes, 11).run();
        System.out.println("persistent cache index auto creation on = " + io.flutter.plugins.firebase.firestore.f_2.a(firebaseApp).k.f.autoIndexEnabled);
        // The bundle carries error, error_description and error_code, which the print reads back
        // as errorType, errorMessage and errorCode of the login request.
        android.os.Bundle loginError = new android.os.Bundle();
        loginError.putString("error", "invalid_grant");
        loginError.putString("error_description", "code expired");
        loginError.putInt("error_code", 400);
        login.LoginRequest login = new login.LoginRequest();
        new app.firestore.task.FirestoreCallTask(new login.ServiceLoginHandler(), login, loginError, 15).run();
        System.out.println("service login error = " + login.errorType + ", " + login.errorMessage + ", " + login.errorCode);
    }
}
