// Stand-in for vectormaster's VectorMasterDrawable (library not served): draws the drawable resource, tinted with the colour set on its named paths.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.sdsmdg.harjot.vectormaster.models.GroupModel;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

public class VectorMasterDrawable extends Drawable {
    private final VectorModels models = new VectorModels();
    private final Drawable source;

    public VectorMasterDrawable(Context context, int resId) {
        Drawable d = ContextCompat.getDrawable(context, resId);
        source = d == null ? null : d.mutate();
    }

    /**
     * Any name gives a model here, whereas the library gives null for names absent from the
     * vector.
     */
    public PathModel getPathModelByName(String name) {
        return models.path(name);
    }

    public GroupModel getGroupModelByName(String name) {
        return models.group(name);
    }

    @Override
    public void draw(Canvas canvas) {
        if (source == null) return;
        int tint = models.tint();
        // One tint covers the whole drawable here, whereas the library draws each path in its own
        // colours.
        if (tint != Color.TRANSPARENT) source.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        source.setBounds(getBounds());
        source.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (source != null) source.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return source == null ? -1 : source.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return source == null ? -1 : source.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (source != null) source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (source != null) source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
