/*
 * Binder interface com.vivo.unionpay.aidl.IClientCallback, written in the form the AIDL tool gives:
 *   interface IClientCallback { void doCommandCallback(int commandKey, String params); }
 * The payment app calls it to hand a command result back to this app.
 */
package com.vivo.unionpay.aidl;

public interface IClientCallback extends android.os.IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.vivo.unionpay.aidl.IClientCallback {
        /**
         * Proxy writes this descriptor as the interface token and onTransact checks it with
         * enforceInterface, so both processes must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.vivo.unionpay.aidl.IClientCallback";

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /** Cast an IBinder object into an IClientCallback interface, generating a proxy if needed. */
        public static com.vivo.unionpay.aidl.IClientCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the Stub attached in its constructor when the binder lives
            // in this process, so local calls skip parceling; a binder from another process gets a
            // Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof com.vivo.unionpay.aidl.IClientCallback) {
                return (com.vivo.unionpay.aidl.IClientCallback) iin;
            }
            return new com.vivo.unionpay.aidl.IClientCallback.Stub.Proxy(obj);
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
                case TRANSACTION_doCommandCallback: {
                    // Arguments are read in the order Proxy.doCommandCallback writes them, int
                    // then string; both sides must change together.
                    data.enforceInterface(DESCRIPTOR);
                    int commandKey = data.readInt();
                    java.lang.String params = data.readString();
                    this.doCommandCallback(commandKey, params);
                    // The status header written here is what reply.readException consumes on the
                    // calling side.
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.vivo.unionpay.aidl.IClientCallback {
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
            public void doCommandCallback(int commandKey, java.lang.String params) throws android.os.RemoteException {
                // Pooled parcels are recycled in finally, so they go back even when transact or
                // readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(commandKey);
                    data.writeString(params);
                    // Flag 0 makes a blocking two-way call; readException then rethrows an
                    // exception the other side reported.
                    mRemote.transact(Stub.TRANSACTION_doCommandCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Codes count from FIRST_CALL_TRANSACTION in declaration order, so Stub and Proxy must be
         * built from the same method list.
         */
        static final int TRANSACTION_doCommandCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void doCommandCallback(int commandKey, java.lang.String params) throws android.os.RemoteException;
}
