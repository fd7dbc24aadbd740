package com.vivo.unionpay.embedded.pay.support;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The cashier's open pages and dialogs, so that leaving the cashier can close them all (clear).
 */
public class PageManager {

    private static final List<Dialog> PAGES = new ArrayList<>();

    public static synchronized void add(Dialog page) {
        if (page != null && !PAGES.contains(page)) {
            PAGES.add(page);
        }
    }

    public static void register(Dialog page) {
        add(page);
    }

    public static void registerDialog(Dialog dialog) {
        add(dialog);
    }

    public static synchronized void remove(Dialog page) {
        PAGES.remove(page);
    }

    /** Dismisses every registered page still showing and forgets them. */
    public static void clear() {
        List<Dialog> pages;
        synchronized (PageManager.class) {
            pages = new ArrayList<>(PAGES);
            PAGES.clear();
        }
        for (Dialog page : pages) {
            try {
                if (page.isShowing()) {
                    page.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the window of a finished activity may already be gone
            }
        }
    }
}
