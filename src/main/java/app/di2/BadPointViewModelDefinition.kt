/*
 * Gives Koin a builder for BadPointViewModel that passes in the scope's Application and ignores
 * any parameters the caller supplies.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.BadPointViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BadPointViewModelDefinition : (Scope, ParametersHolder) -> BadPointViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BadPointViewModel {
        return BadPointViewModel(scope.get<Application>())
    }

}
