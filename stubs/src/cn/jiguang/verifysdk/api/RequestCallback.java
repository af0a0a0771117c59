// Stand-in for JVerification's RequestCallback (cn.jiguang.verifysdk.api, carrier one-key login SDK,
// not served): the init result.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
