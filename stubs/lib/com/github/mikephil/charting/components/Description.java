/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting; not served by any
 * registry). Holds only the members the app calls: the chart's description, which the app only
 * switches off; this stand-in never draws one.
 */
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
