// Stand-in for xUtils 3's entry point org.xutils.x: the init/debug switches and the view injector.
package org.xutils;

import android.app.Application;

public final class x {

    private static final ViewInjector VIEW_INJECTOR = new ViewInjector();

    private x() {
    }

    public static ViewInjector view() {
        return VIEW_INJECTOR;
    }

    public static final class Ext {
        static boolean debug;

        private Ext() {
        }

        /** Nothing to set up: the injector needs no application context. */
        public static void init(Application application) {
        }

        /** In debug mode the injector logs each field it fills and each handler it binds. */
        public static void setDebug(boolean on) {
            debug = on;
        }
    }
}
