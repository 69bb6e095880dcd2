/* Stand-in for the Gson annotations bundled in the Sinch SDK (com.sinch.gson.annotations), which no
   registry serves: only the members this app uses. Standard Gson does not read them. */
package com.sinch.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field for a Gson that serializes exposed fields only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
}
