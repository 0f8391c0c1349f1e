// Stand-in for the ibrahimsn speedometer, which no registry here serves: a plain gauge that draws
// the speed it is given as an arc over 0..100 and as a whole number.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Speedometer extends View {
    private static final int MAX_SPEED = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int speed;

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the speed at once; the duration of the real needle's sweep is not animated here. */
    public void setSpeed(int speed, long duration) {
        this.speed = Math.max(0, Math.min(MAX_SPEED, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, 150f, 240f, false, paint);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, 150f,
                240f * speed / MAX_SPEED, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke * 2);
        canvas.drawText(String.valueOf(speed), getWidth() / 2f, getHeight() / 2f + stroke, paint);
    }
}
