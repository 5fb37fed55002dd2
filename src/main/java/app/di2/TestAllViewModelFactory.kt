/*
 * Builds a TestAllViewModel for Koin, resolving both the Application and the Bundle from the scope
 * rather than from the call's parameters.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.fragment.TestAllViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TestAllViewModelFactory : Function2<Scope, ParametersHolder, TestAllViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TestAllViewModel {
        // A Bundle passed as a parameter is not used here; scope.get throws if the scope cannot
        // resolve a Bundle.
        return TestAllViewModel(
            scope.get<Application>(),
            scope.get<Bundle>(),
        )
    }
}
