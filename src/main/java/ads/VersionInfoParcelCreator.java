package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOverlayParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position where this object's fields stop. The loop reads field
        // headers until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 2:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    firstInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                // Unknown field ids are skipped, so parcels carrying extra fields still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults: null text, zero ints, false flags.
        // The argument order differs from the field id order.
        return new AdOverlayParams(text, firstInt, secondInt, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdOverlayParams[i];
    }
}
