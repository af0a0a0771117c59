// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api, carrier one-key
// login SDK with native parts, not served). There is no carrier network here: init succeeds (8000);
// the SIM stands in for the carrier: when the phone's SIM subscriber id can be read (READ_PHONE_STATE
// granted), preLogin succeeds (7000) and loginAuth hands that id out as the login token (6000), which
// the app's server exchanges for the SIM's number; otherwise preLogin fails (7001) so the app falls
// back to SMS login, and loginAuth fails (6001). No auth page is shown. Results are delivered on the
// main thread, later, as the SDK does.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public final class JVerificationInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean sInitialized;
    private static JVerifyUIConfig sUiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        sInitialized = true;
        if (callback != null) {
            MAIN.post(() -> callback.onResult(8000, "init success"));
        }
    }

    /** Whether one-key login may be tried: only after init. */
    public static boolean checkVerifyEnable(Context context) {
        return sInitialized;
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        if (listener != null) {
            final boolean sim = simToken(context) != null;
            MAIN.post(() -> listener.onResult(sim ? 7000 : 7001, sim ? "preLogin success" : "preLogin failed: no carrier network"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        sUiConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener) {
        if (listener != null) {
            final String token = simToken(context);
            MAIN.post(() -> {
                if (token != null) listener.onResult(6000, token, null);
                else listener.onResult(6001, "fetch loginToken failed: no carrier network", null);
            });
        }
    }

    /** The SIM's subscriber id, or null with no readable SIM. */
    private static String simToken(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getSubscriberId();
            return id == null || id.isEmpty() ? null : id;
        } catch (SecurityException noPermission) {
            return null;
        }
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
