/*
 * Acts as Koin's builder for MultiPointViewModel, passing the Application looked up in the scope
 * and ignoring any supplied parameters.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.MultiPointViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MultiPointViewModelDefinition : (Scope, ParametersHolder) -> MultiPointViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MultiPointViewModel {
        return MultiPointViewModel(scope.get<Application>())
    }

}
