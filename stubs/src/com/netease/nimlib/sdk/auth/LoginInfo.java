// Stand-in for the NetEase NIM SDK (not served): IM login credentials.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * Keeps only the account and token; the SDK's LoginInfo also holds an app key.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public static class LoginInfoBuilder {
        private final String account;
        private final String token;

        private LoginInfoBuilder(String account, String token) {
            this.account = account;
            this.token = token;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        public LoginInfo build() {
            return new LoginInfo(account, token);
        }
    }
}
