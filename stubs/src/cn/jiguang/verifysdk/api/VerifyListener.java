// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api, carrier one-key login SDK,
// not served): the one-key login result (code, token or message, carrier).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
