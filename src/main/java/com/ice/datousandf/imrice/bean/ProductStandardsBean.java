package com.ice.datousandf.imrice.bean;

import java.util.List;

/**
 * productStandards：	商品包邮和免邮尺寸（多个）
 productID：	商品ID
 softPadBand：	是否包邮(订货会模式无效)
 1：	该分类存有非包邮尺寸
 2：	该分类下无包邮尺寸
 productStockNum：	   该商品所有尺寸的单尺寸相加的总库存
 productStandardsColours：	尺码下的配色（多个）
 */

public class ProductStandardsBean {

    private String productID;
    private String softPadBand;
    private String productStockNum;
    // 尺寸名称，尺寸标签上显示的文字
    private String standard;
    private List<ProductStandardsColoursBean> productStandardsColours;

    public String getStandard() {
        return standard;
    }

    public List<ProductStandardsColoursBean> getProductStandardsColours() {
        return productStandardsColours;
    }
}
