package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class AdOverlayCreatorProxy extends RemoteProxy implements IAdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel createParcel = createParcel();
        ParcelUtils.writeStrongBinder(createParcel, objectWrapper);
        // Transaction code 1 selects createAdOverlay. The reply is recycled only after the binder
        // has been read from it.
        Parcel reply = transact(createParcel, 1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
