/*
 * Holds an int type fixed by the constructor, with no setter.
 */
package com.cyvetix.th.staff.models;

public class BaseCheckListItem {

    private int type;

    public int getType() {
        return type;
    }

    public BaseCheckListItem(int type) {
        this.type = type;
    }
}
