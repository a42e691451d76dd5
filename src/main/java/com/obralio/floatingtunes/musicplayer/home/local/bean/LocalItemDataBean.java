/*
 * Serializable holder for a local-list item, with a name that defaults to empty, an item type, and
 * a layout type of 13.
 */
package com.obralio.floatingtunes.musicplayer.home.local.bean;

import java.io.Serializable;

public final class LocalItemDataBean implements Serializable {

    private String name = "";
    private int layout_type = 13;

    /**
     * Takes no argument and resets layout_type to 13, so the value never changes.
     */
    public final void setLayout_type() {
        layout_type = 13;
    }

    private LocalItemBeanType item_type;

    public LocalItemBeanType getItem_type() {
        return item_type;
    }

    public int getLayout_type() {
        return layout_type;
    }

    public String getName() {
        return name;
    }

    public void setItem_type(LocalItemBeanType itemType) {
        item_type = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

}
