// Stand-in for the ads SDK's obfuscated helpers: argument check, future chaining and the
// offline signal store.
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import runtime.ServiceCall;

public final class B7_2 {
    public static void V(boolean valid) {
        if(!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static Tv E0(Dd response, ServiceCall callback, Ad executor) {
        Tv result = new Tv();
        response.d.a(() -> {
            if(response.d.error != null) {
                result.set(null, response.d.error);
                return;
            }
            result.set(callback.apply(response.d.value), null);
        }, executor);
        return result;
    }

    public static void p(Tv future, String name) {
        future.a(() -> {
            if(future.error != null) {
                Log.w(name, future.error);
            }
        }, Cd.g);
    }

    public static void P(SQLiteDatabase db, long timestamp, byte[] bytes) {
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("serialized_proto", bytes);
        db.insert("offline_signals", null, values);
    }
}
