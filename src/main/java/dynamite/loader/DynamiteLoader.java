/*
 * Calls a remote dynamic-module loader over Binder. Each method obtains a data parcel from the
 * base proxy, writes its arguments in a fixed order and sends them under its own transaction code.
 * It then unwraps the single binder in the reply as an IObjectWrapper. The four methods differ
 * only in transaction code and argument layout, and each layout must match the order in which the
 * remote side reads them.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtil;
import binder.RemoteBinderProxy;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamiteLoader
    extends RemoteBinderProxy {

    /**
     * The binder and the interface descriptor string are both handed to the base proxy; the
     * descriptor names the remote interface these calls target.
     */
    public DynamiteLoader(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModule(ObjectWrapper objectWrapper, String moduleId, int version) throws RemoteException {
        // Layout for transaction 2 is context wrapper, module id, then version; changing the write
        // order would make the remote side read fields as the wrong types.
        Parcel parcel = this.obtainData();
        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        // The reply holds a single binder, which is wrapped as an IObjectWrapper. The reply is recycled
        // right after, so it must not be read after that.
        parcel = this.transactAndReadReply(parcel, 2);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return module;
    }

    public final IObjectWrapper createModuleWithWrapper(ObjectWrapper objectWrapper, String moduleId, int version, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel parcel = this.obtainData();
        // Same first three fields as createModule, followed by a second wrapper, sent under
        // transaction code 8.
        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        ParcelUtil.writeStrongInterface(parcel, objectWrapper2);
        parcel = this.transactAndReadReply(parcel, 8);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return module;
    }

    public final IObjectWrapper createModuleLocal(ObjectWrapper objectWrapper, String moduleId, int version) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        parcel.writeInt(version);
        // Layout is identical to createModule; only transaction code 4 tells the remote side which
        // variant to run.
        parcel = this.transactAndReadReply(parcel, 4);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return module;

    }

    public final IObjectWrapper createModuleWithFlags(ObjectWrapper objectWrapper, String moduleId, boolean bl, long l) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelUtil.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false, and the long is written right
        // after it; transaction code 7.
        parcel.writeInt(bl ? 1 : 0);
        parcel.writeLong(l);
        parcel = this.transactAndReadReply(parcel, 7);
        IObjectWrapper module = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return module;
    }
}
