/*
 * Wraps certificate bytes behind a binder interface and requires the constructor's array to be
 * exactly 25 bytes long. The array's hash is computed once and cached. equals compares the cached
 * hashes first, then unwraps the other side's bytes from a wrapper and compares the contents.
 * onTransact answers code 1 with the wrapped bytes and code 2 with the cached hash.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderBase implements IInterface {
    public final int hash;

    public CertificateData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 3);
        ViewParents.checkArgument(bytes.length == 25);
        // hashCode returns this cached value, so it reflects only the array passed to the
        // constructor.
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toIso88591Bytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this path reports the
            // error and returns null rather than throwing.
            Preconditions.reportError((Throwable) e);
            return null;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object other) {
        ObjectWrapper wrapper;
        if (other instanceof CertificateData) {
            try {
                // Keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateData certificateData = (CertificateData) other;
                // Different hashes reject a match cheaply before the wrapper is built and the full
                // byte arrays are compared.
                if (certificateData.hash == this.hash && (wrapper = certificateData.toWrapper()) != null) {
                    return Arrays.equals(getBytes(), (byte[]) ByteWrapper.unwrap(wrapper));
                }
            } catch (RemoteException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public final ObjectWrapper toWrapper() {
        return new ByteWrapper(getBytes());
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any code other than 1 or 2 returns false, so the transaction is left unhandled here.
        if (code != 1) {
            if (code == 2) {
                reply.writeNoException();
                reply.writeInt(this.hash);
                return true;
            }
            return false;
        }
        ObjectWrapper wrapper = toWrapper();
        reply.writeNoException();
        ParcelHelper.writeObject(reply, wrapper);
        return true;
    }
}
