/**
 * Stand-in for SlantedTextView (com.haozhang.lib, library not served): a corner badge. The view is
 * placed in a corner of its parent; it fills a diagonal band across that corner with the slanted
 * background colour and draws its text centred along the band. Mode 0 (the default) is the
 * top-left corner, MODE_RIGHT the top-right corner. Setters return the view for chaining.
 */
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {

    public static final int MODE_RIGHT = 1;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float slantedLength;
    private String text = "";
    private int mode = 0;

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        slantedLength = 20 * density;
        bandPaint.setStyle(Paint.Style.FILL);
        bandPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    public SlantedTextView setMode(int mode) {
        this.mode = mode;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float len = Math.min(slantedLength, Math.min(w, h));
        float cx;
        float cy;
        float angle;
        path.reset();
        if (mode == MODE_RIGHT) {
            // band from the top edge to the right edge
            path.moveTo(0, 0);
            path.lineTo(len, 0);
            path.lineTo(w, h - len);
            path.lineTo(w, h);
            cx = (len / 2 + w) / 2;
            cy = (h - len / 2) / 2;
            angle = 45;
        } else {
            // band from the top edge to the left edge
            path.moveTo(w, 0);
            path.lineTo(w - len, 0);
            path.lineTo(0, h - len);
            path.lineTo(0, h);
            cx = (w - len / 2) / 2;
            cy = (h - len / 2) / 2;
            angle = -45;
        }
        path.close();
        canvas.drawPath(path, bandPaint);
        if (text != null && text.length() > 0) {
            canvas.save();
            canvas.rotate(angle, cx, cy);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = cy - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, cx, baseline, textPaint);
            canvas.restore();
        }
    }
}
