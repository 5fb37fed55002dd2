/*
 * Builds a CheckPhoneResultViewModel for Koin, taking the Application from the scope and the
 * Bundle from the parameters passed with the call.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.CheckPhoneResultViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CheckPhoneResultViewModelFactory : Function2<Scope, ParametersHolder, CheckPhoneResultViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckPhoneResultViewModel {
        // The cast makes the Bundle mandatory: if the caller passes none, getOrNull returns null
        // and the cast throws.
        val bundle = parameters.getOrNull<Bundle>(Bundle::class) as Bundle
        return CheckPhoneResultViewModel(
            scope.get<Application>(),
            bundle,
        )
    }
}
