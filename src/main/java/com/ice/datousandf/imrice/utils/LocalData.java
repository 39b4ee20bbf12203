/*
 * Reads bundled JSON files from the app's assets through Gson, with no caching, so every call
 * opens and parses its file again. read is the one parsing path, and list builds the List<T> type
 * for it. product and iconProducts look products up by ID in products.json. Any IOException
 * becomes an IllegalStateException that names the file.
 */
package com.ice.datousandf.imrice.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ice.datousandf.imrice.bean.BannerImageBean;
import com.ice.datousandf.imrice.bean.CollectionDetailBean;
import com.ice.datousandf.imrice.bean.ProductBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets 中随应用提供的 JSON 数据（没有服务器时代替接口返回）
 */
public class LocalData {

    /**
     * The result is cast without a check to whatever T the caller expects, so the Type passed must
     * match.
     */
    private static <T> T read(Context context, String file, Type type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static <T> List<T> list(Context context, String file, Class<T> bean) {
        // Builds the runtime type List<bean>, e.g. List<ProductBean>, so Gson creates bean objects
        // instead of generic maps.
        return read(context, file, TypeToken.getParameterized(List.class, bean).getType());
    }

    /**
     * 首页Banner
     */
    public static List<BannerImageBean> banners(Context context) {
        return list(context, "banners.json", BannerImageBean.class);
    }

    /**
     * 热门推荐
     */
    public static List<BannerImageBean> recommends(Context context) {
        return list(context, "recommends.json", BannerImageBean.class);
    }

    /**
     * 全部商品（首页热门商品）
     */
    public static List<ProductBean> products(Context context) {
        return list(context, "products.json", ProductBean.class);
    }

    /**
     * 按商品ID查找，没有该商品时返回 null
     */
    public static ProductBean product(Context context, String productID) {
        // Parses products.json again on every lookup.
        return find(products(context), productID);
    }

    /**
     * A linear scan in which the first match wins. A null productID matches nothing and returns
     * null, and a product whose own ID is null would throw.
     */
    private static ProductBean find(List<ProductBean> products, String productID) {
        for (ProductBean product : products) {
            if (product.getProductID().equals(productID)) {
                return product;
            }
        }
        return null;
    }

    /**
     * 首页第 icon 个分类图标下的商品，icon_products.json 按图标顺序列出各分类的商品ID
     */
    public static List<ProductBean> iconProducts(Context context, int icon) {
        // The outer list is indexed by icon position, and each inner list holds product IDs in
        // display order.
        List<List<String>> ids = read(context, "icon_products.json", new TypeToken<List<List<String>>>() {}.getType());
        List<ProductBean> all = products(context);
        List<ProductBean> products = new ArrayList<>();
        // An ID missing from products.json adds a null entry rather than being skipped.
        for (String productID : ids.get(icon)) {
            products.add(find(all, productID));
        }
        return products;
    }

    /**
     * 收藏列表
     */
    public static List<CollectionDetailBean> collection(Context context) {
        return list(context, "collection.json", CollectionDetailBean.class);
    }
}
