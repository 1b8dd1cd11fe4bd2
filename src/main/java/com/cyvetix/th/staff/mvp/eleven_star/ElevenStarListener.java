/*
 * Callback pair that carries an Eleven Star request's raw response text or its failure.
 */
package com.cyvetix.th.staff.mvp.eleven_star;

public interface ElevenStarListener {

    interface OnServiceListener {

        void callFailure();

        void callSuccess(String string);

    }

}
