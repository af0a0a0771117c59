// Stand-in for JVerification's PrivacyBean (cn.jiguang.verifysdk.api, carrier one-key login SDK, not
// served): one agreement link of the auth page.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }
}
