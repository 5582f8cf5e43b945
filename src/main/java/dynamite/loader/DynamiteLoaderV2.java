/*
 * Calls a second version of the remote module loader, under its own interface descriptor. Both
 * methods send the same four fields: context wrapper, module id, version and a second wrapper.
 * They return the reply binder wrapped as an IObjectWrapper, and differ only in transaction code,
 * 2 versus 3.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtil;
import binder.RemoteBinderProxy;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamiteLoaderV2
    extends RemoteBinderProxy {

    public DynamiteLoaderV2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModuleV2(ObjectWrapper objectWrapper,
                                        String moduleId,
                                        int version,
                                        ObjectWrapper objectWrapper2) throws RemoteException {

        // The write order below must mirror the remote side's read order; a swapped field would be
        // misread rather than rejected.
        Parcel parcel = this.obtainData();

        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        // The second wrapper is written last, after the version int.
        ParcelUtil.writeStrongInterface(parcel, objectWrapper2);

        // The reply holds one binder, wrapped as an IObjectWrapper. It is recycled after that single
        // read.
        Parcel reply = this.transactAndReadReply(parcel, 2);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final IObjectWrapper createLocalModuleV2(ObjectWrapper objectWrapper,
                                             String moduleId,
                                             int version,
                                             ObjectWrapper objectWrapper2) throws RemoteException {

        Parcel parcel = this.obtainData();

        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtil.writeStrongInterface(parcel, objectWrapper2);

        // Transaction code 3 selects the local-module variant; the reply is unwrapped and recycled
        // exactly as in createModuleV2.
        Parcel reply = this.transactAndReadReply(parcel, 3);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }
}
