// Stand-in for the Sendbird SDK (not served): the values to set on a group channel.
package com.sendbird.android;

import java.io.Serializable;

public class GroupChannelParams implements Serializable {
    String name;
    String data;
    String customType;

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public GroupChannelParams setData(String data) {
        this.data = data;
        return this;
    }

    public GroupChannelParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }
}
