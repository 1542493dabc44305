/*
 * Tests the parcel record classes by writing several records one after another into a single
 * Parcel and reading them back in the same order. This works only if each reader consumes exactly
 * what its writer wrote. The second test builds a CoordinatePair by hand with ParcelWriter, with
 * fields out of order and an unknown field 9. It shows that the reader matches fields by number,
 * skips unknown ones and stops at the object's end. The last test checks FlagRecord's equals and
 * hashCode.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    @Test
    public void recordsWrittenInARowReadBackEqual() {
        VersionedStringsParcel strings = new VersionedStringsParcel();
        strings.code = 7;
        // The null in the middle checks that a null entry survives the round trip.
        strings.values = new String[] {"a", null, "ccc"};
        FlagRecord flag = new FlagRecord();
        flag.count = 3;
        flag.enabled = true;
        Parcel parcel = Parcel.obtain();
        strings.writeToParcel(parcel, 0);
        new CoordinatePair(52.5, -13.25).writeToParcel(parcel, 0);
        new AddressRecord(4, "Main St", null, "NL").writeToParcel(parcel, 0);
        flag.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets the readers start at the first record.
        parcel.setDataPosition(0);

        VersionedStringsParcel stringsBack = VersionedStringsParcel.CREATOR.createFromParcel(parcel);
        assertEquals(7, stringsBack.code);
        assertArrayEquals(strings.values, stringsBack.values);
        CoordinatePair pair = CoordinatePair.CREATOR.createFromParcel(parcel);
        assertEquals(52.5, pair.latitude, 0);
        assertEquals(-13.25, pair.longitude, 0);
        AddressRecord address = AddressRecord.CREATOR.createFromParcel(parcel);
        assertEquals(4, address.index);
        assertEquals("Main St", address.street);
        assertNull(address.city);
        assertEquals("NL", address.country);
        assertEquals(flag, FlagRecord.CREATOR.createFromParcel(parcel));
        // Position equal to size shows the four reads used every byte written, with none left
        // over.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void unknownFieldNumberIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // The value returned here goes to finishObject, which closes this object.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 2 comes first, with a header for 8 bytes, the size of the one double after it.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(8.5);
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeDouble(-1.5);
        ParcelWriter.finishObject(parcel, header);
        // This int after the object shows that reading stops at the object's end and does not
        // consume what follows.
        parcel.writeInt(77);
        parcel.setDataPosition(0);

        CoordinatePair pair = CoordinatePair.CREATOR.createFromParcel(parcel);
        // Field 1 lands in latitude and field 2 in longitude, whatever the order in which they
        // were written.
        assertEquals(-1.5, pair.latitude, 0);
        assertEquals(8.5, pair.longitude, 0);
        assertEquals(77, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void flagRecordsEqualAndHashOverBothFields() {
        assertEquals(flag(3, true), flag(3, true));
        assertEquals(flag(3, true).hashCode(), flag(3, true).hashCode());
        assertNotEquals(flag(3, true), flag(3, false));
        assertNotEquals(flag(3, true), flag(4, true));
        // Comparing with null gives false rather than an exception.
        assertNotEquals(flag(3, true), null);
    }

    private static FlagRecord flag(int count, boolean enabled) {
        FlagRecord flag = new FlagRecord();
        flag.count = count;
        flag.enabled = enabled;
        return flag;
    }
}
