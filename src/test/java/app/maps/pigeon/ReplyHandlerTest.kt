/*
 * Exercises ReplyHandler, which is built from a string and a type number and plays several roles:
 * a task continuation that checks a token or changes topic subscriptions, a cursor-row mapper, a
 * trigger predicate, an entry reporter into the shared ValueStore, and an error thrower.
 */
package app.maps.pigeon

import android.database.MatrixCursor
import com.google.firebase.messaging.B_2
import com.google.gson.s_2
import diagnostics.ValueStore
import java.io.IOException
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rowrecords.RowRecord
import rowvalues.RowValue
import tasks.Work
import triggered.TriggeredItem
import triggers.Trigger
import wrapped.WrappedValue

@RunWith(RobolectricTestRunner::class)
class ReplyHandlerTest {
    @Test
    fun fidCheckPassesOnlyAMatchingToken() {
        assertEquals("abc", ReplyHandler("abc", 0).then(Work("id-abc", null)))
        // Both a token mismatch and a failed Work surface as ExecutionException, and the failed
        // Work's own exception is kept as the cause.
        val mismatch = assertThrows(ExecutionException::class.java) { ReplyHandler("abc", 0).then(Work("abd", null)) }
        assertEquals("Unexpected Error: FID NOT matching!", mismatch.cause!!.message)
        val failure = IOException("offline")
        assertSame(failure, assertThrows(ExecutionException::class.java) { ReplyHandler("abc", 0).then(Work(null, failure)) }.cause)
    }

    @Test
    fun subscribesAndType16Unsubscribes() {
        val store = B_2()
        ReplyHandler("news", 0).then(store as Any?)
        ReplyHandler("sport", 3).then(store as Any?)
        assertEquals(setOf("news", "sport"), store.topics)
        // Types 0 and 3 both add the topic, and type 16 removes it.
        ReplyHandler("news", 16).then(store as Any?)
        assertEquals(setOf("sport"), store.topics)
    }

    @Test
    fun mapsTheCursorRow() {
        MatrixCursor(arrayOf("a", "b", "c", "d", "e")).use {
            it.addRow(arrayOf(1, 2L, 3, 4, 5L))
            it.moveToFirst()
            // The row 1, 2L, 3, 4, 5L maps to the handler string, column a, RowValue(column c,
            // column b) wrapped, then columns d and e.
            assertEquals(RowRecord("rows", 1, WrappedValue(RowValue(3, 2L)), 4, 5L), ReplyHandler("rows", 0).apply(it))
        }
        assertNull(ReplyHandler("rows", 0).apply(null))
    }

    @Test
    fun matchesTriggersAndTheForegroundShortcut() {
        val triggers = listOf(Trigger("APP_LAUNCH", Trigger.Event("")), Trigger("EVENT", Trigger.Event("purchase")))
        // ON_FOREGROUND depends only on the item's flag. Other names match an APP_LAUNCH trigger
        // by its type or an EVENT trigger by its event name, in either list order.
        assertTrue(ReplyHandler("ON_FOREGROUND", 0).test(TriggeredItem(true, listOf())))
        assertFalse(ReplyHandler("ON_FOREGROUND", 0).test(TriggeredItem(false, listOf())))
        assertTrue(ReplyHandler("APP_LAUNCH", 0).test(TriggeredItem(false, triggers)))
        assertTrue(ReplyHandler("purchase", 0).test(TriggeredItem(false, triggers.reversed())))
        assertFalse(ReplyHandler("refund", 0).test(TriggeredItem(true, triggers)))
    }

    @Test
    fun reportsOnlyCompleteEntries() {
        ReplyHandler("plugin=maps,2.1", 0).reportIfValid(true)
        ReplyHandler("skipped=a,b", 0).reportIfValid(false)
        ReplyHandler("half=maps", 0).reportIfValid(true)
        ReplyHandler("no key", 0).reportIfValid(true)
        // Only "plugin=maps,2.1" with a true flag is stored, split at the "=". "half=maps",
        // without a comma part, and "no key", without "=", are dropped. The whole-map check
        // assumes ValueStore held nothing before.
        assertEquals(mapOf("plugin" to "maps,2.1"), ValueStore.values)
    }

    @Test
    fun throwErrorThrowsTheName() {
        // Type 20 throws s_2 carrying the handler string as its message.
        assertEquals("Unable to create instance", assertThrows(s_2::class.java) { ReplyHandler("Unable to create instance", 20).throwError() }.message)
    }
}
