/*
 * Creates ScreenCheckViewModel from an Application and a Bundle that are both looked up in the
 * Koin scope rather than taken from the caller's parameters.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.ScreenCheckViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenCheckViewModelDefinition : (Scope, ParametersHolder) -> ScreenCheckViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScreenCheckViewModel {
        return ScreenCheckViewModel(scope.get<Application>(), scope.get<Bundle>())
    }

}
