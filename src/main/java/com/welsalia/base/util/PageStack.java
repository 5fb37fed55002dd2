package com.welsalia.base.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The page stack: one record per open {@link FragmentContainActivity}, newest on top.
 */
public final class PageStack {

    public static final Stack<Record> records = new Stack<>();

    /** A host activity: its class name, the hosted fragment's name followed by its tag, itself. */
    public static final class Record {
        public final String hostName;
        public final String pageName;
        public final Activity activity;

        public Record(String hostName, String pageName, Activity activity) {
            this.hostName = hostName;
            this.pageName = pageName;
            this.activity = activity;
        }
    }

    private PageStack() {
    }
}
