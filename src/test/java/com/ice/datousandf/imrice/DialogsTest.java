/*
 * Tests the two dialogs on a bare Activity. For ConfirmDialog, calls records each callback
 * together with whether the dialog was still showing, which proves dismissal happens first. It
 * also checks that texts and colours set before show are applied. ProductStandardsDialog is shown
 * for bundled product 1001, and the test checks price, stock, quantity bounds, and size selection
 * driving the colour list.
 */
package com.ice.datousandf.imrice;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ice.datousandf.imrice.frame.dialog.ConfirmDialog;
import com.ice.datousandf.imrice.frame.dialog.ProductStandardsDialog;
import com.ice.datousandf.imrice.utils.LocalData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    /**
     * JUnit makes a new test instance for each test method, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ConfirmDialog confirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定删除吗？");
        dialog.setOnSureClickLister(new ConfirmDialog.OnSureClickLister() {
            @Override
            public void onSureClick() {
                // isShowing is recorded at callback time to show whether the dismissal came before
                // the callback.
                calls.add("sure, showing " + dialog.isShowing());
            }

            @Override
            public void onCanelClick() {
                calls.add("cancel, showing " + dialog.isShowing());
            }
        });
        return dialog;
    }

    @Test
    public void confirmDialogDismissesThenCallsTheTappedButtonsCallback() {
        ConfirmDialog dialog = confirmDialog();
        dialog.show();
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        // The same dialog is shown again so cancel can be checked on it after sure.
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("sure, showing false", "cancel, showing false"), calls);
    }

    @Test
    public void confirmDialogShowsTextsAndColoursSetBeforeShow() {
        ConfirmDialog dialog = confirmDialog();
        dialog.setSureMessage("删除");
        // The setters take colour resource IDs. The checks compare the resolved colour values once
        // the dialog is shown.
        dialog.setTitleColor(R.color.price);
        dialog.setBackgroundColor(R.color.tag_selected);
        dialog.show();
        assertEquals("删除", ((TextView) dialog.findViewById(R.id.tv_sure)).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.price),
                ((TextView) dialog.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.tag_selected),
                ((CardView) dialog.findViewById(R.id.cardView)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void standardsDialogShowsPriceStockQuantityAndTheSizesColours() {
        ProductStandardsDialog dialog = new ProductStandardsDialog(activity, LocalData.product(activity, "1001"));
        dialog.show();
        // The view named tv_product_name holds the price text for product 1001.
        assertEquals("￥1299", ((TextView) dialog.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("库存：28", ((TextView) dialog.findViewById(R.id.tv_stock_num)).getText().toString());

        TextView num = dialog.findViewById(R.id.tv_num);
        // Reduce at a quantity of 1 leaves 1, so the quantity never goes below 1.
        dialog.findViewById(R.id.tv_reduce).performClick();
        assertEquals("1", num.getText().toString());
        // A hundred taps on plus stop at 99, the upper bound.
        for (int i = 0; i < 100; i++) {
            dialog.findViewById(R.id.tv_plus).performClick();
        }
        assertEquals("99", num.getText().toString());

        ViewGroup sizes = dialog.findViewById(R.id.flow_layout_chi_cu);
        ViewGroup colours = dialog.findViewById(R.id.flow_layout_color);
        // The first size is selected on open and its colours are listed. Choosing the second size
        // deselects the first and swaps in that size's colours.
        assertEquals(List.of("1.5m", "1.8m"), Screens.texts(sizes));
        assertEquals(List.of("浅灰", "米白"), Screens.texts(colours));
        assertTrue(sizes.getChildAt(0).isSelected());
        sizes.getChildAt(1).performClick();
        assertTrue(sizes.getChildAt(1).isSelected());
        assertFalse(sizes.getChildAt(0).isSelected());
        assertEquals(List.of("雾蓝", "酒红"), Screens.texts(colours));
    }
}
