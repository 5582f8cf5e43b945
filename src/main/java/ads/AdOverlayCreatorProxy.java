/*
 * Client-side Binder proxy for a remote overlay creator: createAdOverlay writes the wrapped object
 * into a request parcel, sends transaction code 1 and returns the binder read from the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayCreatorProxy extends binder.RemoteBinderProxy implements IAdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainData();
        binder.ParcelUtil.writeStrongInterface(data, objectWrapper);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return binder;
    }
}
