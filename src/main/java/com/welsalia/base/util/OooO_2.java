package com.welsalia.base.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The page stack: one record per open {@link FragmentContainActivity}, newest on top.
 */
public final class OooO_2 {

    public static final Stack<Record> OooO00o = new Stack<>();

    /** A host activity: its class name, the hosted fragment's name followed by its tag, itself. */
    public static final class Record {
        public final String OooO0O0;
        public final String OooO0OO;
        public final Activity activity;

        public Record(String hostName, String pageName, Activity activity) {
            this.OooO0O0 = hostName;
            this.OooO0OO = pageName;
            this.activity = activity;
        }
    }

    private OooO_2() {
    }
}
