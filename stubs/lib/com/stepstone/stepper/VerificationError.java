/*
 * Stand-in for the Android Material Stepper library (com.stepstone.stepper; not served by any
 * registry). Holds only the members the app calls: why a step can't be left.
 */
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
