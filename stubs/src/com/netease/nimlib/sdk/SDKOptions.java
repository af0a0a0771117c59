// Stand-in for the NetEase NIM SDK (not served): SDK options; the stand-in has none to set.
package com.netease.nimlib.sdk;

public class SDKOptions {
}
