/*
 * Stand-in for the SpinnerDialog library (in.galaxyofandroid.spinerdialog; not served by any
 * registry). Holds only the members the app calls.
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {

    /** position is the item's index in the list the dialog was made with, filtered or not. */
    void onClick(String item, int position);
}
