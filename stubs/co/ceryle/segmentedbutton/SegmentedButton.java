// Stand-in for SegmentedButton (co.ceryle.segmentedbutton, not served): one button of a SegmentedButtonGroup; not the real library.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text button; its group marks it selected and colours it.
 */
public class SegmentedButton extends TextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
