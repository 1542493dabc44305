/*
 * One class serves several unrelated roles, chosen by the kind or constructor used. Each method
 * casts holder to the type its role needs, so calling a method that belongs to another role fails
 * with a ClassCastException. In the bit-set role (kind 6), each instance stores 64 bits in bits
 * and chains the next 64 through holder, and every indexed operation recurses into that child with
 * index minus 64. In the other roles, bits holds a long captured at construction, such as an
 * offset, a generation or a value to restore, and holder holds the object the callbacks act on.
 * fetchAppSettings instead reuses bits as the time of its last attempt and holder as the
 * application context.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import appset.AppSetIdHelper;
import appsetid.AppSetIdResult;
import checks.Checks;
import client.ClientSettings;
import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.Cd;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Tv;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.nG;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.xB;
import logging.LogUtil;
import runtime.ServiceCall;
import runtime.ServiceLocator;
import sdk.SdkLog;
import sdk.VersionInfo;
import stream.StreamSession;
import sync.SyncTracker;
import tasks.FailureListener;
import tasks.SuccessListener;
import time.TimeSource;
import util.DebugLog;
import util.StatsSettings;
import v4.PackageHelper;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public final class ChunkedBitSet implements FailureListener, SuccessListener, com.google.android.gms.internal.ads.J_2,
        com.google.android.gms.internal.ads.K_2, jr {
    /**
     * In the bit-set role these are the 64 bits of this chunk, with bit i standing for index i.
     * Other roles keep the long they captured here.
     */
    public long bits;
    /**
     * In the bit-set role this is the chunk for indices 64 and up; null means no bit at 64 or
     * above is set. Other roles keep the object their callbacks cast it to.
     */
    public Object holder;
    // Selects which role this instance plays; the meaning of bits and holder depends on it.
    public final int kind;

    /**
     * Generic constructor for roles whose state is one object plus one long; neither argument is
     * checked.
     */
    public ChunkedBitSet(Object holder, long bits, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.bits = bits;
    }

    /**
     * Kind 6 starts an empty chunk with no child, kind 10 gets a fresh list as holder, and kind 12
     * starts with a null holder and bits of -1. Any other kind keeps the default 0 and null.
     */
    public ChunkedBitSet(int kind) {
        this.kind = kind;
        switch(kind) {
            case 6: {
                this.bits = 0L;
                break;
            }
            case 10: {
                this.holder = new ArrayList();
                break;
            }
            case 12: {
                this.holder = null;
                this.bits = -1L;
                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Kind 8 wraps input and keeps offset in bits. Whether input.g is at least offset is passed to
     * B7_2.V before the offset is stored.
     */
    public ChunkedBitSet(com.google.android.gms.internal.ads.E_2 input, long offset) {
        this.kind = 8;
        this.holder = input;
        com.google.android.gms.internal.ads.B7_2.V(input.g >= offset);
        this.bits = offset;
    }

    /**
     * Same as the first constructor, with the long given first.
     */
    public ChunkedBitSet(long bits, Object holder, int kind) {
        super();
        this.kind = kind;
        this.bits = bits;
        this.holder = holder;
    }

    /**
     * Kind 3: Checks.notNull runs on the clock before it is stored, and bits stays 0.
     */
    public ChunkedBitSet(TimeSource clock) {
        super();
        this.kind = 3;
        Checks.notNull(clock);
        this.holder = clock;
    }

    /**
     * Emits one event, and only when a tracker is given and the pc flag reads true. The event has
     * action lat_init and key mapped to the value in decimal; for example, key x with value 1200
     * adds x=1200. r() is called only after both entries are set.
     */
    public static final void reportLatency(Yk tracker, String key, long value) {
        if(tracker == null) {
            return;
        }

        com.google.android.gms.internal.ads.C7 flag = com.google.android.gms.internal.ads.G7.pc;
        if((Boolean) ClientSettings.INSTANCE.flagStore.getValue(flag)) {
            jj event = tracker.a();
            event.j("action", "lat_init");
            event.j(key, Long.toString(value));
            event.r();
        }
    }

    /**
     * a, d, e, h, i, j, zzd, zze, zzf, zzg and zzj forward to the wrapped input that the (E_2,
     * long) constructor put in holder.
     */
    @Override
    public void a(int length) {
        ((com.google.android.gms.internal.ads.E_2)this.holder).g(length);
    }

    /**
     * App set id role: holder is a LinkedBlockingQueue and bits is the value statusFor maps to a
     * status. lastDetail is written before the id is offered to the queue, and status only after.
     */
    @Override
    public void onSuccess(Object object) {
        AppSetIdResult result = (AppSetIdResult)object;
        AppSetIdHelper.logger.debug("Utils: app set id success listener invoked.");
        AppSetIdHelper.lastDetail = result.detail;
        ((LinkedBlockingQueue)this.holder).offer(result.id);
        AppSetIdHelper.status = AppSetIdHelper.statusFor(this.bits);
    }

    @Override
    public boolean d(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).d(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public boolean e(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).e(buffer, offset, length, allowEndOfInput);
    }

    /**
     * f, g and k serve the role where holder is an nG.
     */
    @Override
    public void f() {
        ((nG)this.holder).f();
    }

    @Override
    public void g(com.google.android.gms.internal.ads.W_2 value) {
        // The holder receives an A0_2 built from this instance and the value, not the raw value.
        com.google.android.gms.internal.ads.A0_2 wrapper = new com.google.android.gms.internal.ads.A0_2(this, value, value);
        ((nG)this.holder).g(wrapper);
    }

    @Override
    public int h(byte[] buffer, int offset, int length) {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).h(buffer, offset, length);
    }

    /**
     * i and j pass the caller's offset through and always use false as the last flag; d and e let
     * the caller pick that flag.
     */
    @Override
    public void i(byte[] target, int offset, int length) {
        ((com.google.android.gms.internal.ads.E_2)this.holder).d(target, offset, length, false);
    }

    @Override
    public void j(byte[] target, int offset, int length) {
        ((com.google.android.gms.internal.ads.E_2)this.holder).e(target, offset, length, false);
    }

    @Override
    public com.google.android.gms.internal.ads.c0_2 k(int id, int type) {
        return ((nG)this.holder).k(id, type);
    }

    /**
     * Positions are reported relative to the offset kept in bits. For example, a holder value of
     * 150 with offset 100 returns 50; zze and zzf subtract the same offset.
     */
    @Override
    public long zzd() {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).f - this.bits;
    }

    @Override
    public long zze() {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).zze() - this.bits;
    }

    @Override
    public long zzf() {
        return ((com.google.android.gms.internal.ads.E_2)this.holder).g - this.bits;
    }

    /**
     * Resets the holder's i to 0 and leaves the offset in bits as it is.
     */
    @Override
    public void zzj() {
        ((com.google.android.gms.internal.ads.E_2)this.holder).i = 0;
    }

    /**
     * Zeroes this chunk and, recursively, every chained chunk. The chunks stay attached, so later
     * inserts still shift through them.
     */
    public void clearAll() {
        this.bits = 0L;
        if(this.holder != null) {
            ((ChunkedBitSet)this.holder).clearAll();
        }
    }

    /**
     * An index past the end of the chain needs no work, because a missing chunk already reads as
     * zero; unlike setBit, no child is created.
     */
    public void clearBit(int index) {
        if(index >= 64) {
            Object holder = this.holder;
            if(holder != null) {
                ((ChunkedBitSet)holder).clearBit(index - 64);
                return;
            }

            return;
        }

        // For example, index 2 on 0b1111 gives 0b1011.
        this.bits &= ~(1L << index);
    }

    /**
     * Counts the set bits at positions below index across the whole chain. For example, bits
     * 0b1011 with index 2 gives 2, from bits 0 and 1.
     */
    public int countBitsBefore(int index) {
        Object next = this.holder;
        if(((ChunkedBitSet)next) == null) {
            // With no child, an index of 64 or more counts the whole word. The mask below cannot
            // serve here: Java uses only the low six bits of a long shift distance, so 1L << 64
            // equals 1 and the mask would be 0.
            if(index >= 64) {
                return Long.bitCount(this.bits);
            }

            return Long.bitCount(this.bits & (1L << index) - 1L);
        }

        if(index < 64) {
            return Long.bitCount(this.bits & (1L << index) - 1L);
        }

        // Every bit of this chunk lies below the index, so its full count is added to the child's
        // count for index - 64.
        return ((ChunkedBitSet)next).countBitsBefore(index - 64) + Long.bitCount(this.bits);
    }

    // Bits beyond the first 64 live in a chained child set.
    public void ensureChild() {
        if(this.holder == null) {
            this.holder = new ChunkedBitSet(6);
        }
    }

    public void fetchAppSettings(Context context, VersionInfo versionInfo, boolean isInit, td appSettings, String appId, String adUnitId, Cf listener, vr reporter, Yk tracker, Long startTime) {
        ServiceLocator services = ServiceLocator.INSTANCE;
        // Allows at most one attempt per 5000 ms of elapsedRealtime, measured from the time stored
        // in bits.
        if(SystemClock.elapsedRealtime() - this.bits < 5000L) {
            SdkLog.info("Not retrying to fetch app settings");
            return;
        }

        // The attempt time is stored before any other check, so a call that returns early below
        // still blocks retries for the next 5000 ms.
        this.bits = SystemClock.elapsedRealtime();
        // Cached settings with a nonempty e are kept only when their age (currentTimeMillis minus
        // f) is within the f4 flag limit and h is true. If either test fails, a new fetch is made.
        if(appSettings != null && !TextUtils.isEmpty(appSettings.e)) {
            long lastUpdate = appSettings.f;
            long age = System.currentTimeMillis() - lastUpdate;
            com.google.android.gms.internal.ads.C7 maxAgeFlag = com.google.android.gms.internal.ads.G7.f4;
            if(age <= (Long) ClientSettings.INSTANCE.flagStore.getValue(maxAgeFlag) && appSettings.h) {
                return;
            }
        }

        if(context == null) {
            SdkLog.info("Context not provided to fetch application settings");
            return;
        }

        if(TextUtils.isEmpty(appId) && TextUtils.isEmpty(adUnitId)) {
            SdkLog.info("App settings could not be fetched. Required parameters missing");
            return;
        }

        // Falls back to the given context when there is no application context. The chosen context
        // is kept in holder and used both for the service and for ApplicationInfo.
        Object holder = context.getApplicationContext();
        if(holder == null) {
            holder = context;
        }

        this.holder = holder;
        rr trace = com.google.android.gms.internal.ads.I7_2.e(context, 4);
        trace.zzi();
        va engine = services.serviceFactory.create((Context)this.holder, versionInfo, reporter);
        com.google.android.gms.internal.ads.O6_2 codec = ua_2.b;
        ServiceCall call = engine.a("google.afma.config.fetchAppSettings", codec, codec);
        Exception error;
        request: {
            Dd response;
            Ad executor;
            Tv settingsFuture;
            try {
                JSONObject params = new JSONObject();
                // Only one identifier is sent: app_id wins when both are present, and ad_unit_id
                // is used only when app_id is empty.
                if(!TextUtils.isEmpty(appId)) {
                    params.put("app_id", appId);
                }
                else if(!TextUtils.isEmpty(adUnitId)) {
                    params.put("ad_unit_id", adUnitId);
                }

                params.put("is_init", isInit);
                params.put("pn", context.getPackageName());
                params.put("experiment_ids", TextUtils.join(",", ClientSettings.INSTANCE.experimentStore.activeIds()));
                params.put("js", versionInfo.jsVersion);

                // A missing package only logs a warning; the request still goes out, without a
                // version.
                try {
                    ApplicationInfo applicationInfo = ((Context)this.holder).getApplicationInfo();
                    if(applicationInfo != null) {
                        PackageInfo packageInfo = PackageHelper.of(context).packageInfo(0, applicationInfo.packageName);
                        if(packageInfo != null) {
                            params.put("version", packageInfo.versionCode);
                        }
                    }
                }
                catch(PackageManager.NameNotFoundException e) {
                    DebugLog.warn("Error fetching PackageInfo.");
                }

                // send and the chaining run inside the try, so a failure here jumps straight to
                // the shared error handling at the end.
                response = call.send(params);
                ServiceCall callback = new ServiceCall(this, startTime, tracker, trace, reporter);
                executor = Cd.g;
                settingsFuture = com.google.android.gms.internal.ads.B7_2.E0(response, callback, executor);
            }
            catch(Exception e) {
                error = e;
                break request;
            }

            // The listener and the latency task are attached to the response's d, not to the
            // chained settingsFuture, and both run on executor Cd.g.
            Tv responseFuture = response.d;
            try {
                if(listener != null) {
                    responseFuture.a(listener, executor);
                }

                if(startTime != null) {
                    responseFuture.a(new InitLatencyTask(this, tracker, startTime), executor);
                }

                com.google.android.gms.internal.ads.C7 chainFlag = com.google.android.gms.internal.ads.G7.x7;
                // The x7 flag chooses between attaching a pw with a named ix and passing the
                // future, under the same name, to B7_2.p. Both paths return before the error
                // handling.
                if((Boolean) ClientSettings.INSTANCE.flagStore.getValue(chainFlag)) {
                    ix name = new ix("ConfigLoader.maybeFetchNewAppSettings", 3);
                    settingsFuture.a(new pw(0, settingsFuture, name), executor);
                    return;
                }

                com.google.android.gms.internal.ads.B7_2.p(settingsFuture, "ConfigLoader.maybeFetchNewAppSettings");
                return;
            }
            catch(Exception e) {
                error = e;
            }
        }

        // Reached only when an exception left either try block. The error is logged and given to
        // trace.c, then K(false) is called and zzm() is passed to reporter.b.
        SdkLog.error("Error requesting application settings", error);
        trace.c(error);
        trace.K(false);
        reporter.b(trace.zzm());
    }

    /**
     * Inserts value at index and shifts every bit at or above it up by one, carrying the overflow
     * across chunks.
     */
    public void insertBit(int index, boolean value) {
        if(index >= 64) {
            this.ensureChild();
            ((ChunkedBitSet)this.holder).insertBit(index - 64, value);
            return;
        }

        // The top bit is saved before the shift pushes it out; it becomes bit 0 of the child.
        long current = this.bits;
        boolean carry = (current & Long.MIN_VALUE) != 0L;
        long lowMask = (1L << index) - 1L;
        // Bits below index stay where they are, and the rest move up one. For index 3 and 0b1011,
        // the low part 0b011 stays and the high part 0b1000 becomes 0b10000, giving 0b10011; a
        // true value then sets bit 3, giving 0b11011.
        this.bits = (lowMask & current) | ((current & (~lowMask)) << 1);
        if(value) {
            this.setBit(index);
        }
        else {
            this.clearBit(index);
        }

        // The carry is pushed whenever a child exists, even when it is false, because the child's
        // own bits must also shift up. With no child, only a set carry creates one.
        if(carry || this.holder != null) {
            this.ensureChild();
            ((ChunkedBitSet)this.holder).insertBit(0, carry);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Writes the long captured in bits back: into TimeTracker.lastTime for kind 0, and into
        // the SyncTracker timestamp for every other kind.
        switch(this.kind) {
            case 0: {
                ((TimeTracker)this.holder).lastTime.set(this.bits);
                return;
            }
            default: {
                ((SyncTracker)this.holder).timestamp.set(this.bits);
            }
        }
    }

    @Override
    public Object zza(Object object) {
        SQLiteDatabase db = (SQLiteDatabase)object;
        // When statistics are disabled nothing is written. Otherwise a B6 carrying the timestamp
        // in bits is serialised, the total_requests row is incremented, and then the timestamp and
        // bytes go to B7_2.P. The method returns null either way.
        if(!((StatsSettings)((um)this.holder).d).isDisabled()) {
            xB builder = com.google.android.gms.internal.ads.B6.L();
            builder.e();
            com.google.android.gms.internal.ads.B6 message = (com.google.android.gms.internal.ads.B6)builder.e;
            long timestamp = this.bits;
            com.google.android.gms.internal.ads.B6.H(message, timestamp);
            byte[] bytes = ((com.google.android.gms.internal.ads.B6)builder.c()).d();
            db.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = \'total_requests\'");
            com.google.android.gms.internal.ads.B7_2.P(db, timestamp, bytes);
        }
        return null;
    }

    public boolean getBit(int index) {
        // Reading at 64 or more creates an empty child if none exists, so a read can lengthen the
        // chain; the new chunk reads as zero.
        if(index >= 64) {
            this.ensureChild();
            return ((ChunkedBitSet)this.holder).getBit(index - 64);
        }

        return (this.bits & 1L << index) != 0L;
    }

    /**
     * Removes the bit at index and shifts every higher bit down by one across the chain, returning
     * whether the removed bit was set.
     */
    public boolean removeBit(int index) {
        if(index >= 64) {
            this.ensureChild();
            return ((ChunkedBitSet)this.holder).removeBit(index - 64);
        }

        long mask = 1L << index;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0L;
        // The target bit is cleared first, so the rotation below wraps a zero into bit 63.
        this.bits = current & (~mask);
        long lowMask = mask - 1L;
        current = this.bits;
        // For example, 0b11010 with index 1 clears to 0b11000, the part above bit 0 rotates to
        // 0b1100, and the kept bit 0 is 0, giving 0b1100.
        this.bits = Long.rotateRight(~lowMask & current, 1) | (current & lowMask);
        Object holder = this.holder;
        // The child's bit 0 moves down into bit 63, then the child drops its own bit 0 the same
        // way, so the shift runs through the whole chain.
        if(holder != null) {
            if(((ChunkedBitSet)holder).getBit(0)) {
                this.setBit(63);
            }

            ((ChunkedBitSet)this.holder).removeBit(0);
        }

        return wasSet;
    }

    @Override
    public void zzg(int length) {
        ((com.google.android.gms.internal.ads.E_2)this.holder).f(length, false);
    }

    // Runs the callback only while the session still has the generation captured in bits.
    public void runIfCurrent(Runnable runnable) {
        StreamSession session = (StreamSession)this.holder;
        // verify runs before the comparison, so it is called even when the callback ends up
        // skipped.
        session.guard.verify();
        if(session.generation == this.bits) {
            runnable.run();
            return;
        }

        // A mismatched generation only logs a message; the runnable is dropped without running.
        LogUtil.log(session.getClass().getSimpleName(), "stream callback skipped by CloseGuardedRunner.");
    }

    @Override
    public String toString() {
        // Bit-set chunks print the child first, then xx, then this chunk in binary, so higher
        // chunks appear on the left. Long.toBinaryString drops leading zeros, so a chunk is not
        // padded to 64 digits. Other kinds use Object.toString.
        switch(this.kind) {
            case 6: {
                if(this.holder == null) {
                    return Long.toBinaryString(this.bits);
                }

                StringBuilder text = new StringBuilder();
                text.append(((ChunkedBitSet)this.holder).toString());
                text.append("xx");
                text.append(Long.toBinaryString(this.bits));
                return text.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public void setBit(int index) {
        // A higher index creates the child if needed and recurses with index - 64; for example,
        // index 70 sets bit 6 of the next chunk.
        if(index >= 64) {
            this.ensureChild();
            ((ChunkedBitSet)this.holder).setBit(index - 64);
            return;
        }

        this.bits |= 1L << index;
    }
}
