/*
 * Binder interface com.vivo.unionpay.aidl.ICommandService, written in the form the AIDL tool gives:
 *   interface ICommandService {
 *       void registerClient(IClientCallback callback, String packageName, int sdkVersion);
 *       void registerProcessDeath(IBinder token, String packageName);
 *       void doCommand(int type, String params, String packageName, int sdkVersion);
 *   }
 * Served by the vivo payment app ("com.vivo.unionpay.aidl.commandservice").
 */
package com.vivo.unionpay.aidl;

/**
 * Each of the three calls takes the same path: a Proxy method writes the interface token and its
 * arguments into a parcel and transacts with its own code, and the service's Stub.onTransact
 * checks the token, reads the arguments back in the same order and invokes the matching abstract
 * method on the implementation.
 */
public interface ICommandService extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.vivo.unionpay.aidl.ICommandService {
        /**
         * Sent as the interface token by every Proxy method and checked by enforceInterface in
         * each onTransact case; a parcel carrying another descriptor makes enforceInterface throw
         * SecurityException.
         */
        private static final java.lang.String DESCRIPTOR = "com.vivo.unionpay.aidl.ICommandService";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an ICommandService interface, generating a proxy if needed. */
        public static com.vivo.unionpay.aidl.ICommandService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the service's own process this returns the Stub itself; elsewhere it wraps the
            // binder in a Proxy, which turns each call into a transaction.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.vivo.unionpay.aidl.ICommandService) {
                return (com.vivo.unionpay.aidl.ICommandService) iin;
            }
            return new com.vivo.unionpay.aidl.ICommandService.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query so a caller can check which interface
                // this binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerClient: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped by
                    // IClientCallback.Stub.asInterface, so the service can call doCommandCallback
                    // back into the client's process; a null binder gives a null callback.
                    com.vivo.unionpay.aidl.IClientCallback callback = com.vivo.unionpay.aidl.IClientCallback.Stub.asInterface(data.readStrongBinder());
                    java.lang.String packageName = data.readString();
                    int sdkVersion = data.readInt();
                    // When the call comes from another process it runs on a binder thread of the
                    // service, not on its main thread.
                    this.registerClient(callback, packageName, sdkVersion);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerProcessDeath: {
                    data.enforceInterface(DESCRIPTOR);
                    // The token is kept as a plain IBinder, not wrapped in an interface, and
                    // passed on as read.
                    android.os.IBinder token = data.readStrongBinder();
                    java.lang.String packageName = data.readString();
                    this.registerProcessDeath(token, packageName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_doCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    // The read order int, string, string, int must match the write order in
                    // Proxy.doCommand; swapping the two string writes, for example, would hand
                    // packageName in as params.
                    int type = data.readInt();
                    java.lang.String params = data.readString();
                    java.lang.String packageName = data.readString();
                    int sdkVersion = data.readInt();
                    this.doCommand(type, params, packageName, sdkVersion);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes this interface does not define go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.vivo.unionpay.aidl.ICommandService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerClient(com.vivo.unionpay.aidl.IClientCallback callback, java.lang.String packageName, int sdkVersion) throws android.os.RemoteException {
                // Pooled parcels are recycled in finally, so they go back even when transact or
                // readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback goes out as a null binder and comes back as null through
                    // asInterface on the service side.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(packageName);
                    data.writeInt(sdkVersion);
                    // Flag 0 blocks the caller until the service returns; readException then
                    // rethrows an exception the service reported.
                    mRemote.transact(Stub.TRANSACTION_registerClient, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerProcessDeath(android.os.IBinder token, java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The token binder is written as is, so the service receives a reference to
                    // that same binder object.
                    data.writeStrongBinder(token);
                    data.writeString(packageName);
                    mRemote.transact(Stub.TRANSACTION_registerProcessDeath, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void doCommand(int type, java.lang.String params, java.lang.String packageName, int sdkVersion) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(params);
                    data.writeString(packageName);
                    data.writeInt(sdkVersion);
                    mRemote.transact(Stub.TRANSACTION_doCommand, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Declaration order fixes the codes: registerClient is FIRST_CALL_TRANSACTION + 0,
         * registerProcessDeath + 1, doCommand + 2; a service built from a reordered list would run
         * the wrong method for a code.
         */
        static final int TRANSACTION_registerClient = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerProcessDeath = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_doCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public void registerClient(com.vivo.unionpay.aidl.IClientCallback callback, java.lang.String packageName, int sdkVersion) throws android.os.RemoteException;

    public void registerProcessDeath(android.os.IBinder token, java.lang.String packageName) throws android.os.RemoteException;

    public void doCommand(int type, java.lang.String params, java.lang.String packageName, int sdkVersion) throws android.os.RemoteException;
}
