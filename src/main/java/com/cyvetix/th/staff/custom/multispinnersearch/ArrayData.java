package com.cyvetix.th.staff.custom.multispinnersearch;

/**
 * One entry of a MultiSpinnerSearch: id, shown name and whether it is checked.
 */
public class ArrayData {

    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
