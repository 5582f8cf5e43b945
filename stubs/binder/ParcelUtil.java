// A small stand-in for the Play services parcel helpers (obfuscated in play-services-basement), written from its callers.
package binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
