// Stand-in for vectormaster's GroupModel (library not served): a named group of path models.
package com.sdsmdg.harjot.vectormaster.models;

import java.util.ArrayList;

public class GroupModel {
    private final String name;
    private final ArrayList<PathModel> pathModels = new ArrayList<>();

    public GroupModel(String name) {
        this.name = name;
        pathModels.add(new PathModel(name));
    }

    public String getName() {
        return name;
    }

    public ArrayList<PathModel> getPathModels() {
        return pathModels;
    }
}
