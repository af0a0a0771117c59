// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api, carrier one-key login SDK,
// not served): the look of the carrier auth page, built with a fluent Builder. The stand-in never
// shows that page (loginAuth fails first), so the settings and custom views are only kept, by name.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings are only stored in a map, keyed by name and copied from the Builder at build(), and no
 * method here reads them back; the JVerification SDK instead applies them to the carrier auth page
 * it draws.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> mSettings;
    private final List<View> mCustomViews;

    private JVerifyUIConfig(Builder builder) {
        mSettings = new HashMap<>(builder.mSettings);
        mCustomViews = new ArrayList<>(builder.mCustomViews);
    }

    public static class Builder {
        private final Map<String, Object> mSettings = new HashMap<>();
        private final List<View> mCustomViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            mSettings.put(name, value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            return put("navHidden", value);
        }

        public Builder setStatusBarDarkMode(boolean value) {
            return put("statusBarDarkMode", value);
        }

        public Builder setStatusBarTransparent(boolean value) {
            return put("statusBarTransparent", value);
        }

        public Builder setAuthBGImgPath(String value) {
            return put("authBGImgPath", value);
        }

        public Builder setLogoHidden(boolean value) {
            return put("logoHidden", value);
        }

        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }

        public Builder setNumberSize(int value) {
            return put("numberSize", value);
        }

        public Builder setNumberFieldOffsetBottomY(int value) {
            return put("numberFieldOffsetBottomY", value);
        }

        public Builder setNumberTextBold(boolean value) {
            return put("numberTextBold", value);
        }

        public Builder setSloganBottomOffsetY(int value) {
            return put("sloganBottomOffsetY", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("sloganTextSize", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("sloganTextColor", value);
        }

        public Builder setLogBtnText(String value) {
            return put("logBtnText", value);
        }

        public Builder setLogBtnTextColor(int value) {
            return put("logBtnTextColor", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("logBtnHeight", value);
        }

        public Builder setLogBtnTextBold(boolean value) {
            return put("logBtnTextBold", value);
        }

        public Builder setLogBtnBottomOffsetY(int value) {
            return put("logBtnBottomOffsetY", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("logBtnTextSize", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("logBtnWidth", value);
        }

        public Builder setLogBtnImgPath(String value) {
            return put("logBtnImgPath", value);
        }

        public Builder setCheckedImgPath(String value) {
            return put("checkedImgPath", value);
        }

        public Builder setPrivacyCheckboxSize(int value) {
            return put("privacyCheckboxSize", value);
        }

        public Builder setUncheckedImgPath(String value) {
            return put("uncheckedImgPath", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("privacyTextSize", value);
        }

        public Builder setPrivacyMarginB(int value) {
            return put("privacyMarginB", value);
        }

        public Builder setPrivacyMarginL(int value) {
            return put("privacyMarginL", value);
        }

        public Builder setPrivacyMarginR(int value) {
            return put("privacyMarginR", value);
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            return put("privacyWithBookTitleMark", value);
        }

        public Builder setPrivacyTextCenterGravity(boolean value) {
            return put("privacyTextCenterGravity", value);
        }

        public Builder setPrivacyCheckboxInCenter(boolean value) {
            return put("privacyCheckboxInCenter", value);
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            return put("privacyNameAndUrlBeanList", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("privacyState", value);
        }

        public Builder setPrivacyNavColor(int value) {
            return put("privacyNavColor", value);
        }

        public Builder setPrivacyNavTitleTextBold(boolean value) {
            return put("privacyNavTitleTextBold", value);
        }

        public Builder setPrivacyNavTitleTextColor(int value) {
            return put("privacyNavTitleTextColor", value);
        }

        public Builder setPrivacyNavTitleTextSize(int value) {
            return put("privacyNavTitleTextSize", value);
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean value) {
            return put("privacyStatusBarColorWithNav", value);
        }

        public Builder setPrivacyStatusBarDarkMode(boolean value) {
            return put("privacyStatusBarDarkMode", value);
        }

        public Builder setPrivacyNavReturnBtnPath(String value) {
            return put("privacyNavReturnBtnPath", value);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            put("appPrivacyBaseColor", baseColor);
            return put("appPrivacyLinkColor", linkColor);
        }

        /**
         * Only the view is kept, and finishFlag and the callback are ignored, so no click on it is
         * ever reported; the SDK instead calls the callback when that view on its auth page is
         * clicked, and with finishFlag set it also closes the page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            mCustomViews.add(view);
            return this;
        }

        /**
         * The toast is only stored, whereas the SDK shows it when login is tapped before the
         * privacy box is checked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            put("hintToastEnabled", enable);
            return put("hintToast", toast);
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
