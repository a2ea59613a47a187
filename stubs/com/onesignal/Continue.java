// Stand-in for the OneSignal push SDK: a continuation that is handed a call's result.
package com.onesignal;

public interface Continue<T> {
    void resume(T result);

    static <T> Continue<T> none() {
        return result -> {
        };
    }
}
