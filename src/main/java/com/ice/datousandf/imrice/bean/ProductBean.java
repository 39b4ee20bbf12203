/*
 * Holds one product record as a mutable bean with a getter and setter per field. Counts, flags,
 * IDs, stock and price are all kept as strings exactly as they were set, while gallery images,
 * sizes and detail text hang off it as nested beans and lists. BannerImageBean carries one of
 * these as its product. getPrice is the only method that computes anything: it turns the stored
 * lowPrice into a display string. No field is validated or defaulted, so each one stays null until
 * its setter runs.
 */
package com.ice.datousandf.imrice.bean;

import com.ice.datousandf.imrice.utils.Utils;

import java.util.List;

/**
 * product：	商品
 productID：	商品ID
 productCode：	商品货号
 productName：	商品名称
 productDescription：	商标描述
 styleID：	风格ID
 isSpecialGoods：	是否为特价宝贝
 1：	该商品是特价宝贝
 levelOneCategoryID：	一级类目ID
 levelTwoCategoryID：	二级类目ID
 levelThreeCategoryID：	三级类目ID
 keywords：	关键字
 deliveryCycle：	发货周期
 commonImage：	通用图（多个）
 commonImageID：	图片ID
 productID：	商品ID
 imageUrl：	图片URL
 priceFlag：	价格显示
 0:	最低价格
 1:	定制
 2:	其他
 createdTimestamp	创建时间
 productStockNumFlag：	库存数值显示
 0:	天
 1:	小时
 productStockNum：	库存数值
 collectNum：	商品被收藏数量
 boughtNum：	商品被购买数量
 boughtNumFlag：	商品被购买数量显示
 0:	虚数
 1:	实数
 2:	不显示
 browseNum：	商品被浏览数量
 lowPrice：	该商品的最低价格
 state：	状态
 0:	已上架（正常销售）
 1:	已下架（已删除）
 styleName：	风格名
 productDetail：	商品详情
 productID：	商品ID
 appDescription：	APP内容描述
 productPCDescription：	PC端内容描述
 productStandards：	商品包邮和免邮尺寸（多个）
 productID：	商品ID
 softPadBand：	是否包邮(订货会模式无效)
 1：	该分类存有非包邮尺寸
 2：	该分类下无包邮尺寸
 productStockNum：	   该商品所有尺寸的单尺寸相加的总库存
 productStandardsColours：	尺码下的配色（多个）
 bandStandardID：	配色ID
 productStockNum：	单尺寸库存
 colourID：	颜色ID
 colourName：	颜色名字
 colourImage：	颜色图片
 titleImg：	商品主图
 titleVideo：	商品视频地址
 recommendPriority：	推荐优先等级
 productDetail：	该商品的详情()
 */

public class ProductBean{
    /**
     * Count kept as text; nothing in this class parses it, so a caller that needs a number must
     * parse it and handle null itself.
     */
    private String boughtNum;
    private String boughtNumFlag;
    private String browseNum;
    private String collectNum;
    /**
     * Null until set; the getter returns this same list, so adding to or removing from it changes
     * this bean.
     */
    private List<CommonImageBean> commonImage;
    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    private String createdTimestamp;
    private String deliveryCycle;
    /**
     * A string flag rather than a boolean, so a test on it must compare text, as in
     * "1".equals(...).
     */
    private String isSpecialGoods;
    private String keywords;
    private String levelOneCategoryID;
    private String levelThreeCategoryID;
    private String levelTwoCategoryID;
    /**
     * Raw price text that getPrice parses as a double and divides by 100, so it has to hold a
     * plain number.
     */
    private String lowPrice;
    private String priceFlag;
    private String productCode;
    private String productDescription;
    /**
     * Nested ProductDetailBean with the app and PC description text; null until set.
     */
    private ProductDetailBean productDetail;
    private String productID;
    private String productName;
    /**
     * List of ProductStandardsBean entries; like commonImage it is held and returned as the same
     * reference.
     */
    private List<ProductStandardsBean> productStandards;
    /**
     * Stock value as text, read together with productStockNumFlag for its unit; the size and
     * colour beans keep their own stock strings.
     */
    private String productStockNum;
    private String productStockNumFlag;
    private String recommendPriority;
    /**
     * Compared as text, so a caller must match the exact string it was set with.
     */
    private String state;
    private String styleID;
    private String styleName;
    private String titleImg;
    private String titleVideo;

    public String getBoughtNum() {
        return boughtNum;
    }

    public void setBoughtNum(String boughtNum) {
        this.boughtNum = boughtNum;
    }

    public String getBoughtNumFlag() {
        return boughtNumFlag;
    }

    public void setBoughtNumFlag(String boughtNumFlag) {
        this.boughtNumFlag = boughtNumFlag;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public List<CommonImageBean> getCommonImage() {
        return commonImage;
    }

    public void setCommonImage(List<CommonImageBean> commonImage) {
        this.commonImage = commonImage;
    }

    public String getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public String getDeliveryCycle() {
        return deliveryCycle;
    }

    public void setDeliveryCycle(String deliveryCycle) {
        this.deliveryCycle = deliveryCycle;
    }

    public String getIsSpecialGoods() {
        return isSpecialGoods;
    }

    public void setIsSpecialGoods(String isSpecialGoods) {
        this.isSpecialGoods = isSpecialGoods;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLevelOneCategoryID() {
        return levelOneCategoryID;
    }

    public void setLevelOneCategoryID(String levelOneCategoryID) {
        this.levelOneCategoryID = levelOneCategoryID;
    }

    public String getLevelThreeCategoryID() {
        return levelThreeCategoryID;
    }

    public void setLevelThreeCategoryID(String levelThreeCategoryID) {
        this.levelThreeCategoryID = levelThreeCategoryID;
    }

    public String getLevelTwoCategoryID() {
        return levelTwoCategoryID;
    }

    public void setLevelTwoCategoryID(String levelTwoCategoryID) {
        this.levelTwoCategoryID = levelTwoCategoryID;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    /**
     * Parses lowPrice, divides by 100 and hands the result to Utils.formatDouble; for example
     * "12345" becomes 123.45 before formatting. A null lowPrice makes Double.parseDouble throw
     * NullPointerException and non-numeric text makes it throw NumberFormatException; neither is
     * caught here.
     */
    public String getPrice(){
        return Utils.formatDouble(Double.parseDouble(lowPrice)/100);
    }

    /**
     * getPrice reads this field on each call, so a new value shows up in the next getPrice result.
     */
    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getPriceFlag() {
        return priceFlag;
    }

    public void setPriceFlag(String priceFlag) {
        this.priceFlag = priceFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ProductStandardsBean> getProductStandards() {
        return productStandards;
    }

    public void setProductStandards(List<ProductStandardsBean> productStandards) {
        this.productStandards = productStandards;
    }

    public String getProductStockNum() {
        return productStockNum;
    }

    public void setProductStockNum(String productStockNum) {
        this.productStockNum = productStockNum;
    }

    public String getProductStockNumFlag() {
        return productStockNumFlag;
    }

    public void setProductStockNumFlag(String productStockNumFlag) {
        this.productStockNumFlag = productStockNumFlag;
    }

    public String getRecommendPriority() {
        return recommendPriority;
    }

    public void setRecommendPriority(String recommendPriority) {
        this.recommendPriority = recommendPriority;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStyleID() {
        return styleID;
    }

    public void setStyleID(String styleID) {
        this.styleID = styleID;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getTitleVideo() {
        return titleVideo;
    }

    public void setTitleVideo(String titleVideo) {
        this.titleVideo = titleVideo;
    }
}
