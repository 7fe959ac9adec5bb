package com.cydefen.phoenix.event;

public class PayResultEvent {
    private final boolean success;
    private final Object source;

    public PayResultEvent(boolean success, Object source) {
        this.success = success;
        this.source = source;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getSource() {
        return source;
    }
}
