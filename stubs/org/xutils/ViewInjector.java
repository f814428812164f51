// Stand-in for xUtils 3's view injector (org.xutils.ViewInjector, reached through x.view()): sets the
// @ContentView layout, fills @ViewInject fields with findViewById and binds @Event methods as click
// listeners, by reflection.
package org.xutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.IntFunction;

public final class ViewInjector {

    ViewInjector() {
    }

    /** Sets the activity's @ContentView layout, then injects its views and handlers. */
    public void inject(Activity activity) {
        ContentView contentView = activity.getClass().getAnnotation(ContentView.class);
        if (contentView != null) {
            activity.setContentView(contentView.value());
        }
        bind(activity, activity::findViewById);
    }

    /** Injects the handler's @ViewInject fields and @Event methods from the views inside view. */
    public void inject(Object handler, View view) {
        bind(handler, view::findViewById);
    }

    /**
     * Walks the handler's class and its superclasses up to the first android.* or java.* class.
     * A view the layout lacks leaves its field as it was and its handlers unbound.
     */
    private static void bind(Object handler, IntFunction<View> finder) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                View view = inject == null ? null : finder.apply(inject.value());
                if (view != null) {
                    field.setAccessible(true);
                    try {
                        field.set(handler, view);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    log("field " + field.getName() + " <- " + view);
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                Event event = method.getAnnotation(Event.class);
                if (event == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : event.value()) {
                    View view = finder.apply(id);
                    if (view != null) {
                        view.setOnClickListener(clickListener(handler, method));
                        log("click on " + view + " -> " + method.getName());
                    }
                }
            }
        }
    }

    /** A View.OnClickListener proxy that calls method with the view when the method takes it. */
    private static View.OnClickListener clickListener(Object handler, Method method) {
        return (View.OnClickListener) Proxy.newProxyInstance(View.OnClickListener.class.getClassLoader(),
                new Class<?>[] {View.OnClickListener.class}, (proxy, called, args) -> {
                    if (called.getDeclaringClass() == Object.class) {
                        switch (called.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return "@Event " + method;
                        }
                    }
                    try {
                        return method.invoke(handler, method.getParameterCount() == 0 ? new Object[0] : args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    private static void log(String message) {
        if (x.Ext.debug) {
            Log.d("x.view", message);
        }
    }
}
