// A small stand-in for the Mobile Ads IAdOverlayCreator binder interface, written from its callers.
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface IAdOverlayCreator extends IInterface {
    IBinder createAdOverlay(ObjectWrapper objectWrapper) throws RemoteException;
}
