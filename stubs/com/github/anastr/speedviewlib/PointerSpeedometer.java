// Stand-in for the speedviewlib pointer gauge, which no registry here serves: the plain dial of
// SpeedView.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class PointerSpeedometer extends SpeedView {
    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
