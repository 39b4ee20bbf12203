package com.ice.datousandf.imrice.bean;

/**
 * 首页Banner图片
 */

public class BannerImageBean {

    /**
     imageID：	图片ID
     imageUrl：	图片URL
     flag：	标志

     2：	内容
     1：	商品
     relationID：	标志ID

     若flag=1 ，ID 为 productId
     若flag=2 ，ID 为 内容的id
     state：	图片状态

     0:	该图可用
     1:	该图不可用
     product：	商品（若flag=2，则不需用解析这个json）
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
     createdTimestamp：	创建时间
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

    /**
     * imageID
     * imageUrl
     * flag
     * relationID
     * state*/


    private String flag;
    private String imageID;
    private String imageUrl;
    /**
     * Only meant to be read when flag is "1" (goods); for flag "2" (content) the product JSON need
     * not be parsed, so this may be null.
     */
    private ProductBean product;
    /**
     * Its meaning depends on flag: a productID when flag is "1", a content id when flag is "2".
     */
    private String relationID;
    /**
     * "0" means the image can be shown, "1" means it cannot. It is kept as a String, so compare
     * with equals("0"), not as a number.
     */
    private String state;

    /**
     * Every field holds the raw text from the JSON, so flag must be compared as "1" or "2" with
     * equals.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getRelationID() {
        return relationID;
    }

    public void setRelationID(String relationID) {
        this.relationID = relationID;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
