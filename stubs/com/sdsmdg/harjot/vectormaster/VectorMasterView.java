// Stand-in for vectormaster's VectorMasterView (library not served): a view whose named paths are recoloured; it draws its background tinted with the colour set.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.sdsmdg.harjot.vectormaster.models.GroupModel;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

public class VectorMasterView extends View {
    private final VectorModels models = new VectorModels();

    public VectorMasterView(Context context) {
        super(context);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PathModel getPathModelByName(String name) {
        return models.path(name);
    }

    public GroupModel getGroupModelByName(String name) {
        return models.group(name);
    }

    public void update() {
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The library draws its vector path by path from an XML attribute; here only the
        // background is drawn, wholly tinted with one colour.
        int tint = models.tint();
        Drawable bg = getBackground();
        if (bg != null && tint != Color.TRANSPARENT) bg.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        super.draw(canvas);
    }
}
