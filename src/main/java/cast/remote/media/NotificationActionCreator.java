/*
 * Rebuilds a NotificationAction from a parcel by reading tagged fields until the end position
 * given by the parcel's header. Field 2 supplies the first string, 3 the int and 4 the second
 * string. Any other field is skipped, and a field that is absent keeps its default of null or 0.
 */
package cast.remote.media;

import android.os.Parcel;
import android.os.Parcelable;

import cast.remote.CastUtils;

import com.google.android.gms.cast.framework.media.NotificationAction;

// Creates NotificationAction instances from a parcel
public final class NotificationActionCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new NotificationAction[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CastUtils.readHeader(parcel);
        String str = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, and those bits pick the
            // case.
            switch ((char) readInt) {
                case 2:
                    str = CastUtils.readString(parcel, readInt);
                    break;
                case 3:
                    i = CastUtils.readInt(parcel, readInt);
                    break;
                case 4:
                    str2 = CastUtils.readString(parcel, readInt);
                    break;
                default:
                    CastUtils.skipField(parcel, readInt);
                    break;
            }
        }
        CastUtils.finishHeader(parcel, end);
        return new NotificationAction(str, i, str2);
    }
}
