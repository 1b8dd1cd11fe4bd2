package com.cyvetix.th.staff.custom;

/**
 * What a tap on the button revealed by SwipeController does.
 */
public abstract class SwipeControllerActions {

    /**
     * The delete button of the row at position was tapped.
     */
    public void onRightClicked(int position) {
    }
}
