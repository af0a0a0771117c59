/*
 * Serializable holder of plan banner data with public mutable fields; every string defaults to
 * empty and every int to zero, so a fresh instance holds no null strings.
 */
package com.netease.yunxin.kit.chatkit.bean;

import java.io.Serializable;

public class PlanBannerBean implements Serializable {

    public int id = 0;

    public String themeName = "";

    public String bg = "";

    public String departureName = "";

    public String destinationName = "";

    public String address = "";

    public int status = 0;

    public int start = 0;

    public int end = 0;

    public int type = 0;

    public int num = 0;

    public int already = 0;

    public String identification = "";

    public int checkTime = 0;

    public int myStatus = 0;

    public int checkStatus = 0;
}
