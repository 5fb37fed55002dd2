/*
 * Creates a MainViewModel for Koin from the scope's Application; the parameters passed with the
 * call are not read, so any Bundle given is dropped.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.main.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MainViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        return MainViewModel(
            scope.get<Application>(),
        )
    }
}
