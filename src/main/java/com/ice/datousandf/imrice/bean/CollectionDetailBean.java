/*
 * Holds one favourite entry: a product ID and the product it points to, readable only through
 * getters. LocalData.collection fills it from collection.json through Gson.
 */
package com.ice.datousandf.imrice.bean;

/**
 * 收藏的商品
 productID：	商品ID
 product：	商品
 */

public class CollectionDetailBean {

    private String productID;
    private ProductBean product;

    public String getProductID() {
        return productID;
    }

    public ProductBean getProduct() {
        return product;
    }
}
