/*
 * Rebuilds a VersionInfoParcel from a SafeParcel stream. The object header gives the end position,
 * and each loop pass reads one field header and dispatches on its id. The collected values go to
 * the constructor once the end check passes.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position returned here bounds the loop below and is checked again after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int buddyApkVersion = 0;
        int clientJarVersion = 0;
        boolean isClientJar = false;
        boolean isLiteSdk = false;
        String afmaVersion = null;
        // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    afmaVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    buddyApkVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    clientJarVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    isClientJar = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    isLiteSdk = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the loop stopped anywhere other than exactly at end, such as after a field
        // that ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults: null text, zero ints, false flags.
        // The arguments come in the order of field ids.
        return new VersionInfoParcel(afmaVersion, buddyApkVersion, clientJarVersion, isClientJar, isLiteSdk);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, for Parcel's array reads to fill.
        return new VersionInfoParcel[size];
    }
}
