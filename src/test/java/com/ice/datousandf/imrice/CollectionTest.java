/*
 * Drives CollectionActivity, built from collection.json's three rows, with real clicks under
 * Robolectric. Every click that changes the list is followed by a layout pass so the RecyclerView
 * rebinds before the checks. box and names read the currently laid-out child rows, not adapter
 * positions.
 */
package com.ice.datousandf.imrice;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ice.datousandf.imrice.ui.ProductDetailActivity;
import com.ice.datousandf.imrice.ui.mine.CollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private CollectionActivity collection;
    private RecyclerView rows;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views and adapter are
        // ready.
        collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        rows = collection.findViewById(R.id.rv_collection);
    }

    private void tap(int id) {
        collection.findViewById(id).performClick();
        // Relayout after the click so adapter changes reach the row views.
        Screens.layout(collection.getWindow().getDecorView());
    }

    private CheckBox box(int row) {
        // getChildAt counts the rows laid out on screen, so after scrolling index 0 is whichever
        // row is on top.
        return rows.getChildAt(row).findViewById(R.id.checkbox);
    }

    private List<String> names() {
        return Screens.texts(rows);
    }

    /**
     * Each call toggles rows 0 and 1, opens the delete dialog and presses the given button on the
     * latest dialog.
     */
    private void deleteRowsZeroAndOne(int button) {
        box(0).performClick();
        box(1).performClick();
        tap(R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Screens.layout(collection.getWindow().getDecorView());
    }

    @Test
    public void deleteAsksFirstAndRemovesTheTickedRows() {
        tap(R.id.tv_edit);
        assertTrue(Screens.texts(collection.findViewById(android.R.id.content)).containsAll(List.of("完成", "全选", "删除")));
        // Cancel deletes nothing, so all three rows remain.
        deleteRowsZeroAndOne(R.id.tv_cancel);
        assertEquals(List.of("北欧布艺软床", "三人位布艺沙发", "小户型懒人沙发"), names());
        // Cancel kept rows 0 and 1 ticked. These clicks untick them, and the helper then ticks
        // them again before confirming.
        box(0).performClick();
        box(1).performClick();
        deleteRowsZeroAndOne(R.id.tv_sure);
        assertEquals(List.of("小户型懒人沙发"), names());
    }

    @Test
    public void selectAllAndItsCheckBoxFollowTheRows() {
        tap(R.id.tv_edit);
        CheckBox all = collection.findViewById(R.id.cb_all);
        tap(R.id.cb_all);
        // Select-all ticks every row. Unticking one row clears cb_all through onOptClick, and
        // ticking it again sets cb_all back.
        assertTrue(box(0).isChecked() && box(1).isChecked() && box(2).isChecked());
        box(1).performClick();
        assertFalse(all.isChecked());
        box(1).performClick();
        assertTrue(all.isChecked());
        tap(R.id.cb_all);
        assertFalse(box(0).isChecked() || box(1).isChecked() || box(2).isChecked());

        // Leaving edit mode and entering it again keeps row 2 ticked.
        box(2).performClick();
        tap(R.id.tv_edit);
        tap(R.id.tv_edit);
        assertTrue("a ticked row stays ticked when edit mode comes back", box(2).isChecked());
    }

    @Test
    public void rowTapOutsideEditModeOpensTheDetail() {
        // Outside edit mode a row tap opens the detail screen, and the second row carries product
        // "1003".
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(collection).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1003", detail.getStringExtra("productID"));
    }

    @Test
    @Config(qualifiers = "w400dp-h200dp")
    public void selectAllOnAShortScreenTakesInRowsNotYetShown() {
        tap(R.id.tv_edit);
        tap(R.id.cb_all);
        box(0).performClick();
        tap(R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.layout(collection.getWindow().getDecorView());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(List.of("北欧布艺软床"), names());
    }

    @Test
    @Config(qualifiers = "w400dp-h200dp")
    public void aTickedRowStaysTickedAfterScrollingAndLeavingEditMode() {
        tap(R.id.tv_edit);
        box(0).performClick();
        rows.scrollBy(0, 1000);
        tap(R.id.tv_edit);
        rows.scrollBy(0, -1000);
        tap(R.id.tv_edit);
        assertTrue(box(0).isChecked());
    }
}
