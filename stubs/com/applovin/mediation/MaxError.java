// Stand-in for the AppLovin MAX SDK: an error with its message.
package com.applovin.mediation;

public final class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
