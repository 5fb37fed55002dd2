/*
 * Lets Koin create MultiPointDetailViewModel by fetching the Application from the scope it
 * resolves in; anything passed through ParametersHolder goes unused.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.MultiPointDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultiPointDetailViewModelDefinition : (Scope, ParametersHolder) -> MultiPointDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MultiPointDetailViewModel {
        return MultiPointDetailViewModel(scope.get<Application>())
    }

}
