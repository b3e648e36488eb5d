/*
 * Rebuilds a NotificationOptions from a parcel, reading tagged fields up to the end position taken
 * from the parcel header and passing them to the constructor. Field 2 is a string list, 3 an int
 * array, 4 a long, 5 a string, 6 through 32 are twenty-seven ints and 33 is a binder. Unknown
 * fields are skipped. Fields missing from the parcel keep the defaults set before the loop, null
 * or 0.
 */
package cast.remote.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import cast.remote.CastUtils;

import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;

public final class NotificationOptionsCreator implements Parcelable.Creator {

    /**
     * Returns a NotificationOptions array of length i with every element null, as
     * Parcelable.Creator requires for reading arrays.
     */
    @Override
    public final Object[] newArray(int i) {
        return new NotificationOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop. The loop reads headers only
        // while the position is below it.
        int end = CastUtils.readHeader(parcel);
        ArrayList<String> list = null;
        int[] intArray = null;
        // Each variable keeps its default when its field never appears. A parcel that lacks some
        // fields therefore still yields an object, with null, 0 or 0L in their place.
        long j = 0;
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;
        int i11 = 0;
        int i12 = 0;
        int i13 = 0;
        int i14 = 0;
        int i15 = 0;
        int i16 = 0;
        int i17 = 0;
        int i18 = 0;
        int i19 = 0;
        int i20 = 0;
        int i21 = 0;
        int i22 = 0;
        int i23 = 0;
        int i24 = 0;
        int i25 = 0;
        int i26 = 0;
        int i27 = 0;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and those bits select the field.
            // The whole header is then handed to the matching reader along with the parcel.
            switch ((char) readInt) {
                case 2:
                    list = CastUtils.readStringList(parcel, readInt);
                    break;
                case 3:
                    intArray = CastUtils.readIntArray(parcel, readInt);
                    break;
                case 4:
                    j = CastUtils.readLong(parcel, readInt);
                    break;
                case 5:
                    str = CastUtils.readString(parcel, readInt);
                    break;
                // Fields 6 through 32 map one to one onto i through i27 in order. Field 6 fills i,
                // and field 32 (the ' ' case) fills i27.
                case 6:
                    i = CastUtils.readInt(parcel, readInt);
                    break;
                case 7:
                    i2 = CastUtils.readInt(parcel, readInt);
                    break;
                case 8:
                    i3 = CastUtils.readInt(parcel, readInt);
                    break;
                case 9:
                    i4 = CastUtils.readInt(parcel, readInt);
                    break;
                case 10:
                    i5 = CastUtils.readInt(parcel, readInt);
                    break;
                case 11:
                    i6 = CastUtils.readInt(parcel, readInt);
                    break;
                case 12:
                    i7 = CastUtils.readInt(parcel, readInt);
                    break;
                case 13:
                    i8 = CastUtils.readInt(parcel, readInt);
                    break;
                case 14:
                    i9 = CastUtils.readInt(parcel, readInt);
                    break;
                case 15:
                    i10 = CastUtils.readInt(parcel, readInt);
                    break;
                case 16:
                    i11 = CastUtils.readInt(parcel, readInt);
                    break;
                case 17:
                    i12 = CastUtils.readInt(parcel, readInt);
                    break;
                case 18:
                    i13 = CastUtils.readInt(parcel, readInt);
                    break;
                case 19:
                    i14 = CastUtils.readInt(parcel, readInt);
                    break;
                case 20:
                    i15 = CastUtils.readInt(parcel, readInt);
                    break;
                case 21:
                    i16 = CastUtils.readInt(parcel, readInt);
                    break;
                case 22:
                    i17 = CastUtils.readInt(parcel, readInt);
                    break;
                case 23:
                    i18 = CastUtils.readInt(parcel, readInt);
                    break;
                case 24:
                    i19 = CastUtils.readInt(parcel, readInt);
                    break;
                case 25:
                    i20 = CastUtils.readInt(parcel, readInt);
                    break;
                case 26:
                    i21 = CastUtils.readInt(parcel, readInt);
                    break;
                case 27:
                    i22 = CastUtils.readInt(parcel, readInt);
                    break;
                case 28:
                    i23 = CastUtils.readInt(parcel, readInt);
                    break;
                case 29:
                    i24 = CastUtils.readInt(parcel, readInt);
                    break;
                case 30:
                    i25 = CastUtils.readInt(parcel, readInt);
                    break;
                case 31:
                    i26 = CastUtils.readInt(parcel, readInt);
                    break;
                // ' ' and '!' are chars 32 and 33, written as characters rather than numbers.
                case ' ':
                    i27 = CastUtils.readInt(parcel, readInt);
                    break;
                case '!':
                    binder = CastUtils.readBinder(parcel, readInt);
                    break;
                // Unrecognized field ids are skipped, so extra fields in the parcel do not stop
                // the read.
                default:
                    CastUtils.skipField(parcel, readInt);
                    break;
            }
        }
        CastUtils.finishHeader(parcel, end);
        // Arguments follow field id order: 2, 3, 4, 5, then the ints for 6 through 32, then the
        // binder from 33. Reordering them would put values into the wrong constructor parameters.
        return new NotificationOptions(list, intArray, j, str, i, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23, i24, i25, i26, i27, binder);
    }
}
