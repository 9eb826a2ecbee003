package com.seltetor.cheetahdirectoryandroidlib.loading;

/**
 * The result a task hands back to its listener: the listener's name (receiver), the task's log
 * name (service), the kind of request and whether it succeeded. Callers read each under several
 * names.
 */
public class TaskResult {
    private final String receiver;
    private final String serviceName;
    private final RequestType type;
    private final boolean success;

    public TaskResult(String receiver, String serviceName, RequestType type, boolean success) {
        this.receiver = receiver;
        this.serviceName = serviceName;
        this.type = type;
        this.success = success;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getListenerId() {
        return receiver;
    }

    public String getTargetName() {
        return receiver;
    }

    public String getTaskName() {
        return receiver;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTaskId() {
        return serviceName;
    }

    public RequestType getType() {
        return type;
    }

    public RequestType getRequestType() {
        return type;
    }

    public RequestType getTaskType() {
        return type;
    }

    public RequestType getResultType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSuccessful() {
        return success;
    }
}
