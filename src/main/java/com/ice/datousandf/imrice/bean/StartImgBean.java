/*
 * Holds a startup image's ID, image URL and display duration as strings, each with a getter and
 * setter that do no checking.
 */
package com.ice.datousandf.imrice.bean;

/**
 *
 * img：	启动图
 startupID：	启动图ID
 imgURL：	图片路径
 startSeconds：	启动时长（在界面停留的时间）
 */

public class StartImgBean {

    private String imgURL;
    /**
     * Duration as text; it must be parsed before use as a delay.
     */
    private String startSeconds;
    private String startupID;

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getStartSeconds() {
        return startSeconds;
    }

    public void setStartSeconds(String startSeconds) {
        this.startSeconds = startSeconds;
    }

    public String getStartupID() {
        return startupID;
    }

    public void setStartupID(String startupID) {
        this.startupID = startupID;
    }
}
