/*
 * Robolectric tests for two basics. One checks that ProductBean.getPrice reads lowPrice as
 * hundredths. The other checks that AppPathUtils.init creates love_myth/files, pics and caches
 * under the storage root, and that getCacheDirPath both creates and returns a named cache folder.
 */
package com.ice.datousandf.imrice;

import com.ice.datousandf.imrice.bean.ProductBean;
import com.ice.datousandf.imrice.commonutils.AppPathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BasicsTest {

    @Test
    public void priceIsLowPriceInHundredths() {
        ProductBean product = new ProductBean();
        product.setLowPrice("12990");
        // "12990" hundredths is 129.90, and the trailing zero is dropped to give "129.9".
        assertEquals("129.9", product.getPrice());
        // With lowPrice never set, getPrice throws NullPointerException rather than returning a
        // default.
        assertThrows(NullPointerException.class, () -> new ProductBean().getPrice());
    }

    @Test
    public void initMakesTheAppFoldersUnderTheStorageRoot() {
        AppPathUtils.init();
        File app = new File(AppPathUtils.getRootPath(), "love_myth");
        for (String folder : new String[]{"files", "pics", "caches"}) {
            assertTrue(folder, new File(app, folder).isDirectory());
        }
        assertEquals(new File(app, "files").getPath(), AppPathUtils.getFileDirPath());
        String cache = AppPathUtils.getCacheDirPath("glide");
        assertEquals(new File(app, "caches/glide").getPath(), cache);
        // getCacheDirPath creates the folder as well as building its path.
        assertTrue(new File(cache).isDirectory());
    }
}
