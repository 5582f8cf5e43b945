/*
 * Adds a suppressed exception to a Throwable through reflection, and supplies a random number
 * generator. The addSuppressed Method is looked up once, when SuppressedMethodHolder is first
 * used. If Throwable has no public addSuppressed(Throwable), addSuppressed does nothing.
 * Exceptions from the null checks or the reflective call are rethrown unchanged through
 * sneakyThrow.
 */
package util.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

public class ThrowableSuppressionStrategy {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = ThrowableSuppressionStrategy.SuppressedMethodHolder.addSuppressedMethod;
            // A null method, found during class initialization, makes the call a no-op.
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random defaultPlatformRandom() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod = findSuppressedMethod();

        /**
         * Scans Throwable's public methods in array order for the first one named addSuppressed
         * with exactly one parameter of type Throwable. Returns null if none matches.
         */
        private static final Method findSuppressedMethod() {
            Object candidate;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int index = 0;
            while (true) {
                candidate = null;
                if (index >= length) {
                    break;
                }
                Method method = methods[index];
                boolean isAddSuppressed = Intrinsics.areEqual(method.getName(), "addSuppressed");
                boolean matches = false;
                if (isAddSuppressed) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // candidate briefly holds the parameter type so it can be compared with
                    // Throwable.class. It is reset to null at the top of each pass.
                    if (parameterTypes.length == 1) {
                        candidate = parameterTypes[0];
                    }
                    matches = Intrinsics.areEqual(candidate, Throwable.class);
                }
                if (matches) {
                    candidate = method;
                    break;
                }
                index++;
            }
            Method addSuppressed = (Method) candidate;
            // getSuppressed is searched for as well, but the result is not kept
            for (int i = 0; i < methods.length && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
            }
            return addSuppressed;
        }
    }
}
