/*
 * Describes one colour option of a product size: its IDs, name, image, stock and availability
 * state, all kept as strings. Each field has a getter and setter that store and return the value
 * unchanged, with no checks and no defaults.
 */
package com.ice.datousandf.imrice.bean;

public class ProductStandardsColoursBean {


    // 配色ID
    private String bandStandardID;
// 颜色ID
    private String colourID;
// 颜色图片
    private String colourImage;
// 颜色名字
    private String colourName;
// 单尺寸库存
    private String productStockNum;
// 0	该颜色可用
    private String state;

    public String getBandStandardID() {
        return bandStandardID;
    }

    public void setBandStandardID(String bandStandardID) {
        this.bandStandardID = bandStandardID;
    }

    public String getColourID() {
        return colourID;
    }

    public void setColourID(String colourID) {
        this.colourID = colourID;
    }

    public String getColourImage() {
        return colourImage;
    }

    public void setColourImage(String colourImage) {
        this.colourImage = colourImage;
    }

    public String getColourName() {
        return colourName;
    }

    public void setColourName(String colourName) {
        this.colourName = colourName;
    }

    /**
     * Stock for this single size and colour entry, as text; it must be parsed before any
     * arithmetic.
     */
    public String getProductStockNum() {
        return productStockNum;
    }

    public void setProductStockNum(String productStockNum) {
        this.productStockNum = productStockNum;
    }

    /**
     * Returns the raw state string; only "0" has a meaning given by the field comment.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
