/*
 * Supplies Koin with a way to build TouchAreaViewModel, taking its Application from the scope and
 * leaving the ParametersHolder unread.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.TouchAreaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TouchAreaViewModelDefinition : (Scope, ParametersHolder) -> TouchAreaViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TouchAreaViewModel {
        return TouchAreaViewModel(scope.get<Application>())
    }

}
