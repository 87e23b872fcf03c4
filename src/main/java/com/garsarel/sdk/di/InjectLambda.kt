package com.garsarel.sdk.di

import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class InjectLambda<T>(
    internal val scope: Scope,
    internal val qualifier: Qualifier?,
    internal val parameters: ParametersDefinition?
) : () -> T {
    // Template body for a reified type; only inlined copies resolve T.
    override fun invoke(): T {
        // This call always throws, so the throw below only satisfies the return type.
        Intrinsics.throwUndefinedForReified()
        throw NullPointerException()
    }
}
