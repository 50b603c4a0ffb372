/*
 * The Java form of the AIDL interface
 *   interface CoreServiceManager {
 *       void putInt(String key, int value); void putFloat(String key, float value);
 *       void putString(String key, String value); void putLong(String key, long value);
 *       void putBoolean(String key, boolean value); CoreData getInterface();
 *   }
 */
package com.ixnora.xianx.coreservice;

/**
 * Six calls across a Binder: five typed puts of a key and value, and getInterface, which returns a
 * CoreData or null. Every method may throw RemoteException when the other side cannot be reached.
 */
public interface CoreServiceManager extends android.os.IInterface {

  /**
   * Server side: an implementation subclasses Stub and implements the six methods, and onTransact
   * unpacks each incoming Parcel and calls the matching one on this object.
   */
  public static abstract class Stub extends android.os.Binder implements CoreServiceManager {
    /**
     * Interface token written at the head of every request and checked by enforceInterface. If the
     * two sides use different strings, enforceInterface throws and the call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "com.ixnora.xianx.coreservice.CoreServiceManager";

    public Stub() {
      // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds it
      // when caller and service share a process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null gives null. A binder whose local interface is this type is returned directly, with no
     * parceling. Any other binder is wrapped in a Proxy that marshals each call.
     */
    public static CoreServiceManager asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof CoreServiceManager))) {
        return ((CoreServiceManager) iin);
      }
      return new CoreServiceManager.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
        throws android.os.RemoteException {
      switch (code) {
        // Lets the framework ask which interface this binder implements; it is answered with the
        // descriptor and no token check.
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_putInt: {
          // Each call first checks the token, then reads the arguments in exactly the order Proxy
          // wrote them: the key string first, then the value.
          data.enforceInterface(DESCRIPTOR);
          this.putInt(data.readString(), data.readInt());
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_putFloat: {
          data.enforceInterface(DESCRIPTOR);
          this.putFloat(data.readString(), data.readFloat());
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_putString: {
          data.enforceInterface(DESCRIPTOR);
          this.putString(data.readString(), data.readString());
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_putLong: {
          data.enforceInterface(DESCRIPTOR);
          this.putLong(data.readString(), data.readLong());
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_putBoolean: {
          data.enforceInterface(DESCRIPTOR);
          // Booleans travel as ints, and any non-zero value reads as true; Proxy.putBoolean writes
          // 1 or 0.
          this.putBoolean(data.readString(), (0 != data.readInt()));
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getInterface: {
          data.enforceInterface(DESCRIPTOR);
          CoreData _result = this.getInterface();
          reply.writeNoException();
          // A leading int marks presence: 1 followed by the parcelled CoreData, or 0 alone for
          // null. Proxy.getInterface reads the same marker.
          if ((_result != null)) {
            reply.writeInt(1);
            // The return-value flag tells writeToParcel that the object is a reply, so a
            // Parcelable may release resources it holds.
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          }
          return true;
        }
      }
      // Codes not handled above go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    /**
     * Client side: each method fills a Parcel with the token and the arguments, sends it through
     * transact, and rethrows an exception the service side reported in the reply.
     */
    private static class Proxy implements CoreServiceManager {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * Shared tail of the five puts. transact with flags 0 is synchronous, so the caller blocks
       * until the reply arrives, and readException follows. Both Parcels are recycled in finally,
       * so _data must not be used after this call.
       */
      private void call(int code, android.os.Parcel _data) throws android.os.RemoteException {
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          mRemote.transact(code, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * Starts a put request with the token first and then the key, which is the order onTransact
       * reads them in.
       */
      private android.os.Parcel start(java.lang.String key) {
        android.os.Parcel _data = android.os.Parcel.obtain();
        _data.writeInterfaceToken(DESCRIPTOR);
        _data.writeString(key);
        return _data;
      }

      @Override
      public void putInt(java.lang.String key, int value) throws android.os.RemoteException {
        android.os.Parcel _data = start(key);
        _data.writeInt(value);
        call(Stub.TRANSACTION_putInt, _data);
      }

      @Override
      public void putFloat(java.lang.String key, float value) throws android.os.RemoteException {
        android.os.Parcel _data = start(key);
        _data.writeFloat(value);
        call(Stub.TRANSACTION_putFloat, _data);
      }

      @Override
      public void putString(java.lang.String key, java.lang.String value) throws android.os.RemoteException {
        android.os.Parcel _data = start(key);
        _data.writeString(value);
        call(Stub.TRANSACTION_putString, _data);
      }

      @Override
      public void putLong(java.lang.String key, long value) throws android.os.RemoteException {
        android.os.Parcel _data = start(key);
        _data.writeLong(value);
        call(Stub.TRANSACTION_putLong, _data);
      }

      @Override
      public void putBoolean(java.lang.String key, boolean value) throws android.os.RemoteException {
        android.os.Parcel _data = start(key);
        _data.writeInt(((value) ? (1) : (0)));
        call(Stub.TRANSACTION_putBoolean, _data);
      }

      /**
       * Does not use start or call because it must read a result from the reply before recycling
       * it. Both Parcels are still recycled if transact throws.
       */
      @Override
      public CoreData getInterface() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        CoreData _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getInterface, _data, _reply, 0);
          _reply.readException();
          // 0 means the service returned null; otherwise CoreData is rebuilt from the rest of the
          // reply.
          if ((0 != _reply.readInt())) {
            _result = CoreData.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, and Stub and Proxy both use these constants.
     * A client built with different numbers would reach the wrong method.
     */
    static final int TRANSACTION_putInt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_putFloat = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_putString = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_putLong = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_putBoolean = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getInterface = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
  }

  public void putInt(java.lang.String key, int value) throws android.os.RemoteException;

  public void putFloat(java.lang.String key, float value) throws android.os.RemoteException;

  public void putString(java.lang.String key, java.lang.String value) throws android.os.RemoteException;

  public void putLong(java.lang.String key, long value) throws android.os.RemoteException;

  public void putBoolean(java.lang.String key, boolean value) throws android.os.RemoteException;

  public CoreData getInterface() throws android.os.RemoteException;
}
