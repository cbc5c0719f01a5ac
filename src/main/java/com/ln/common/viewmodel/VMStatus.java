/*
 * Result states for view-model work, with checks that group the two error kinds together.
 */
package com.ln.common.viewmodel;

public enum VMStatus {

    SUCCESS(0), EMPTY(1), ERROR(2), ERROR_NETWORK(3);

    private int value;

    private VMStatus(int value) {
        this.value = value;
    }


    public boolean isEmpty() {
        return EMPTY.value == value;
    }

    public boolean isError() {
        // ERROR and ERROR_NETWORK both count as an error.
        return value == ERROR_NETWORK.value || value == ERROR.value;
    }


    public boolean isSuccess(){
        return value == SUCCESS.value;
    }


}
