/*
 * Turns an error record's numeric code and message into a Java exception of a matching type. A
 * fixed table maps known codes to class references. createException reads the code, looks up the
 * class, and builds the matching exception carrying the record's message.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Map;

public abstract class ErrorCodeMapper {
   
    /**
     * Codes 1 to 3 map to UnsupportedOperationException, and 4, 10000, 10001, 10003 and 10004 map
     * to SecurityException. Code 10009, and any code not listed, has no entry.
     */
    public static final Map errorTypes = MapUtils.toMap(new Pair2[]{new Pair2(1, ReflectionHolder.kClassOf(UnsupportedOperationException.class)), new Pair2(2, ReflectionHolder.kClassOf(UnsupportedOperationException.class)), new Pair2(3, ReflectionHolder.kClassOf(UnsupportedOperationException.class)), new Pair2(4, ReflectionHolder.kClassOf(SecurityException.class)), new Pair2(10000, ReflectionHolder.kClassOf(SecurityException.class)), new Pair2(10001, ReflectionHolder.kClassOf(SecurityException.class)), new Pair2(10002, ReflectionHolder.kClassOf(IllegalArgumentException.class)), new Pair2(10003, ReflectionHolder.kClassOf(SecurityException.class)), new Pair2(10004, ReflectionHolder.kClassOf(SecurityException.class)), new Pair2(10005, ReflectionHolder.kClassOf(RemoteException.class)), new Pair2(10006, ReflectionHolder.kClassOf(java.io.IOException.class)), new Pair2(10007, ReflectionHolder.kClassOf(RemoteException.class)), new Pair2(10008, ReflectionHolder.kClassOf(RemoteException.class)), new Pair2(10010, ReflectionHolder.kClassOf(RemoteException.class))});

    
        /**
         * For example, code 10006 finds the IOException reference and gets an IOException. Code 2,
         * or an unmapped code such as 10009, falls through to UnsupportedOperationException. The
         * exception is returned, not thrown.
         */
        public static final Exception createException(ErrorInfo errorInfo) {
            
        String message = errorInfo.message;
        Integer num = errorInfo.code;
        ClassReference clsKClassOf = (ClassReference) errorTypes.get(num);
        return clsKClassOf != null ? clsKClassOf.equals(ReflectionHolder.kClassOf(SecurityException.class)) ? new SecurityException(message) : clsKClassOf.equals(ReflectionHolder.kClassOf(RemoteException.class)) ? new RemoteException(message) : clsKClassOf.equals(ReflectionHolder.kClassOf(IllegalArgumentException.class)) ? new IllegalArgumentException(message) : clsKClassOf.equals(ReflectionHolder.kClassOf(java.io.IOException.class)) ? new java.io.IOException(message) : new UnsupportedOperationException(message) : new UnsupportedOperationException(message);
    }
}
