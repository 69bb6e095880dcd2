/* Stand-in for the Gson annotations bundled in the Sinch SDK (com.sinch.gson.annotations), which no
   registry serves: only the members this app uses. Standard Gson does not read them. */
package com.sinch.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON name of a field, for a Gson that reads this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializedName {
    String value();
}
