/*
 * Turns the numbered-field frame written by ParcelWriter back into records, with kind choosing
 * both the layout and the record type. createFromParcel reads the object header, decodes each
 * field by the layout character at the field's number, then builds the record from those slots;
 * newArray uses the same kind to make arrays of the right class.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * Reads the parcel records back from the frame ParcelWriter lays out. The number given picks the
 * record; a field number the record does not know is skipped by its size.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Kinds 7, 9, 20, 21 and 22 pick their own record; any other value, such as the 23 that
     * ItemRecord passes, falls to the ItemRecord default.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** The type of each field by number: I int, D double, S string, A string array. */
    private String layout() {
        // Index 0 of each layout is a space because field numbers start at 1; kinds 7 and 9 also
        // leave index 1 blank, so their fields are 2 and 3. Kind 22 shares the default " S" with
        // ItemRecord, as both have a single string field 1.
        switch (kind) {
            case 7:
                return "  II";
            case 9:
                return "  IA";
            case 20:
                return " ISSS";
            case 21:
                return " DD";
            default:
                return " S";
        }
    }

    private Class<?> type() {
        switch (kind) {
            case 7:
                return FlagRecord.class;
            case 9:
                return VersionedStringsParcel.class;
            case 20:
                return AddressRecord.class;
            case 21:
                return CoordinatePair.class;
            case 22:
                return ItemRequest.class;
            default:
                return ItemRecord.class;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        String layout = layout();
        Object[] fields = new Object[layout.length()];
        // The object id is skipped unchecked; only the size that follows matters, giving end, the
        // first byte past this record.
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            size = parcel.readInt();
            int start = parcel.dataPosition();
            // A field outside 1 to length-1 maps to a space and is skipped, e.g. field 5 in the "
            // DD" layout.
            switch (field > 0 && field < fields.length ? layout.charAt(field) : ' ') {
                case 'I':
                    fields[field] = parcel.readInt();
                    break;
                case 'D':
                    fields[field] = parcel.readDouble();
                    break;
                case 'S':
                    fields[field] = parcel.readString();
                    break;
                case 'A':
                    fields[field] = parcel.createStringArray();
                    break;
                default:
                    break;
            }
            // Jumping to start + size, instead of relying on what the read consumed, keeps the
            // loop on the next field header even if a value took fewer bytes than its recorded
            // size.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel at the next record, so several records can be read back to back from
        // one parcel.
        parcel.setDataPosition(end);
        switch (kind) {
            case 7:
                FlagRecord flag = new FlagRecord();
                flag.count = (Integer) fields[2];
                // enabled travels as an int; any nonzero value reads as true.
                flag.enabled = (Integer) fields[3] != 0;
                return (T) flag;
            case 9:
                VersionedStringsParcel strings = new VersionedStringsParcel();
                strings.code = (Integer) fields[2];
                strings.values = (String[]) fields[3];
                return (T) strings;
            case 20:
                return (T) new AddressRecord((Integer) fields[1], (String) fields[2], (String) fields[3],
                        (String) fields[4]);
            case 21:
                return (T) new CoordinatePair((Double) fields[1], (Double) fields[2]);
            case 22:
                return (T) new ItemRequest((String) fields[1]);
            default:
                return (T) new ItemRecord((String) fields[1]);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        // Array.newInstance builds an array of the record class, so the unchecked cast to T[]
        // holds at run time.
        return (T[]) Array.newInstance(type(), size);
    }
}
