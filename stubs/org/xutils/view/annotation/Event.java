// Stand-in for xUtils 3's @Event: the ids of the views whose clicks call the annotated method.
// The project binds clicks only, so the listener type is always View.OnClickListener.
package org.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Event {
    int[] value();
}
