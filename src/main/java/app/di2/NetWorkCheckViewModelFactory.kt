/*
 * Koin factory function that builds a NetWorkCheckViewModel from the Application found in the
 * scope; any parameters passed with the call are not read or forwarded.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NetWorkCheckViewModelFactory : Function2<Scope, ParametersHolder, NetWorkCheckViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetWorkCheckViewModel {
        return NetWorkCheckViewModel(
            scope.get<Application>(),
        )
    }
}
