/*
 * Asks a bound Binder service for an identifier by sending the app's package name, the SHA1 hex
 * fingerprint of its first signing certificate and a caller-supplied guid. The ServiceConnection
 * stores the service interface when a bind completes and then notifies lock, so a caller can wait
 * on lock before calling getOpenId. getOpenId needs service to be a Proxy and throws while it is
 * still null. Package name and fingerprint are cached in fields after the first successful lookup,
 * and Holder supplies one shared instance.
 */
package app.openid.aidl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class OpenIdClient {
    /**
     * The JVM creates instance once, when Holder is first accessed, not when OpenIdClient is
     * loaded.
     */
    public static class Holder {
        public static final OpenIdClient instance = new OpenIdClient();
    }
    public OpenIdInterface service = null;
    public String packageName = null;
    public String appSignature = null;
    /**
     * Monitor that onServiceConnected notifies after storing service; a waiter must hold it to
     * call wait.
     */
    public final Object lock = new Object();

    @SuppressLint("PackageManagerGetSignatures")
    public final String getOpenId(Context context, String guid) throws RemoteException {
        // Computed once: later calls reuse the cached name even if a different context is passed.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }

        // If the lookup or hashing fails, result stays null and appSignature remains empty, so the
        // next call tries again.
        if (TextUtils.isEmpty(appSignature)) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Signature[] signatureArray = null;
            if (pi != null) {
                signatureArray = pi.signatures;
            }

            String result = null;
            if (signatureArray != null && signatureArray.length > 0) {
                // Only the first signature is hashed, so an app with several signers is
                // fingerprinted by that one alone.
                byte[] byteArray = signatureArray[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] digestByteArray = md.digest(byteArray);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digestByteArray) {
                            // OR-ing 0x100 forces three hex digits and substring keeps the last
                            // two, so byte 0x0A becomes "10a" then "0a", keeping leading zeros;
                            // the 20 digest bytes give 40 hex characters.
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        result = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            appSignature = result;
        }

        // A null service fails at requireNonNull below, and a local implementation rather than a
        // Proxy would fail this cast.
        OpenIdInterface.Stub.Proxy proxy = (OpenIdInterface.Stub.Proxy) service;
        Objects.requireNonNull(proxy);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
            // Writing the token, then package, signature and guid, must match the order in which
            // the remote side reads transaction 1.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(appSignature);
            data.writeString(guid);
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote, before the string is
            // read.
            reply.readException();
            result = reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        // Null or empty replies become the empty string, so callers never receive null.
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        return result;
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            int code = OpenIdInterface.Stub.transactionCode;
            OpenIdInterface openId;
            if (service == null) {
                openId = null;
            } else {
                // 同进程时直接使用本地接口，否则通过代理调用
                IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                openId = local != null && local instanceof OpenIdInterface
                        ? (OpenIdInterface) local
                        : new OpenIdInterface.Stub.Proxy(service);
            }
            // service is assigned before notify, so a waiter woken on lock finds it already set.
            OpenIdClient.this.service = openId;
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing service makes the next getOpenId fail at requireNonNull until the service
            // connects again.
            OpenIdClient.this.service = null;
        }
    };

}
