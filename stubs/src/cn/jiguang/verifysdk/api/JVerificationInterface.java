// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api, carrier one-key
// login SDK with native parts, not served). There is no carrier network here: init succeeds (8000),
// preLogin always fails (7001, not 7000) so the app falls back to SMS login, and loginAuth fails
// (6001) without showing an auth page. Results are delivered on the main thread, later, as the SDK
// does.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
            MAIN.post(() -> listener.onResult(7001, "preLogin failed: no carrier network"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        sUiConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(6001, "fetch loginToken failed: no carrier network", null));
        }
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
