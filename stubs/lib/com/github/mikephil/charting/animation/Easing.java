/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting; not served by any
 * registry). Holds only the members the app calls: the easing curves an animation may use.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad(new AccelerateDecelerateInterpolator());

        final TimeInterpolator interpolator;

        EasingOption(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
        }

        public TimeInterpolator getInterpolator() {
            return interpolator;
        }
    }
}
