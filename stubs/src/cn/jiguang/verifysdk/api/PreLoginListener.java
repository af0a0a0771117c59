// Stand-in for JVerification's PreLoginListener (cn.jiguang.verifysdk.api, carrier one-key login SDK,
// not served): the pre-login (number pre-fetch) result.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
