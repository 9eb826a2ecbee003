package com.seltetor.cheetahdirectoryandroidlib.utils;

/**
 * The server status read from /site/status (JSON "maintenance", "message"). The default means no
 * maintenance.
 */
public class MaintenanceInfo {
    public boolean maintenance;
    public String message;

    public MaintenanceInfo() {
    }

    public MaintenanceInfo(boolean maintenance, String message) {
        this.maintenance = maintenance;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaintenanceInfo{maintenance=" + maintenance + ", message=" + message + "}";
    }
}
