package com.example.lib_http;

public final class R {

    private R() {
    }
}
