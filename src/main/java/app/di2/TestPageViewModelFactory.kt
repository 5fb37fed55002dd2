/*
 * Builds a TestPageViewModel for Koin, taking both the Application and the Bundle from the scope
 * instead of the parameters given with the call.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.view.TestPageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TestPageViewModelFactory : Function2<Scope, ParametersHolder, TestPageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TestPageViewModel {
        // A Bundle passed as a parameter is not used here; scope.get throws if the scope cannot
        // resolve a Bundle.
        return TestPageViewModel(
            scope.get<Application>(),
            scope.get<Bundle>(),
        )
    }
}
