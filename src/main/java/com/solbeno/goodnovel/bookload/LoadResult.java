package com.solbeno.goodnovel.bookload;

/**
 * Outcome of a chapter load: code 1 is success; any other code (17 = load failed) is a failure.
 */
public class LoadResult {
    public static final int SUCCESS = 1;

    private final int code;

    public LoadResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
