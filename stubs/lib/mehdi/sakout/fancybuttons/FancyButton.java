/*
 * Stand-in for the FancyButtons library (mehdi.sakout.fancybuttons; not served by any registry).
 * Holds only what the app uses: a plain button, so layouts can give it android:text and the app
 * calls only View/TextView members on it.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class FancyButton extends AppCompatButton {

    public FancyButton(Context context) {
        super(context);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
