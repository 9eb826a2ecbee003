/*
 * Stand-in for android-spinnerwheel's WheelVerticalView (antistatic.spinnerwheel): the vertical
 * form of the AbstractWheel stand-in.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

public class WheelVerticalView extends AbstractWheel {
    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
