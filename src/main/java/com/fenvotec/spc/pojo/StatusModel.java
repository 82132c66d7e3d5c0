package com.fenvotec.spc.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A duty status row: its name, its colour and whether it is the driver's current one (1).
 */
public class StatusModel {
    private final String status;
    private final int statusColor;
    private int currentStatus;

    public StatusModel(String status, int statusColor) {
        this.status = status;
        this.statusColor = statusColor;
    }

    /**
     * One model a status, with the colour at the same index.
     */
    public static List<StatusModel> getStatusModel(String[] statuses, int[] colors) {
        List<StatusModel> statusModels = new ArrayList<>();
        for (int i = 0; i < statuses.length; i++) {
            statusModels.add(new StatusModel(statuses[i], colors[i]));
        }
        return statusModels;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public String toString() {
        return "StatusModel{status='" + status + "', currentStatus=" + currentStatus + '}';
    }
}
