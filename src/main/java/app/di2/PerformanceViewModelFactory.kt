/*
 * Builds a PerformanceViewModel for Koin from the scope's Application; the parameters passed with
 * the call are never read.
 */
package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PerformanceViewModelFactory : Function2<Scope, ParametersHolder, PerformanceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PerformanceViewModel {
        // Both lookups go through the scope, so the scope must also resolve a Bundle, or scope.get
        // throws before the view model is created.
        val application = scope.get<Application>()
        // Resolved from the scope but not passed to the view model.
        val destination = scope.get<Bundle>()
        return PerformanceViewModel(application)
    }
}
