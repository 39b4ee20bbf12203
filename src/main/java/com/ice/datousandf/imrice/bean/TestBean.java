/*
 * List item stub whose getItemType always returns type 0.
 */
package com.ice.datousandf.imrice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
