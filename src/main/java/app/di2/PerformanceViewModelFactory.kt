package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionArguments

object PerformanceViewModelFactory : Function2<Scope, DefinitionArguments, PerformanceViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionArguments): PerformanceViewModel {
        // Both lookups always run, so the scope must still provide a Bundle even though only the
        // Application reaches the view model.
        val application = scope.get<Application>() as Application
        // Resolved from the scope but not passed to the view model.
        val destination = scope.get<Bundle>() as Bundle
        return PerformanceViewModel(application)
    }
}
