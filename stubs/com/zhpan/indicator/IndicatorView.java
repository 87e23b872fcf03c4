// Stand-in for zhpan's viewpager indicator (not served): a row of bars for the pages, the current one darker.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float sliderWidth;
    private float sliderHeight;
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        sliderHeight = 4 * density;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = Math.max(0, pageSize);
        if (current >= this.pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        if (pageSize == 0) return;
        current = position % pageSize;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) sliderHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < pageSize; i++) {
            float left = getPaddingLeft() + i * sliderWidth * 2 + sliderWidth / 2;
            // The colours are fixed here, while the library takes the normal and checked colours
            // from setSliderColor.
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRoundRect(left, top, left + sliderWidth, top + sliderHeight, sliderHeight / 2, sliderHeight / 2, paint);
        }
    }
}
