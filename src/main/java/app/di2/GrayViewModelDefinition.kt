/*
 * Koin definition for GrayViewModel: the Application comes from the resolving scope, and caller
 * parameters play no part.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.GrayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GrayViewModelDefinition : (Scope, ParametersHolder) -> GrayViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrayViewModel {
        return GrayViewModel(scope.get<Application>())

    }

}
