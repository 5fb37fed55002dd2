/*
 * Creates a HomeViewModel for Koin using only the scope's Application; nothing from the call's
 * parameters reaches the view model, even when supplied.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HomeViewModelFactory : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        return HomeViewModel(
            scope.get<Application>(),
        )
    }
}
