// Stand-in for the NetEase IM UIKit search kit (not served): which field a search hit matched.
package com.netease.yunxin.kit.searchkit.model;

public enum HitType {
    None
}
