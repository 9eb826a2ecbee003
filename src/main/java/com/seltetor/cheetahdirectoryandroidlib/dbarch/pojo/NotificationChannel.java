/*
 * Names a push channel, the group it belongs to and a removed flag. The gid setters come in Long
 * and long overloads.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo;

/**
 * A push channel of a group (notification_channels table).
 */
public class NotificationChannel {

    private String name;
    private Long gid;
    private boolean removed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getGid() {
        return gid;
    }

    /**
     * This overload accepts null, which clears the group id.
     */
    public void setGid(Long gid) {
        this.gid = gid;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /**
     * A literal such as setGid(5) resolves here, since widening is chosen before boxing; the value
     * is then boxed into the Long field.
     */
    public void setGid(long gid) {
        this.gid = gid;
    }
}
