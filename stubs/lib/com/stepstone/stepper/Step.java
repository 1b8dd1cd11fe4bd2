/*
 * Stand-in for the Android Material Stepper library (com.stepstone.stepper; not served by any
 * registry). Holds only the members the app calls: a page of a StepperLayout.
 */
package com.stepstone.stepper;

public interface Step {

    /** Null lets the stepper move on; an error keeps it on this step. */
    VerificationError verifyStep();

    /** Called each time the step is shown, once its view exists. */
    void onSelected();

    void onError(VerificationError error);
}
