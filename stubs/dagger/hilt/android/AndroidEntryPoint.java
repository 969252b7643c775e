// Stand-in for Hilt's dagger.hilt.android.AndroidEntryPoint (the Hilt Android runtime is an AAR
// that is not on the class path). A marker only: injection is done by hand through app.di.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
    Class<?> value() default Void.class;
}
