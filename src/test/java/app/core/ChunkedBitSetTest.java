/*
 * Exercises ChunkedBitSet in several roles, which the tests tell apart by constructor arguments.
 * The roles are a bit set whose indices shift on insert and remove, callbacks for an app-set-id
 * result, an offline-signal recorder writing to SQLite, an app-settings fetcher that holds back
 * repeat requests and a fresh cache, latency reporting behind a flag, a reader relative to an
 * offset, a forwarding output, and a runner tied to a stream generation. Robolectric supplies the
 * Android pieces: SQLite, SystemClock and the application context.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import appset.AppSetIdHelper;
import appsetid.AppSetIdResult;
import client.ClientSettings;
import com.google.android.gms.internal.ads.A0_2;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.W_2;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.nG;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.vr;
import runtime.ServiceLocator;
import sdk.VersionInfo;
import stream.StreamSession;
import sync.SyncTracker;
import util.StatsSettings;

import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChunkedBitSetTest {
    /**
     * Flags live on the shared ClientSettings singleton, so values a test puts there, such as
     * G7.pc, are cleared to keep later tests from seeing them.
     */
    @After
    public void resetFlags() {
        ClientSettings.INSTANCE.flagStore.values.clear();
    }

    @Test
    public void bitSetShiftsAcrossChunks() {
        ChunkedBitSet set = new ChunkedBitSet(6);
        set.setBit(0);
        set.setBit(63);
        set.setBit(70);
        assertTrue(set.getBit(70));
        // Bits 0 and 63 lie below 64, but 70 does not, so the count is two.
        assertEquals(2, set.countBitsBefore(64));
        // All three set bits lie below 200, including 70, which is past the first 64.
        assertEquals(3, set.countBitsBefore(200));
        set.insertBit(1, true);
        // bit 63 carried into the child's bit 0, 70 moved to 71
        assertEquals("10000001xx11", set.toString());
        // Removing bit 1 answers true because it is the bit just inserted, and the bits above
        // shift back down, so 64 and 71 return to 63 and 70.
        assertTrue(set.removeBit(1));
        assertTrue(set.getBit(63));
        assertTrue(set.getBit(70));
        assertFalse(set.getBit(64));
        // Bit 64 is clear, so the answer is false, but the removal still shifts 70 down to 69.
        assertFalse(set.removeBit(64));
        assertTrue(set.getBit(69));
        set.clearBit(69);
        // An index far past every set bit is taken without an exception.
        set.clearBit(500);
        // Only 0 and 63 remain once 69 is cleared.
        assertEquals(2, set.countBitsBefore(200));
        set.clearAll();
        assertEquals("0xx0", set.toString());
    }

    @Test
    public void appSetIdCallbacks() {
        LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
        // With third argument 1, the success callback puts the result's id on the queue and
        // records its second value, 7, in AppSetIdHelper.
        new ChunkedBitSet(queue, 2L, 1).onSuccess(new AppSetIdResult("id-1", 7));
        assertEquals("id-1", queue.poll());
        assertEquals(7, AppSetIdHelper.lastDetail);
        assertEquals("developer", AppSetIdHelper.status);

        TimeTracker time = new TimeTracker();
        // With third argument 0, a failure stores the constructor's long, 42, in the TimeTracker;
        // with 4, it stores 43 in the SyncTracker.
        new ChunkedBitSet(time, 42L, 0).onFailure(new Exception());
        assertEquals(42L, time.lastTime.get());
        SyncTracker sync = new SyncTracker();
        new ChunkedBitSet(sync, 43L, 4).onFailure(new Exception());
        assertEquals(43L, sync.timestamp.get());
    }

    @Test
    public void offlineStatisticsCountAndStore() throws Exception {
        // SQLiteDatabase.create(null) opens an in-memory database, so each run starts with no
        // tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The \A delimiter makes the whole resource one token, so a single next() reads all of it.
        String schema = new Scanner(ChunkedBitSet.class.getResourceAsStream("/offline_signals.sql")).useDelimiter("\\A").next();
        // execSQL runs one statement per call, so the schema is split on semicolons.
        for(String statement : schema.split(";\\s*")) {
            db.execSQL(statement);
        }
        // With statistics disabled the call returns null, and the total_requests count read below
        // stays 0.
        assertNull(new ChunkedBitSet(new um(new StatsSettings(true)), 5L, 7).zza(db));
        assertEquals(0, count(db));
        // Enabled, the same call counts one request and stores one row stamped with the
        // constructor's 5.
        new ChunkedBitSet(new um(new StatsSettings(false)), 5L, 7).zza(db);
        assertEquals(1, count(db));
        try(Cursor row = db.rawQuery("SELECT timestamp, serialized_proto FROM offline_signals", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(5L, row.getLong(0));
            assertArrayEquals(new byte[] {0, 0, 0, 0, 0, 0, 0, 5}, row.getBlob(1));
        }
    }

    private static long count(SQLiteDatabase db) {
        // The result of moveToFirst goes unchecked, so the total_requests row must exist; the
        // first count reading 0 rather than failing shows the schema already holds it.
        try(Cursor row = db.rawQuery("SELECT value FROM offline_signal_statistics WHERE statistic_name = ?", new String[] {"total_requests"})) {
            row.moveToFirst();
            return row.getLong(0);
        }
    }

    @Test
    public void fetchAppSettingsSendsOnceAndKeepsFreshCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A one-slot array lets the factory lambda hand back each engine it builds, since a lambda
        // can capture only effectively final locals.
        va[] engine = new va[1];
        ServiceLocator.INSTANCE.serviceFactory = (c, v, r) -> engine[0] = new va(c, v, r);
        ClientSettings.INSTANCE.flagStore.values.put(G7.pc, true);
        ChunkedBitSet loader = new ChunkedBitSet(null, -10000L, 0);
        Yk tracker = new Yk();
        vr reporter = new vr();
        loader.fetchAppSettings(context, new VersionInfo("js1"), true, null, "", "unit-1", null, reporter, tracker, 0L);
        JSONObject sent = engine[0].requests.get(0);
        assertEquals("google.afma.config.fetchAppSettings", engine[0].methods.get(0));
        assertEquals("unit-1", sent.getString("ad_unit_id"));
        // The empty string given for the app id leaves app_id out of the request rather than
        // sending it blank.
        assertFalse(sent.has("app_id"));
        assertEquals(context.getPackageName(), sent.getString("pn"));
        assertEquals("js1", sent.getString("js"));
        // Settling the first response with an empty JSON object completes the fetch, which gives
        // one report and one tracker event.
        engine[0].responses.get(0).d.set(new JSONObject(), null);
        assertEquals(1, reporter.reports.size());
        assertEquals(1, tracker.events.size());

        // a second call within 5000 ms sends nothing
        loader.fetchAppSettings(context, new VersionInfo("js1"), true, null, "app-1", null, null, reporter, null, null);
        assertEquals(1, engine[0].requests.size());

        // Moving the clock 6000 ms ahead takes the next call past the 5000 ms window.
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 6000L);
        // The td passed below has e, f and h set, with f at the current time; with it, no engine
        // gets built even past the window.
        td cached = new td();
        cached.e = "{}";
        cached.f = System.currentTimeMillis();
        cached.h = true;
        // The slot is cleared so that any engine the factory built on the next call would show up
        // in the assertion.
        engine[0] = null;
        loader.fetchAppSettings(context, new VersionInfo("js1"), true, cached, "app-1", null, null, reporter, null, null);
        assertNull(engine[0]);
    }

    @Test
    public void latencyOnlyWithFlag() {
        Yk tracker = new Yk();
        ChunkedBitSet.reportLatency(tracker, "x", 1200L);
        assertTrue(tracker.events.isEmpty());
        ClientSettings.INSTANCE.flagStore.values.put(G7.pc, true);
        // Once the flag is on, a null tracker is accepted without failing.
        ChunkedBitSet.reportLatency(null, "x", 1200L);
        ChunkedBitSet.reportLatency(tracker, "x", 1200L);
        // The event is a map of the action and the given name with its 1200 ms; the list brackets
        // are stripped before the comparison.
        assertEquals("{action=lat_init, x=1200}", tracker.events.toString().replaceAll("[\\[\\]]", ""));
    }

    @Test
    public void inputWrapperIsRelativeToOffset() {
        byte[] data = new byte[200];
        data[150] = 7;
        data[151] = 8;
        // The second argument, 100, is the offset the expected positions below are measured from.
        ChunkedBitSet wrapper = new ChunkedBitSet(new E_2(data), 100L);
        wrapper.a(150);
        // 50 is 150 less the offset of 100.
        assertEquals(50L, wrapper.zzd());
        assertEquals(100L, wrapper.zzf());
        byte[] buffer = new byte[4];
        assertTrue(wrapper.e(buffer, 2, 2, false));
        assertEquals(52L, wrapper.zze());
        // The copied bytes are the 7 and 8 placed at 150 and 151, and they land at buffer
        // positions 2 and 3; the position after is 52, two past 50.
        assertArrayEquals(new byte[] {0, 0, 7, 8}, buffer);
        assertTrue(wrapper.d(buffer, 1, 2, false));
        // The same two bytes arrive again at positions 1 and 2, leaving the earlier 8 at position
        // 3, so this read also starts from 150.
        assertArrayEquals(new byte[] {0, 7, 8, 8}, buffer);
        // Sixty bytes starting at 150 would run past the 200-byte array.
        assertFalse(wrapper.d(buffer, 0, 60, true));
    }

    @Test
    public void outputAndSessionRoles() {
        Object[] handed = new Object[1];
        c0_2 track = new c0_2();
        nG output = new nG() {
            public void f() { handed[0] = "ended"; }
            public void g(W_2 value) { handed[0] = value; }
            public c0_2 k(int id, int type) { return track; }
        };
        // With third argument 9, the map passed to g reaches output.g wrapped in an A0_2, and k
        // returns the output's own track.
        ChunkedBitSet role = new ChunkedBitSet(output, 0L, 9);
        W_2 seekMap = new W_2() { };
        role.g(seekMap);
        assertSame(seekMap, ((A0_2)handed[0]).value);
        assertSame(track, role.k(1, 2));

        StreamSession session = new StreamSession();
        session.generation = 3L;
        int[] runs = new int[1];
        // With third argument 11, the runnable runs only when the given generation equals the
        // session's 3, so the instance built with 2 skips it.
        new ChunkedBitSet(session, 3L, 11).runIfCurrent(() -> runs[0]++);
        new ChunkedBitSet(session, 2L, 11).runIfCurrent(() -> runs[0]++);
        assertEquals(1, runs[0]);
    }
}
