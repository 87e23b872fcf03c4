// Stand-in for vectormaster (library not served): path and group models by name, made on first use and kept.
package com.sdsmdg.harjot.vectormaster;

import android.graphics.Color;

import com.sdsmdg.harjot.vectormaster.models.GroupModel;
import com.sdsmdg.harjot.vectormaster.models.PathModel;

import java.util.LinkedHashMap;
import java.util.Map;

class VectorModels {
    final Map<String, PathModel> paths = new LinkedHashMap<>();
    final Map<String, GroupModel> groups = new LinkedHashMap<>();

    PathModel path(String name) {
        PathModel model = paths.get(name);
        if (model == null) {
            model = new PathModel(name);
            paths.put(name, model);
        }
        return model;
    }

    GroupModel group(String name) {
        GroupModel model = groups.get(name);
        if (model == null) {
            model = new GroupModel(name);
            groups.put(name, model);
        }
        return model;
    }

    /** The first colour set on any path, or transparent when none is set. */
    int tint() {
        for (PathModel p : paths.values()) if (p.getColor() != Color.TRANSPARENT) return p.getColor();
        for (GroupModel g : groups.values())
            for (PathModel p : g.getPathModels()) if (p.getColor() != Color.TRANSPARENT) return p.getColor();
        return Color.TRANSPARENT;
    }
}
