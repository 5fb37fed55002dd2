/*
 * Builds a MyPhoneInfoViewModel for Koin from the scope's Application plus a Bundle that the
 * caller must pass in the call's parameters.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.MyPhoneInfoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MyPhoneInfoViewModelFactory : Function2<Scope, ParametersHolder, MyPhoneInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyPhoneInfoViewModel {
        // getOrNull gives null when no Bundle was passed, and casting that null to Bundle throws,
        // so callers must always supply one.
        val bundle = parameters.getOrNull<Bundle>(Bundle::class) as Bundle
        return MyPhoneInfoViewModel(
            scope.get<Application>(),
            bundle,
        )
    }
}
