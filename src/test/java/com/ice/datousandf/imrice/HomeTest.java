/*
 * Tests the home, detail and product-list screens against the bundled JSON. show builds an
 * activity through resume and lays it out. Assertions compare the visible texts top to bottom, as
 * collected by Screens.texts, or the next Intent that was started.
 */
package com.ice.datousandf.imrice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ice.datousandf.imrice.frame.dialog.ProductStandardsDialog;
import com.ice.datousandf.imrice.ui.MainActivity;
import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.ui.home.ProductListActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Pass a null Intent when the screen needs no extras.
     */
    private static <T extends Activity> T show(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void homeShowsTheDataAndOpensDetailAndLists() {
        MainActivity home = show(MainActivity.class, null);
        // The expected order is the collection label, then the icon labels, the hot
        // recommendations as name and price, and last each hot product as name, description and
        // price. The banner adds no text.
        assertEquals(List.of("收藏", "软床", "沙发", "真皮软床", "￥2599.5", "小户型懒人沙发", "￥129.9",
                        "北欧布艺软床", "可拆洗布艺，静音床架", "￥1299", "真皮软床", "头层牛皮，加厚靠背", "￥2599.5",
                        "三人位布艺沙发", "高回弹海绵坐垫", "￥3499", "小户型懒人沙发", "单人可折叠", "￥129.9"),
                Screens.texts(content(home)));
        // The banner holds three pages, one per entry in banners.json.
        assertEquals(3, ((BGABanner) home.findViewById(R.id.banner_guide_content)).getItemCount());

        ((View) Screens.withText(content(home), "三人位布艺沙发").getParent().getParent().getParent()).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("productID"));

        ((View) Screens.withText(content(home), "沙发").getParent()).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        // "沙发" is the second icon, so the index sent is 1.
        assertEquals(1, list.getIntExtra(ProductListActivity.EXTRA_ICON, -1));
    }

    @Test
    public void detailShowsTheProductAndItsStandardsDialog() {
        ProductDetailActivity detail = show(ProductDetailActivity.class,
                new Intent().putExtra("productID", "1002"));
        assertEquals(List.of("真皮软床", "￥2599.5", "选择尺寸颜色"), Screens.texts(content(detail)));
        detail.findViewById(R.id.btn_standards).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProductStandardsDialog && dialog.isShowing());

        // The unknown ID 9001 makes the activity finish in onCreate, so it is built without the
        // layout step that show would run.
        Activity unknown = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("productID", "9001")).setup().get();
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void productListShowsTheIconsProducts() {
        Activity list = show(ProductListActivity.class, new Intent().putExtra(ProductListActivity.EXTRA_ICON, 1));
        // Icon 1's list holds only the two sofas, each shown as name and price.
        assertEquals(List.of("三人位布艺沙发", "￥3499", "小户型懒人沙发", "￥129.9"), Screens.texts(content(list)));
        assertFalse(Screens.texts(content(list)).contains("北欧布艺软床"));
    }
}
