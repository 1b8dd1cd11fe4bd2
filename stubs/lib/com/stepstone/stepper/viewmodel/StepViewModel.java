/*
 * Stand-in for the Android Material Stepper library (com.stepstone.stepper; not served by any
 * registry). Holds only the members the app calls: the title and subtitle a step shows.
 */
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private CharSequence title;
    private CharSequence subtitle;

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public static class Builder {

        private final StepViewModel model = new StepViewModel();

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            model.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            model.subtitle = subtitle;
            return this;
        }

        public StepViewModel create() {
            return model;
        }
    }
}
