/*
 * Converts a ResponseData into a value and reports its reflected Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseConverter {

   Object convert2(ResponseData response);

   Type javaType();

}
