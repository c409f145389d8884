/*
 * Adapts three ReportParser hooks by kind: only parameterLabel differs, with kind 1 naming a
 * parameter by its reflected name, while invokeUnsupported and isIgnoredMethod behave the same for
 * every kind.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodInvoker extends ReportParser {
    // Selects which variant's behaviour this instance uses
    public final int kind;

    public DefaultMethodInvoker(int i) {
        this.kind = i;
    }

    @Override
    public String parameterLabel(Method method, int i) {
        switch (this.kind) {
            case 1:
                // isNamePresent is true only when the class file carries parameter names, as with
                // javac -parameters; otherwise the superclass label is used.
                Parameter parameter = method.getParameters()[i];
                return parameter.isNamePresent() ? "parameter '" + parameter.getName() + "'" : super.parameterLabel(method, i);
            default:
                return super.parameterLabel(method, i);
        }
    }

    @Override
    public final Object invokeUnsupported(Method method, Class cls, Object obj, Object[] objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                // Both branches hand the call to MessagePanels.invokeDefaultMethod.
                return MessagePanels.invokeDefaultMethod(method, cls, obj, objArr);
            default:
                return MessagePanels.invokeDefaultMethod(method, cls, obj, objArr);
        }
    }

    @Override
    public final boolean isIgnoredMethod(Method method) {
        switch (this.kind) {
            case 0:
                // Only interface default methods report true, for every kind.
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }
}
