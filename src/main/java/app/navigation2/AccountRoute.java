/*
 * Stateless route singleton whose instances all compare equal, so a constant hash keeps equals and
 * hashCode consistent; serializer() returns a serializer built on first use and reused afterwards.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class AccountRoute {
    @NotNull
    public static final AccountRoute INSTANCE = new AccountRoute();
    /**
     * Filled by ObjectFactory with id 7; PUBLICATION mode may run that factory on several threads
     * at once but keeps the first stored result.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 394971202;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Account";
    }
}
