/*
 * Holds a product's ID together with its app and PC description strings, with a getter and setter
 * per field; ProductBean keeps one as its productDetail.
 */
package com.ice.datousandf.imrice.bean;

/**

 productID：	商品ID
 appDescription：	APP内容描述
 productPCDescription：	PC端内容描述
 */

public class ProductDetailBean {
   private String appDescription;
   /**
    * Repeats the owning product's ID; nothing here checks that it matches ProductBean's productID.
    */
   private String productID;
   private String productPCDescription;

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductPCDescription() {
        return productPCDescription;
    }

    public void setProductPCDescription(String productPCDescription) {
        this.productPCDescription = productPCDescription;
    }
}
