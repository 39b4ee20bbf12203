/*
 * Mutable holder for one common image of a product, made of the image ID, the image URL and the
 * owning product ID. Each field has a getter and a setter with no checks, so any field is null
 * until it is set.
 */
package com.ice.datousandf.imrice.bean;

/**
 * commonImage：	通用图（多个）
 commonImageID：	图片ID
 productID：	商品ID
 imageUrl：	图片URL
 */

public class CommonImageBean {

    private String commonImageID;
    private String imageUrl;
    private String productID;

    public String getCommonImageID() {
        return commonImageID;
    }

    public void setCommonImageID(String commonImageID) {
        this.commonImageID = commonImageID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
